/*
 * A Function1 whose kind c picks one of three effects. Kinds 0 and 1 are DisposableEffect bodies
 * that apply the enabled flag p to the back callback in q and return a j_2 that turns it off
 * again. Kind 2 fills in the semantics for the slider in q.
 */
package app.markdown2;

import androidx.activity.OnBackPressedCallback;
import androidx.compose.material3.SliderState;
import androidx.compose.material3.e3_2;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import navigation.BackDispatcher;

public final class g_2 implements Function1 {
    public final int c;
    public final boolean p;
    public final Object q;

    /**
     * The callback must be an m_2 for kind 0 and a q_2 for kind 1, because invoke casts to those
     * types.
     */
    public g_2(
            androidx.compose.ui.platform.c_2 backCallback,
            boolean z,
            int i) {
        this.c = i;
        this.q = backCallback;
        this.p = z;
    }

    public g_2(boolean enabled, SliderState slider) {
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
                    DisposableEffectScope scope = (DisposableEffectScope) receiver;
                    // q_2.k sets both enabled states and, when disabling, may first cancel a
                    // running back job.
                    channelBackHandler.k(this.p);
                    return new j_2(scope, channelBackHandler, 1);
                }
            case 0:
                {
                    androidx.compose.ui.platform.c_2 backCallback = (m_2) this.q;
                    DisposableEffectScope scope = (DisposableEffectScope) receiver;
                    ((OnBackPressedCallback) backCallback.a).setEnabled(this.p);
                    ((BackDispatcher) backCallback.b).setEnabled(this.p);
                    return new j_2(scope, backCallback, 0);
                }
            default:
                {
                    SliderState slider = (SliderState) this.q;
                    SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) receiver;
                    Unit unit = Unit.INSTANCE;
                    // A disabled slider gets the Disabled property; an enabled one leaves it
                    // unset.
                    if (!this.p) {
                        semantics.set(SemanticsProperties.INSTANCE.getDisabled(), unit);
                    }
                    // Rounds to two decimals. For example, a value of 0.4567 becomes 45.67, which
                    // rounds to 46, divided by 100.0F gives 0.46, and the string is "0.46".
                    String string = String.valueOf(Math.round(slider.getValue() * 100) / 100.0F);
                    SemanticsPropertiesKt.setStateDescription(semantics, string);
                    e3_2 action = new e3_2(slider, 1);
                    // The set-progress action has a null label and wraps e3_2 over the same
                    // slider.
                    semantics.set(SemanticsActions.INSTANCE.getSetProgress(), new AccessibilityAction(null, action));
                    return unit;
                }
        }
    }
}
