package app.markdown2;

import functions.Action;
import functions.ComposeContentLambda;

import lang.Unit;

import mapping.FileMapper;

public final class i_2 implements ComposeContentLambda {
    public final boolean c;
    public final Action p;
    public final int q;
    public final int r;

    public i_2(boolean enabled, Action onBack, int changed, int defaults) {
        this.c = enabled;
        this.p = onBack;
        this.q = changed;
        this.r = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        androidx.compose.runtime.o_2 composerImpl =
                (androidx.compose.runtime.o_2) composer;
        ((Integer) changedFlags).getClass();
        // Bit 0 is set on the stored flags before they pass through b_2.B.
        int $changed = androidx.compose.runtime.b_2.B(this.q | 1);
        FileMapper.show(this.c, this.p, composerImpl,
                $changed, this.r);
        return Unit.INSTANCE;
    }
}
