/*
 * A click action. When immediate is true it calls onAction at once. When immediate is false it
 * hands a new PagerNextPageCoroutine for pagerState to x_2.u, together with the captured scope.
 */
package com.music.purelymusic.ui;

public final class PagerScrollAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final boolean immediate;
    public final kotlin.jvm.functions.Function0<?> onAction;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.foundation.pager.PagerState pagerState;

    public PagerScrollAction(boolean immediate, kotlin.jvm.functions.Function0<?> onAction, kotlinx.coroutines.CoroutineScope scope, androidx.compose.foundation.pager.PagerState pagerState) {
        this.immediate = immediate;
        this.onAction = onAction;
        this.scope = scope;
        this.pagerState = pagerState;
    }

    @Override
    public final kotlin.Unit invoke() {
        if (this.immediate) {
            this.onAction.invoke();
        } else {
            // onAction is never called in this branch; only the pager coroutine is involved.
            PagerNextPageCoroutine var2 = new PagerNextPageCoroutine(this.pagerState, null);
            kotlinx.coroutines.x_2.u(this.scope, null, null, var2, 3);
        }

        return kotlin.Unit.INSTANCE;
    }
}
