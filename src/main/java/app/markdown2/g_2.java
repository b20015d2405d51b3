package app.markdown2;

import androidx.compose.material3.e3_2;
import androidx.compose.material3.o3_2;
import androidx.compose.ui.semantics.x_2;
import androidx.compose.ui.semantics.y_2;

import app.lookup.Lookup;

import effects.EffectScope;

import functions.Callback;

import icons.FavoriteIcons;

import lang.Unit;

import navigation.BackDispatcher;

/**
 * Kinds 0 and 1 run as effects: they apply the flag and return a j_2 that turns back handling off
 * again. Any other kind fills in slider semantics.
 */
public final class g_2 implements Callback {
    public final int c;
    public final boolean p;
    public final Object q;

    public g_2(
            androidx.compose.ui.platform.c_2 backCallback,
            boolean z,
            int i) {
        this.c = i;
        this.q = backCallback;
        this.p = z;
    }

    public g_2(boolean enabled, o3_2 slider) {
        this.c = 2;
        this.p = enabled;
        this.q = slider;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch (this.c) {
            case 1:
                {
                    q_2 channelBackHandler = (q_2) this.q;
                    EffectScope scope = (EffectScope) receiver;
                    channelBackHandler.k(this.p);
                    return new j_2(scope, channelBackHandler, 1);
                }
            case 0:
                {
                    androidx.compose.ui.platform.c_2 backCallback = (m_2) this.q;
                    EffectScope scope = (EffectScope) receiver;
                    ((androidx.fragment.app.g_2) backCallback.a).d(this.p);
                    ((BackDispatcher) backCallback.b).setEnabled(this.p);
                    return new j_2(scope, backCallback, 0);
                }
            default:
                {
                    o3_2 slider = (o3_2) this.q;
                    androidx.compose.ui.semantics.j_2 semantics = (androidx.compose.ui.semantics.j_2) receiver;
                    Unit unit = Unit.INSTANCE;
                    // A disabled slider gets the u_2.i property before its state text and action
                    // are added.
                    if (!this.p) {
                        Lookup[] properties = x_2.a;
                        semantics.e(androidx.compose.ui.semantics.u_2.i, unit);
                    }
                    // The value is scaled by 100, rounded, then divided by 100F, so the text shows
                    // the value to hundredths.
                    String string = String.valueOf(FavoriteIcons.round(slider.c.j() * 100) / 100.0F);
                    Lookup[] properties = x_2.a;
                    y_2 stateDescription = androidx.compose.ui.semantics.u_2.b;
                    Lookup property = x_2.a[0];
                    stateDescription.a(semantics, string);
                    e3_2 action = new e3_2(slider, 1);
                    semantics.e(androidx.compose.ui.semantics.i_2.h, new androidx.compose.ui.semantics.a_2(null, action));
                    return unit;
                }
        }
    }
}
