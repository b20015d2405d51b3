package app.ui.support

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavHostController
import app.nav.routes.PlayerScreen
import com.music.purelymusic.ui.CurrentItemHolder
import com.music.purelymusic.viewmodel.PlayerViewModel
import dev.chrisbanes.haze.HazeState

/**
 * The app's frame around the routes: the scaffold with the nav host, the mini player and the
 * "what's new" dialog, the bottom tabs and the item-menu overlay (compiled form: PlayerScreen).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun AppScaffold(
    showBottomBar: Boolean,
    hazeState: HazeState,
    navController: NavHostController,
    viewModel: PlayerViewModel,
    importSongLauncher: ManagedActivityResultLauncher<*, *>,
    importSongsLauncher: ManagedActivityResultLauncher<*, *>,
    coverImageLauncher: ManagedActivityResultLauncher<*, *>,
    lyricsLauncher: ManagedActivityResultLauncher<*, *>,
    playlistCoverLauncher: ManagedActivityResultLauncher<*, *>,
    route: String?,
    showReleaseNotes: MutableState<Boolean>,
    currentItem: CurrentItemHolder,
) {
    PlayerScreen(
        showBottomBar, hazeState, navController, viewModel, importSongLauncher, importSongsLauncher,
        coverImageLauncher, lyricsLauncher, playlistCoverLauncher, route, showReleaseNotes as MutableState<Any?>, currentItem
    )(currentComposer, 0)
}
