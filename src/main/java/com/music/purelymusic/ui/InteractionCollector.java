/*
 * Collects flow values into a shared MutableState in one of two ways, chosen by variant. In
 * variant 0 each emitted value must be a MutableInteractionSource, and that source's interactions
 * are collected by a PressStateCollector that writes into the same state. Any other variant
 * expects Boolean values and stores each one directly.
 */
package com.music.purelymusic.ui;

public final class InteractionCollector implements kotlinx.coroutines.flow.FlowCollector<Object> {
    public final int variant;
    public final androidx.compose.runtime.MutableState<Object> stateHolder;

    public InteractionCollector(androidx.compose.runtime.MutableState<Object> stateHolder, int variant) {
        this.variant = variant;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object emit(Object object, kotlin.coroutines.Continuation<? super kotlin.Unit> object1) {
        switch (this.variant) {
            case 0: {
                kotlinx.coroutines.flow.Flow<androidx.compose.foundation.interaction.Interaction> interactions = ((androidx.compose.foundation.interaction.MutableInteractionSource) object).getInteractions();
                PressStateCollector collector = new PressStateCollector((androidx.compose.runtime.MutableState) stateHolder);
                // The inner interaction flow is collected under the same continuation, and emit
                // returns the suspended marker instead of Unit.
                interactions.collect(collector, object1);
                return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
            default: {
                Boolean value = (Boolean) object;
                stateHolder.setValue(value);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
