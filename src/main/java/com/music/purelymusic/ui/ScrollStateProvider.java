package com.music.purelymusic.ui;

/**
 * Reads the list state on every call, so callers get current values: field g in mode 0, i.c()
 * otherwise.
 */
public final class ScrollStateProvider implements u8.a_2 {
    public final androidx.compose.foundation.lazy.a0_2 listState;
    public final int mode;

    public ScrollStateProvider(androidx.compose.foundation.lazy.a0_2 listState, int mode) {
        this.mode = mode;
        this.listState = listState;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                androidx.compose.foundation.lazy.a0_2 state = this.listState;
                return state.g;
            default:
                return this.listState.i.c();
        }
    }
}
