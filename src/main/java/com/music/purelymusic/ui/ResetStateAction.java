package com.music.purelymusic.ui;

/**
 * Writes the same value into both states, then calls k(0.0F) on animatable.
 */
public final class ResetStateAction implements u8.a_2 {
    public final int value;
    public final androidx.compose.runtime.d1_2 indexState;
    public final androidx.compose.runtime.d1_2 valueState;
    /**
     * Must actually be an h1_2, or a() throws ClassCastException.
     */
    public final androidx.compose.runtime.a1 animatable;

    public ResetStateAction(int value, androidx.compose.runtime.d1_2 indexState, androidx.compose.runtime.d1_2 valueState, androidx.compose.runtime.a1 animatable) {
        this.value = value;
        this.indexState = indexState;
        this.valueState = valueState;
        this.animatable = animatable;
    }

    @Override
    public final Object a() {
        int v2 = this.value;
        Integer boxed = v2;
        // indexState receives the boxed Integer, and valueState receives the primitive.
        this.indexState.setValue(boxed);
        this.valueState.setValue(v2);
        ((androidx.compose.runtime.h1_2) this.animatable).k(0.0F);
        return h8.q_2.a;
    }
}
