/*
 * The disposal action that g_2 returns: a() switches the back callback off. Kind 0 casts b to m_2
 * and disables both its a and b parts; any other kind calls q_2.k(false).
 */
package app.markdown2;

import androidx.activity.OnBackPressedCallback;
import androidx.compose.runtime.DisposableEffectScope;

import navigation.BackDispatcher;

public final class j_2 {
    public final int a;
    public final androidx.compose.ui.platform.c_2 b;

    public j_2(
            DisposableEffectScope scope,
            androidx.compose.ui.platform.c_2 backCallback,
            int i) {
        this.a = i;
        this.b = backCallback;
    }

    public final void a() {
        switch (this.a) {
            case 0:
                androidx.compose.ui.platform.c_2 backCallback = (m_2) this.b;
                ((OnBackPressedCallback) backCallback.a).setEnabled(false);
                ((BackDispatcher) backCallback.b).setEnabled(false);
                break;
            default:
                ((q_2) this.b).k(false);
                break;
        }
    }
}
