/*
 * Supplies the content for six navigation destinations and for one item of a selectable song list,
 * chosen by the kind given at construction. For kinds 0 to 5 the stored value is cast to a nav
 * controller and the argument to a back stack entry; otherwise they are cast to the selection
 * state and a list index. The detail kinds look up their playlist or album by the id in the route
 * arguments and draw nothing when no match is found.
 */
package app.nav.routes

import androidx.compose.runtime.Composer
import androidx.compose.runtime.compose
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.music.purelymusic.ui.AlbumHeader
import com.music.purelymusic.ui.RemoveSongIdCallback
import com.music.purelymusic.viewmodel.PlayerViewModel

class ScreenRouteContent(
    private val viewModel: PlayerViewModel,
    // The nav controller for the route screens, or the selected song ids for the list item.
    private val navOrState: Any,
    private val kind: Int,
) : Function4<Any, Any, Composer, Int, Unit> {
    override fun invoke(
        scope: Any,
        argument: Any,
        composer: Composer,
        changed: Int,
    ): Unit = composer.compose {
        // A kind that does not match the value types passed in fails at the first cast.
        when (kind) {
            0 -> {
                val navController = navOrState as NavHostController
                val onDismiss = remember(navController) {
                    NavigateAction(navController, 14)
                }
                AlbumHeader.SettingsScreen(
                    viewModel = viewModel,
                    onDismiss = onDismiss,
                    composer = composer,
                    changed = 0,
                )
            }
            1 -> {
                val navController = navOrState as NavHostController
                val onDismiss = remember(navController) {
                    NavigateAction(navController, 10)
                }
                AlbumHeader.StatsScreen(
                    viewModel = viewModel,
                    onDismiss = onDismiss,
                    composer = composer,
                    changed = 0,
                )
            }
            2 -> {
                val navController = navOrState as NavHostController
                val entry = argument as NavBackStackEntry
                val playlistId = entry.arguments?.getString("playlistId")
                // The first playlist whose id equals the route argument is used; if none matches,
                // only an empty group is emitted and no screen appears.
                val playlist = viewModel.playlists.firstOrNull { playlist -> playlist.id == playlistId }
                if (playlist != null) {
                    // This group is closed after the screen call, and the other branch opens and
                    // closes its own, so both paths leave the group stack balanced.
                    composer.startReplaceableGroup(-973452869)
                    val onDismiss = remember(navController) {
                        NavigateAction(navController, 12)
                    }
                    val onOpenQueue = remember(navController) {
                        NavigateAction(navController, 13)
                    }
                    // The onAddSongs lambda is not remembered, so a new instance reaches the
                    // screen on each recomposition; it navigates to the edit_playlist route for
                    // this playlist's id.
                    AlbumHeader.PlaylistDetailScreen(
                        playlist = playlist,
                        viewModel = viewModel,
                        onDismiss = onDismiss,
                        onOpenQueue = onOpenQueue,
                        composer = composer,
                        changed = 0,
                        onAddSongs = { navController.navigate("edit_playlist/${playlist.id}") },
                    )
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(-983225061)
                    composer.endReplaceableGroup()
                }
            }
            3 -> {
                val navController = navOrState as NavHostController
                val entry = argument as NavBackStackEntry
                val albumId = entry.arguments?.getString("albumId")
                // The lookup matches the playlist case, this time against the view model's albums
                // and the albumId argument.
                val album = viewModel.albums.firstOrNull { album -> album.id == albumId }
                if (album != null) {
                    composer.startReplaceableGroup(-954989970)
                    val onDismiss = remember(navController) {
                        NavigateAction(navController, 0)
                    }
                    val onOpenQueue = remember(navController) {
                        NavigateAction(navController, 1)
                    }
                    AlbumHeader.AlbumDetailScreen(
                        album = album,
                        viewModel = viewModel,
                        onDismiss = onDismiss,
                        onOpenQueue = onOpenQueue,
                        composer = composer,
                        changed = 0,
                    )
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(-965640516)
                    composer.endReplaceableGroup()
                }
            }
            4 -> {
                val navController = navOrState as NavHostController
                val entry = argument as NavBackStackEntry
                // Without the argument the picker receives an empty route name instead of null.
                val playlistId = entry.arguments?.getString("playlistId") ?: ""
                val onDismiss = remember(navController) {
                    NavigateAction(navController, 15)
                }
                AlbumHeader.PlaylistSongPickerScreen(
                    currentRouteName = playlistId,
                    viewModel = viewModel,
                    onDismiss = onDismiss,
                    composer = composer,
                    changed = 0,
                )
            }
            5 -> {
                val navController = navOrState as NavHostController
                val onDismiss = remember(navController) {
                    NavigateAction(navController, 8)
                }
                val onSettingsClick = remember(navController) {
                    NavigateAction(navController, 9)
                }
                AlbumHeader.PlaylistsScreen(
                    viewModel = viewModel,
                    onDismiss = onDismiss,
                    onSettingsClick = onSettingsClick,
                    composer = composer,
                    changed = 0,
                )
            }
            else -> {
                // The state is cast unchecked; the order of its list sets the numbers produced by
                // selectionIndex below.
                val selectedSongIds = navOrState as MutableState<List<Long>>
                val index = argument as Int
                var flags = changed
                // When the caller set no bits for the index (0x30 clear), 32 is added if the
                // composer sees a changed index and 16 if not.
                if ((flags and 0x30) == 0) {
                    flags = flags or if (composer.changed(index)) 32 else 16
                }
                // The first argument is false only when bits 0x80 and 0x10 are set and 0x01 is
                // clear, e.g. flags 144 gives 144 == 144, while flags 16 gives 16 and the item is
                // drawn.
                if (composer.shouldExecute((flags and 0x91) != 144, flags and 1)) {
                    // The index must lie within libraryList, or the lookup throws.
                    val song = viewModel.libraryList[index]
                    val isSelected = selectedSongIds.value.contains(song.id)
                    // The number is the 1-based position of the id in the selection, e.g. ids [7,
                    // 3] and song 3 give indexOf 1 + 1 = 2; unselected songs get null.
                    val selectionIndex = if (isSelected) {
                        selectedSongIds.value.indexOf(song.id) + 1
                    } else {
                        null
                    }
                    // Keyed on the song and its selected flag, so the callback is rebuilt whenever
                    // the item switches between selected and unselected.
                    val onRemove = remember(song, isSelected) {
                        RemoveSongIdCallback(song, isSelected, selectedSongIds)
                    }
                    AlbumHeader.SelectableSongItem(
                        song = song,
                        isSelected = isSelected,
                        selectionIndex = selectionIndex,
                        onRemove = onRemove,
                        composer = composer,
                        changed = 0,
                    )
                } else {
                    // Reached when shouldExecute returns false, leaving the item composed earlier
                    // in place.
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
