/*
 * Runs one of eight no-argument actions on a single target object. The variant picks the action,
 * and the target is cast to the type that branch expects. Branches that compute something return
 * it (a new object, a saved value, a Bundle or null), and the other branches return Unit. A target
 * of the wrong type for its variant fails with ClassCastException.
 */
package com.music.purelymusic.ui;

import android.os.Bundle;

import java.util.Arrays;

public final class MultiActionLambda implements kotlin.jvm.functions.Function0<Object> {
    public final int variant;
    public final Object target;

    public MultiActionLambda(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // Dismisses the menu held by a CurrentItemHolder. Nothing happens when no menu is
                // shown or when the menu has no dismiss callback.
                MenuData menu = ((CurrentItemHolder) this.target).getState();
                if (menu != null) {
                    kotlin.jvm.functions.Function0<Object> onDismiss = menu.onDismissRequest;
                    if (onDismiss != null) {
                        onDismiss.invoke();
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                dev.chrisbanes.haze.i_2 node = (dev.chrisbanes.haze.i_2) this.target;
                return new dev.chrisbanes.haze.h_2(node);
            }
            case 2: {
                dev.chrisbanes.haze.n_2 node = (dev.chrisbanes.haze.n_2) this.target;
                // With no areas, the stored job is cancelled and cleared. Otherwise the job
                // returned by N0 is stored only when no job exists or the old one is no longer
                // active, so an active job is kept and not replaced.
                if (node.C.getAreas().isEmpty()) {
                    kotlinx.coroutines.Job job = node.E;
                    if (job != null) {
                        job.cancel(null);
                    }
                    node.E = null;
                } else {
                    kotlinx.coroutines.Job job = node.E;
                    if (job == null || !job.isActive()) {
                        node.E = node.N0();
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                n0.SaveableHolder holder = (n0.SaveableHolder) this.target;
                androidx.compose.runtime.saveable.Saver<Object, Object> saver = holder.c;
                Object value = holder.r;
                // Saving before a value is set throws IllegalArgumentException.
                if (value == null) {
                    throw new IllegalArgumentException("Value should be initialized");
                }
                return saver.save(holder, value);
            }
            case 4: {
                n0.SavedStateHolder holder = (n0.SavedStateHolder) this.target;
                // Starts from an empty Bundle and returns null when performSave wrote nothing into
                // it.
                Bundle bundle = androidx.core.os.BundleKt.bundleOf(Arrays.copyOf(new kotlin.Pair[0], 0));
                holder.p.performSave(bundle);
                return bundle.isEmpty() ? null : bundle;
            }
            case 5: {
                o1.ShaderBrushSpan holder = (o1.ShaderBrushSpan) this.target;
                androidx.compose.runtime.MutableState<androidx.compose.ui.geometry.Size> sizeState = holder.q;
                // no result while the size is unspecified
                return sizeState.getValue().getPackedValue() == 9205357640488583168L || p0.e_2.e(sizeState.getValue().getPackedValue())
                        ? null : holder.c.b(sizeState.getValue().getPackedValue());
            }
            case 6: {
                androidx.lifecycle.LifecycleOwner owner = (androidx.lifecycle.LifecycleOwner) this.target;
                // This branch and the default branch do not return a value of their own; they fall
                // through to return Unit.
                owner.getLifecycle().addObserver(new v5.b_2(owner, 0));
                break;
            }
            default: {
                w.ToggleableNode toggle = (w.ToggleableNode) this.target;
                // Passes the inverse of the current Z flag to a0.
                toggle.a0.invoke(!toggle.Z);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
