package app.nav.routes;

import androidx.navigation.x0_2;
import androidx.navigation.x_2;

import h8.q_2;

import u8.a_2;

/**
 * One action type shared by several call sites; kind picks the behavior, and many kinds lead to
 * the same one.
 */
public final class NavigateAction implements a_2 {
    public final int kind;

    public final x0_2 navController;

    public NavigateAction(x0_2 navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object a() {
        // Kinds 0, 4, 5, 8, 10, 12, 14 and any unlisted value call m(). Kinds 1, 3, 6, 11 and 13
        // open "player", 2 and 7 open "create_playlist", and 9 opens "equalizer". Every branch
        // returns q_2.a.
        switch (this.kind) {
            case 0:
                this.navController.m();
                return q_2.a;
            case 1:
                x_2.l(this.navController, "player", null, 6);
                return q_2.a;
            case 2:
                x_2.l(this.navController, "create_playlist", null, 6);
                return q_2.a;
            case 3:
                x_2.l(this.navController, "player", null, 6);
                return q_2.a;
            case 4:
                this.navController.m();
                return q_2.a;
            case 5:
                this.navController.m();
                return q_2.a;
            case 6:
                x_2.l(this.navController, "player", null, 6);
                return q_2.a;
            case 7:
                x_2.l(this.navController, "create_playlist", null, 6);
                return q_2.a;
            case 8:
                this.navController.m();
                return q_2.a;
            case 9:
                x_2.l(this.navController, "equalizer", null, 6);
                return q_2.a;
            case 10:
                this.navController.m();
                return q_2.a;
            case 11:
                x_2.l(this.navController, "player", null, 6);
                return q_2.a;
            case 12:
                this.navController.m();
                return q_2.a;
            case 13:
                x_2.l(this.navController, "player", null, 6);
                return q_2.a;
            case 14:
                this.navController.m();
                return q_2.a;
            default:
                this.navController.m();
                return q_2.a;
        }
    }
}
