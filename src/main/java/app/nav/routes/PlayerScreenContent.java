/*
 * Serves as a two-argument composable lambda that renders the app content for a player view model
 * and a window; both kinds make the same call.
 */
package app.nav.routes;

import android.view.Window;

import androidx.compose.runtime.b_2;
import androidx.compose.runtime.Composer;

import com.music.purelymusic.viewmodel.PlayerViewModel;

import app.ui.support.AppUi;

public final class PlayerScreenContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;

    public final PlayerViewModel model;

    public final Window window;

    /**
     * The flags argument is accepted but not stored.
     */
    public PlayerScreenContent(PlayerViewModel playerViewModel, Window window, int flags, int kind) {
        this.kind = kind;
        this.model = playerViewModel;
        this.window = window;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                AppUi.AppContent(this.model, this.window, composer, b_2.B(1));
                return kotlin.Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                AppUi.AppContent(this.model, this.window, composer2, b_2.B(1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
