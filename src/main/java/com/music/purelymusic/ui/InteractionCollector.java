package com.music.purelymusic.ui;

/**
 * Flow collector with two variants. Variant 0 collects a nested interaction flow; any other
 * variant stores each emitted Boolean.
 */
public final class InteractionCollector implements kotlinx.coroutines.flow.h_2 {
    public final int variant;
    public final androidx.compose.runtime.d1_2 stateHolder;

    public InteractionCollector(androidx.compose.runtime.d1_2 stateHolder, int variant) {
        this.variant = variant;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object c(Object object, l8.d_2 object1) {
        switch (this.variant) {
            case 0: {
                kotlinx.coroutines.flow.i0_2 interactions = ((androidx.compose.foundation.interaction.m_2) object).a;
                PressStateCollector collector = new PressStateCollector(stateHolder);
                // The result of m is discarded, and COROUTINE_SUSPENDED is always returned.
                kotlinx.coroutines.flow.i0_2.m(interactions, collector, object1);
                return kotlin.coroutines.intrinsics.a_2.COROUTINE_SUSPENDED;
            }
            default: {
                // A non-Boolean emission throws ClassCastException here.
                Boolean value = (Boolean) object;
                stateHolder.setValue(value);
                return h8.q_2.a;
            }
        }
    }
}
