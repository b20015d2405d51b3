package com.music.purelymusic.ui;

/**
 * When immediate is true, onAction runs synchronously. Otherwise only the page coroutine is
 * launched, and onAction is never called.
 */
public final class PagerScrollAction implements u8.a_2 {
    public final boolean immediate;
    public final u8.a_2 onAction;
    public final kotlinx.coroutines.u_2 scope;
    public final androidx.compose.foundation.pager.c_2 pagerState;

    public PagerScrollAction(boolean immediate, u8.a_2 onAction, kotlinx.coroutines.u_2 scope, androidx.compose.foundation.pager.c_2 pagerState) {
        this.immediate = immediate;
        this.onAction = onAction;
        this.scope = scope;
        this.pagerState = pagerState;
    }

    @Override
    public final Object a() {
        if (this.immediate) {
            this.onAction.a();
        } else {
            PagerNextPageCoroutine var2 = new PagerNextPageCoroutine(this.pagerState, null);
            // The coroutine is launched in the captured scope, so it does not outlive that scope's
            // lifetime.
            kotlinx.coroutines.x_2.u(this.scope, null, null, var2, 3);
        }

        return h8.q_2.a;
    }
}
