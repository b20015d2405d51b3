/*
 * Supplies the home destination's content: it builds three click callbacks, one from the launcher
 * and two from the nav controller, and hands them with the player view model to the home screen.
 */
package app.nav.routes

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.compose
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.music.purelymusic.ui.AlbumHeader
import com.music.purelymusic.viewmodel.PlayerViewModel

class HomeRouteContent(
    private val viewModel: PlayerViewModel,
    private val onBack: ManagedActivityResultLauncher<*, *>,
    private val navController: NavHostController,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ): Unit = composer.compose {
        // Keying remember on the launcher keeps one callback instance across recompositions and
        // rebuilds it only when a different launcher is passed.
        val onMoreClick: () -> Unit = remember(onBack) {
            GetContentAction(onBack, 4)
        }
        val onOpenHomeOptions: () -> Unit = remember(navController) {
            NavigateAction(navController, 4)
        }
        val onOpenLastSession: () -> Unit = remember(navController) {
            NavigateAction(navController, 5)
        }
        // Passing changed as 0 gives the screen no parameter-stability bits from this caller.
        AlbumHeader.HomeScreen(
            viewModel = viewModel,
            onMoreClick = onMoreClick,
            onOpenHomeOptions = onOpenHomeOptions,
            onOpenLastSession = onOpenLastSession,
            composer = composer,
            changed = 0,
        )
    }
}
