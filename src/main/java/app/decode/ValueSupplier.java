/*
 * Produces one value on demand, chosen by the kind fixed at construction. Each invoke runs that
 * kind's branch again, so branches that construct objects hand out a new one per call, while the
 * others return shared instances, booleans, a float or null. Kinds 0 and 1 look up SQLite session
 * methods by reflection and turn any failure into null. Kind 1 depends on
 * SessionMethods.threadSessionMethod resolving to a Method first.
 */
package app.decode;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import androidx.activity.compose.LocalActivityResultRegistryOwner;
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner;
import androidx.compose.animation.core.p1_2;
import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.MutatorMutex;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.t0_2;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.text.BasicText_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProviderKt;
import androidx.compose.foundation.text.selection.SelectionRegistrarKt;
import androidx.compose.foundation.text.selection.u1_2;
import androidx.compose.material3.AlertDialogKt;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.DefaultBasicAlertDialogOverride;
import androidx.compose.material3.DefaultNavigationBarOverride;
import androidx.compose.material3.DefaultSingleRowTopAppBarOverride;
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride;
import androidx.compose.material3.InteractiveComponentSizeKt;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.l0_2;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.compose.ui.layout.HorizontalAlignmentLine;

import app.ui.support.IntValue;
import app.ui.support.LongValue;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.lang.reflect.Method;
import java.util.UUID;

import kotlinx.coroutines.Dispatchers;

public final class ValueSupplier implements Function0 {

    /**
     * Read on every invoke; being final, it pins a supplier to one branch for its whole life.
     */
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
                    // getDeclaredMethod finds methods of any access level, and a null
                    // parameter-types array counts as no parameters; setAccessible then lets a
                    // non-public method be invoked.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", null);
                    declaredMethod.setAccessible(true);
                    return declaredMethod;
                } catch (Throwable e) {
                    // Catching Throwable turns a missing method, a refused setAccessible or a
                    // linkage error into a null return instead of an exception.
                    return null;
                }
            case 1:
                try {
                    // The Lazy is resolved here on first use; a null Method leaves result null and
                    // skips the second lookup.
                    Method method = (Method) ((Lazy) SessionMethods.threadSessionMethod).getValue();
                    if (method != null) {
                        Class<?> returnType = method.getReturnType();
                        if (returnType != null) {
                            // Looks up beginTransaction on the class that getThreadSession
                            // returns, with parameters int, SQLiteTransactionListener, int and
                            // CancellationSignal in exactly that order; any other signature throws
                            // and is caught below.
                            result = returnType.getDeclaredMethod("beginTransaction", Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class);
                        }
                    }
                } catch (Throwable e) {
                    // reflection is unavailable here; fall back to null
                }
                // Null whenever either lookup failed or the first Method was missing.
                return result;
            case 2:
                // A new random UUID string on every call, so a caller that needs a stable id must
                // keep the first result.
                return UUID.randomUUID().toString();
            case 3:
                return Unit.INSTANCE;
            case 4: {
                Object unused = LocalActivityResultRegistryOwner.INSTANCE;
                return null;
            }
            case 5: {
                Object unused = LocalOnBackPressedDispatcherOwner.INSTANCE;
                return null;
            }
            case 6: {
                // The observer is started before it is returned, so it is already registered for
                // snapshot change notifications when the caller receives it.
                SnapshotStateObserver state = new SnapshotStateObserver(new p1_2(2));
                state.start();
                return state;
            }
            case 7: {
                ProvidableCompositionLocal unused = IndicationKt.getLocalIndication();
                return t0_2.a;
            }
            case 8:
                // A new MutatorMutex per call, not shared with other callers.
                return new MutatorMutex();
            case 9:
                return new ScrollState(0);
            case 10: {
                // R8 read a gestures float here only to load its class.
                return Boolean.TRUE;
            }
            case 11:
                // First visible item index 0 and scroll offset 0; kind 12 does the same for a
                // grid.
                return new LazyListState(0, 0);
            case 12:
                return new LazyGridState(0, 0);
            case 13: {
                ProvidableCompositionLocal unused = BasicText_androidKt.getLocalBackgroundTextMeasurementExecutor();
                return null;
            }
            case 14:
                // Kinds 14 and 15 give the same result: a new LongValue holding 0 on each call.
                return new LongValue(0L);
            case 15:
                return new LongValue(0L);
            case 16: {
                ProvidableCompositionLocal unused = TextContextMenuProviderKt.getLocalTextContextMenuDropdownProvider();
                return null;
            }
            case 17: {
                Object unused = Dispatchers.INSTANCE;
                // Dispatchers.getDefault returns the shared default coroutine dispatcher, the same
                // object on every call.
                return Dispatchers.getDefault();
            }
            case 18: {
                ProvidableCompositionLocal unused = SelectionRegistrarKt.getLocalSelectionRegistrar();
                return null;
            }
            case 19:
                return u1_2.b;
            case 20: {
                ProvidableCompositionLocal unused = AlertDialogKt.getLocalBasicAlertDialogOverride();
                // Kinds 20 to 22 return the material default override objects for the basic alert
                // dialog, the single-row top app bar and the two-row top app bar, in that order.
                return DefaultBasicAlertDialogOverride.INSTANCE;
            }
            case 21: {
                ProvidableCompositionLocal unused = AppBarKt.getLocalSingleRowTopAppBarOverride();
                return DefaultSingleRowTopAppBarOverride.INSTANCE;
            }
            case 22: {
                ProvidableCompositionLocal unused = AppBarKt.getLocalTwoRowsTopAppBarOverride();
                return DefaultTwoRowsTopAppBarOverride.INSTANCE;
            }
            case 23:
                return l0_2.e(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1);
            case 24: {
                ProvidableCompositionLocal unused = l0_2.a;
                return Boolean.TRUE;
            }
            case 25:
                return Float.valueOf(1.0f);
            case 26: {
                HorizontalAlignmentLine unused = InteractiveComponentSizeKt.getMinimumInteractiveTopAlignmentLine();
                return Boolean.TRUE;
            }
            case 27:
                return new IntValue(48);
            case 28: {
                ProvidableCompositionLocal unused = MaterialThemeKt.getLocalUsingExpressiveTheme();
                // Only kind 28 yields false; kinds 10, 24 and 26 yield true.
                return Boolean.FALSE;
            }
            // Every kind not listed, including negatives and values above 28, falls back to
            // the navigation bar's default override.
            default:
                return DefaultNavigationBarOverride.INSTANCE;
        }
    }
}
