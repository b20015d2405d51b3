package com.music.purelymusic.ui;

import android.os.Bundle;

import java.util.Arrays;

/**
 * Each variant casts target to a different type. Pairing a variant with the wrong target throws
 * ClassCastException.
 */
public final class MultiActionLambda implements u8.a_2 {
    public final int variant;
    public final Object target;

    public MultiActionLambda(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0: {
                MenuData menu = ((CurrentItemHolder) this.target).getState();
                // A null menu or a null onDismissRequest makes this a no-op.
                if (menu != null) {
                    u8.a_2 onDismiss = menu.onDismissRequest;
                    if (onDismiss != null) {
                        onDismiss.a();
                    }
                }
                return h8.q_2.a;
            }
            case 1: {
                dev.chrisbanes.haze.i_2 node = (dev.chrisbanes.haze.i_2) this.target;
                return new dev.chrisbanes.haze.h_2(node);
            }
            case 2: {
                dev.chrisbanes.haze.n_2 node = (dev.chrisbanes.haze.n_2) this.target;
                // An empty collection cancels any existing job and clears E. Otherwise a new job
                // comes from N0 only when E is null or its b() returns false.
                if (node.C.e.isEmpty()) {
                    kotlinx.coroutines.h1_2 job = node.E;
                    if (job != null) {
                        job.f(null);
                    }
                    node.E = null;
                } else {
                    kotlinx.coroutines.h1_2 job = node.E;
                    if (job == null || !job.b()) {
                        node.E = node.N0();
                    }
                }
                return h8.q_2.a;
            }
            case 3: {
                n0.a_2 holder = (n0.a_2) this.target;
                n0.i_2 saver = holder.c;
                Object value = holder.r;
                // r must be set before saving, otherwise IllegalArgumentException is thrown.
                if (value == null) {
                    throw new IllegalArgumentException("Value should be initialized");
                }
                return saver.q(holder, value);
            }
            case 4: {
                n0.h_2 holder = (n0.h_2) this.target;
                Bundle bundle = w8.a_2.i(Arrays.copyOf(new h8.i_2[0], 0));
                holder.p.R(bundle);
                // An empty bundle is reported as null.
                return bundle.isEmpty() ? null : bundle;
            }
            case 5: {
                o1.b_2 holder = (o1.b_2) this.target;
                androidx.compose.runtime.l1_2 sizeState = holder.q;
                // no result while the size is unspecified
                return ((p0.e_2) sizeState.getValue()).a == 9205357640488583168L || p0.e_2.e(((p0.e_2) sizeState.getValue()).a)
                        ? null : holder.c.b(((p0.e_2) sizeState.getValue()).a);
            }
            case 6: {
                v5.f_2 owner = (v5.f_2) this.target;
                owner.g().a(new v5.b_2(owner, 0));
                break;
            }
            default: {
                w.a_2 toggle = (w.a_2) this.target;
                // The negation of the current Z is passed to a0.
                toggle.a0.invoke(!toggle.Z);
                break;
            }
        }
        return h8.q_2.a;
    }
}
