package app.decode;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import androidx.activity.compose.r_2;
import androidx.activity.compose.s_2;
import androidx.compose.animation.core.p1_2;
import androidx.compose.foundation.c2_2;
import androidx.compose.foundation.gestures.e0_2;
import androidx.compose.foundation.lazy.a0_2;
import androidx.compose.foundation.lazy.grid.b0_2;
import androidx.compose.foundation.n1;
import androidx.compose.foundation.q2_2;
import androidx.compose.foundation.t0_2;
import androidx.compose.foundation.text.selection.s0_2;
import androidx.compose.foundation.text.selection.u1_2;
import androidx.compose.material3.l0_2;
import androidx.compose.material3.q1_2;
import androidx.compose.material3.r0_2;
import androidx.compose.material3.v1_2;
import androidx.compose.material3.w0_2;
import androidx.compose.material3.x0_2;
import androidx.compose.runtime.c0;
import androidx.compose.runtime.d3_2;
import androidx.compose.runtime.snapshots.u_2;
import androidx.compose.ui.layout.o_2;

import app.ui.support.IntValue;
import app.ui.support.LongValue;

import core.LazyValue;

import function.Action;

import h8.q_2;

import java.lang.reflect.Method;
import java.util.UUID;

import kotlinx.coroutines.h0_2;

import scheduling.SchedulerBase;
import scheduling.SharedScheduler;

/**
 * Returns one value per kind. Each call re-evaluates its case, so cases that construct objects
 * give a new instance every time. Reads assigned to unused locals exist only to force the owning
 * class to initialize.
 */
public final class ValueSupplier implements Action {

    public final int kind;

    public ValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int selected = this.kind;
        Object result = null;
        // The unused static reads below only make sure the owning classes are initialized.
        switch (selected) {
            case 0:
                try {
                    // getThreadSession is not public, so it is found by reflection and made
                    // accessible. Any failure, such as the method being absent, yields null
                    // instead of an exception.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", null);
                    declaredMethod.setAccessible(true);
                    return declaredMethod;
                } catch (Throwable e) {
                    return null;
                }
            case 1:
                try {
                    // Depends on the method cached in SessionMethods.threadSessionMethod. If that
                    // is null, or its return type has no beginTransaction(int,
                    // SQLiteTransactionListener, int, CancellationSignal), the result stays null.
                    Method method = (Method) ((LazyValue) SessionMethods.threadSessionMethod).getValue();
                    if (method != null) {
                        Class<?> returnType = method.getReturnType();
                        if (returnType != null) {
                            result = returnType.getDeclaredMethod("beginTransaction", Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class);
                        }
                    }
                } catch (Throwable e) {
                    // reflection is unavailable here; fall back to null
                }
                return result;
            case 2:
                // Gives a different random UUID string on every call.
                return UUID.randomUUID().toString();
            case 3:
                return q_2.a;
            case 4: {
                c0 unused = r_2.a;
                return null;
            }
            case 5: {
                c0 unused = s_2.a;
                return null;
            }
            case 6: {
                u_2 state = new u_2(new p1_2(2));
                state.e();
                return state;
            }
            case 7: {
                c0 unused = n1.a;
                return t0_2.a;
            }
            case 8:
                return new c2_2();
            case 9:
                return new q2_2(0);
            case 10: {
                float unused = e0_2.a;
                return Boolean.TRUE;
            }
            case 11:
                return new a0_2(0, 0);
            case 12:
                return new b0_2(0, 0);
            case 13: {
                d3_2 unused = androidx.compose.foundation.text.s_2.a;
                return null;
            }
            case 14:
                // Kinds 14 and 15 each build a separate LongValue starting at 0.
                return new LongValue(0L);
            case 15:
                return new LongValue(0L);
            case 16: {
                c0 unused = androidx.compose.foundation.text.contextmenu.provider.h_2.a;
                return null;
            }
            case 17: {
                SchedulerBase unused = h0_2.a;
                return SharedScheduler.instance;
            }
            case 18: {
                c0 unused = s0_2.a;
                return null;
            }
            case 19:
                return u1_2.b;
            case 20: {
                float unused = androidx.compose.material3.j_2.a;
                return r0_2.a;
            }
            case 21: {
                c0 unused = androidx.compose.material3.q_2.a;
                return w0_2.a;
            }
            case 22: {
                c0 unused = androidx.compose.material3.q_2.a;
                return x0_2.a;
            }
            case 23:
                return l0_2.e(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1);
            case 24: {
                d3_2 unused = l0_2.a;
                return Boolean.TRUE;
            }
            case 25:
                return Float.valueOf(1.0f);
            case 26: {
                o_2 unused = androidx.compose.material3.p1_2.a_3;
                return Boolean.TRUE;
            }
            case 27:
                return new IntValue(48);
            case 28: {
                d3_2 unused = q1_2.a_3;
                return Boolean.FALSE;
            }
            // Every kind not listed, including negatives and values above 28, falls back to
            // v1_2.a.
            default:
                return v1_2.a;
        }
    }
}
