package app.nav.routes

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compose
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import com.music.purelymusic.ui.AlbumHeader
import com.music.purelymusic.ui.GlassRoot
import com.music.purelymusic.viewmodel.PlayerViewModel
import dev.chrisbanes.haze.HazeState

/**
 * MainContent's mini-player slot (R8 merged it into ComposeSectionsLambda as case 4): glass
 * surfaces read hazeState, and a tap on the mini player opens the player.
 */
class MiniPlayerContent(
    private val hazeState: HazeState,
    private val viewModel: PlayerViewModel,
    private val navController: NavHostController,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) = composer.compose {
        CompositionLocalProvider(GlassRoot provides hazeState) {
            val onOpenPlayer = remember(navController) { NavigateAction(navController, 11) }
            AlbumHeader.ShowTranslateLogs(viewModel, onOpenPlayer, currentComposer, 0)
        }
    }
}
