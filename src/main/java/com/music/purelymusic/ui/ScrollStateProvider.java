/*
 * Reads one value from a LazyListState on demand: mode 0 yields its interaction source, and any
 * other mode yields whether a scroll is in progress.
 */
package com.music.purelymusic.ui;

public final class ScrollStateProvider implements kotlin.jvm.functions.Function0<Object> {
    public final androidx.compose.foundation.lazy.LazyListState listState;
    public final int mode;

    public ScrollStateProvider(androidx.compose.foundation.lazy.LazyListState listState, int mode) {
        this.mode = mode;
        this.listState = listState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                androidx.compose.foundation.lazy.LazyListState state = this.listState;
                return state.getInteractionSource();
            default:
                // The Boolean comes back boxed as Object, so callers must cast it.
                return this.listState.isScrollInProgress();
        }
    }
}
