/*
 * Supplies the content for two destinations that share one class: kind 0 shows the player screen
 * and kind 1 the library screen. Each branch wraps the activity launchers and the nav controller
 * in callbacks, each remembered per wrapped object, and passes them to the chosen screen. In the
 * library branch the height handed to the screen depends on whether a song is loaded.
 */
package app.nav.routes

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.compose
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.ui.support.AppUi
import app.ui.support.selectByWindowSize
import com.music.purelymusic.ui.AlbumHeader
import com.music.purelymusic.viewmodel.PlayerViewModel

/**
 * kind is set only through the two public constructors below.
 */
class PlayerRouteContent private constructor(
    private val kind: Int,
    private val viewModel: PlayerViewModel,
    private val onQueue: ManagedActivityResultLauncher<*, *>,
    private val onLyrics: ManagedActivityResultLauncher<*, *>,
    private val onShare: ManagedActivityResultLauncher<*, *>,
    private val navController: NavHostController,
    private val onMore: ManagedActivityResultLauncher<*, *>,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    /**
     * With the nav controller fifth this yields kind 1, the library screen; the other constructor,
     * with the controller second, yields kind 0, the player screen. Callers pick the screen by
     * argument order alone, so swapping the order changes what is shown.
     */
    constructor(
        viewModel: PlayerViewModel,
        onQueue: ManagedActivityResultLauncher<*, *>,
        onLyrics: ManagedActivityResultLauncher<*, *>,
        onShare: ManagedActivityResultLauncher<*, *>,
        navController: NavHostController,
        onMore: ManagedActivityResultLauncher<*, *>,
    ) : this(1, viewModel, onQueue, onLyrics, onShare, navController, onMore)

    constructor(
        viewModel: PlayerViewModel,
        navController: NavHostController,
        onQueue: ManagedActivityResultLauncher<*, *>,
        onLyrics: ManagedActivityResultLauncher<*, *>,
        onShare: ManagedActivityResultLauncher<*, *>,
        onMore: ManagedActivityResultLauncher<*, *>,
    ) : this(0, viewModel, onQueue, onLyrics, onShare, navController, onMore)

    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ): Unit = composer.compose {
        // Each callback is keyed on the single object it wraps, so replacing one launcher or the
        // controller rebuilds only the callbacks built from it.
        if (kind == 0) {
            val onBack = remember(navController) {
                NavigateAction(navController, 6)
            }
            val onOpenQueue = remember(onQueue) {
                GetContentAction(onQueue, 5)
            }
            val onOpenLyrics = remember(onLyrics) {
                GetContentAction(onLyrics, 6)
            }
            val onShareTrack = remember(onShare) {
                GetContentAction(onShare, 7)
            }
            val onTrackMore = remember(onMore) {
                GetContentAction(onMore, 8)
            }
            val onDismiss = remember(navController) {
                NavigateAction(navController, 7)
            }
            AlbumHeader.PlayerScreen(
                viewModel = viewModel,
                onBack = onBack,
                onOpenQueue = onOpenQueue,
                onOpenLyrics = onOpenLyrics,
                onShareTrack = onShareTrack,
                onTrackMore = onTrackMore,
                onDismiss = onDismiss,
                composer = composer,
                changed = 0,
            )
        } else {
            // With a song loaded the height is the window-size value plus 100, e.g. a result of 72
            // gives 172; with no song it is a fixed 88.
            val heightDp: Float = if (viewModel.currentSong != null) {
                // Each branch opens and closes its own group, so the two cases keep separate group
                // structure.
                composer.startReplaceableGroup(1352880338)
                val baseHeight = selectByWindowSize(64, 72, 80, composer)
                val miniHeight = baseHeight + 100
                composer.endReplaceableGroup()
                miniHeight
            } else {
                composer.startReplaceableGroup(1352881899)
                composer.endReplaceableGroup()
                88f
            }
            val onOpenQueue = remember(onQueue) {
                GetContentAction(onQueue, 0)
            }
            val onOpenLyrics = remember(onLyrics) {
                GetContentAction(onLyrics, 1)
            }
            val onShareTrack = remember(onShare) {
                GetContentAction(onShare, 2)
            }
            // These callbacks are keyed on the controller; when invoked, the kind 0
            // DetailNavigator needs a Playlist and the kind 1 one needs an album id String.
            val onTrackMore = remember(navController) {
                NavigateAction(navController, 2)
            }
            val onOpenQueue2 = remember(navController) {
                DetailNavigator(navController = navController, kind = 0)
            }
            val onOpenLyrics2 = remember(navController) {
                DetailNavigator(navController = navController, kind = 1)
            }
            val onTrackMore2 = remember(navController) {
                NavigateAction(navController, 3)
            }
            // In this branch the onMore launcher feeds the timer-mode callback, while in the
            // player branch it feeds the track-more callback.
            val onPause = remember(onMore) {
                GetContentAction(onMore, 3)
            }
            AlbumHeader.LibraryScreen(
                viewModel = viewModel,
                videoHeight = heightDp,
                onOpenQueue = onOpenQueue,
                onOpenLyrics = onOpenLyrics,
                onShareTrack = onShareTrack,
                onTrackMore = onTrackMore,
                onOpenAlbum = onOpenQueue2,
                onOpenArtist = onOpenLyrics2,
                onRepeatMode = onTrackMore2,
                onTimerMode = onPause,
                composer = composer,
                changed = 0,
            )
        }
    }
}
