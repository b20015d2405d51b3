/*
 * When invoked, performs one navigation step on a NavHostController, chosen by kind: either
 * popping the back stack or navigating to a named route.
 */
package app.nav.routes;

import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function0;

public final class NavigateAction implements Function0<kotlin.Unit> {
    public final int kind;

    public final NavHostController navController;

    /**
     * The kind is fixed at construction, so each instance always makes the same step.
     */
    public NavigateAction(NavHostController navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final kotlin.Unit invoke() {
        // Kinds 0, 4, 5, 8, 10, 12, 14 and any unlisted value call m(). Kinds 1, 3, 6, 11 and 13
        // open "player", 2 and 7 open "create_playlist", and 9 opens "equalizer". Every branch
        // returns kotlin.Unit.INSTANCE.
        switch (this.kind) {
            case 0:
                // popBackStack returns false when nothing can be popped, and that result is
                // ignored here.
                this.navController.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 1:
                // navigate throws IllegalArgumentException when the route matches no destination
                // in the graph, so "player" must be registered in the navigation graph.
                this.navController.navigate("player");
                return kotlin.Unit.INSTANCE;
            case 2:
                // Kinds 2 and 7 share this route, and the same registration rule applies to
                // "create_playlist".
                this.navController.navigate("create_playlist");
                return kotlin.Unit.INSTANCE;
            case 3:
                this.navController.navigate("player");
                return kotlin.Unit.INSTANCE;
            case 4:
                this.navController.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 5:
                this.navController.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 6:
                this.navController.navigate("player");
                return kotlin.Unit.INSTANCE;
            case 7:
                this.navController.navigate("create_playlist");
                return kotlin.Unit.INSTANCE;
            case 8:
                this.navController.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 9:
                // Kind 9 is the only one that reaches "equalizer".
                this.navController.navigate("equalizer");
                return kotlin.Unit.INSTANCE;
            case 10:
                this.navController.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 11:
                this.navController.navigate("player");
                return kotlin.Unit.INSTANCE;
            case 12:
                this.navController.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 13:
                this.navController.navigate("player");
                return kotlin.Unit.INSTANCE;
            case 14:
                this.navController.popBackStack();
                return kotlin.Unit.INSTANCE;
            default:
                // Any kind outside 0 to 14 falls back to popping the back stack.
                this.navController.popBackStack();
                return kotlin.Unit.INSTANCE;
        }
    }
}
