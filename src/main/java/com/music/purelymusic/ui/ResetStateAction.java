/*
 * Holds an int and three Compose states captured at construction. Each call resets all three in a
 * single step, takes no arguments and returns Unit.
 */
package com.music.purelymusic.ui;

/**
 * Writes the same value into both states, then sets animatable to 0.
 */
public final class ResetStateAction implements kotlin.jvm.functions.Function0 {
    /**
     * This is the value both states receive; it is boxed to Integer before the writes.
     */
    public final int value;
    public final androidx.compose.runtime.MutableState indexState;
    public final androidx.compose.runtime.MutableState valueState;
    /**
     * Must actually be a MutableFloatState, or invoke() throws ClassCastException.
     */
    public final androidx.compose.runtime.MutableState animatable;

    public ResetStateAction(int value, androidx.compose.runtime.MutableState indexState, androidx.compose.runtime.MutableState valueState, androidx.compose.runtime.MutableState animatable) {
        this.value = value;
        this.indexState = indexState;
        this.valueState = valueState;
        this.animatable = animatable;
    }

    @Override
    public final Object invoke() {
        int v2 = this.value;
        // Both states receive an Integer, so a reader of either state sees the same boxed type and
        // not a Long or a Float.
        Integer boxed = v2;
        this.indexState.setValue(boxed);
        this.valueState.setValue(v2);
        ((androidx.compose.runtime.MutableFloatState) this.animatable).setFloatValue(0.0F);
        return kotlin.Unit.INSTANCE;
    }
}
