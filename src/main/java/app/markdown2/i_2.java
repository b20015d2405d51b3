/*
 * A composable lambda that calls BackHandler with the stored enabled flag, callback and defaults
 * mask. The changed flags passed in are only null-checked; the stored changed value is used
 * instead, with its lowest bit set before the shown helper is applied.
 */
package app.markdown2;

import androidx.activity.compose.BackHandlerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class i_2 implements Function2 {
    public final boolean c;
    public final Function0 p;
    public final int q;
    public final int r;

    public i_2(boolean enabled, Function0 onBack, int changed, int defaults) {
        this.c = enabled;
        this.p = onBack;
        this.q = changed;
        this.r = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        androidx.compose.runtime.Composer composerImpl =
                (androidx.compose.runtime.Composer) composer;
        ((Integer) changedFlags).getClass();
        int $changed = androidx.compose.runtime.b_2.B(this.q | 1);
        BackHandlerKt.BackHandler(this.c, this.p, composerImpl,
                $changed, this.r);
        return Unit.INSTANCE;
    }
}
