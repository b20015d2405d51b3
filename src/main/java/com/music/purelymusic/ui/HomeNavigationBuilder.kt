/*
 * Builds two kinds of content from one function object, chosen by tag. With tag 0, invoke fills a
 * lazy grid with optional playlist and album sections, a header, an empty-state item and one item
 * per song. With any other tag it fills a NavGraphBuilder with route strings such as home, player
 * and playlist_detail/{playlistId}, three of which carry a path argument. One PlayerViewModel
 * feeds every section and route. In the grid branch, the sort and favourites states go to the
 * header and empty-state content and also decide which songs are listed and in what order on each
 * invocation.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.music.purelymusic.ui

import com.music.purelymusic.model.Song
import com.music.purelymusic.viewmodel.PlayerViewModel
import app.nav.routes.HomeRouteContent
import app.nav.routes.PlayerRouteContent
import app.nav.routes.ScreenRouteContent
import sorting.SongComparator
import androidx.compose.foundation.lazy.grid.a
import androidx.compose.foundation.lazy.grid.c

/**
 * The six Any? fields hold different types per tag. Tag 0 casts them to callbacks and MutableState states
 * for the song grid. Any other tag casts them to a navigation controller and five t_2 launchers. A
 * value of the wrong type throws ClassCastException at the cast.
 */
class HomeNavigationBuilder(
    val viewModel: PlayerViewModel,
    val onPlaylistClick: Any?,
    val onAlbumClick: Any?,
    val sortState: Any?,
    val sortKey: Any?,
    val favoritesOnly: Any?,
    val onCreatePlaylist: Any?,
    val tag: Int,
) : (Any?) -> Any? {
    /**
     * p1 has to match the tag: a LazyGridIntervalContent for tag 0 and a NavGraphBuilder
     * otherwise. Any other value throws ClassCastException at its cast below.
     */
    override fun invoke(p1: Any?): Any? {
        when (tag) {
            0 -> {
                val playlistClick = onPlaylistClick as (Any?) -> Any?
                val albumClick = onAlbumClick as (Any?) -> Any?
                val sortStateValue = sortState as androidx.compose.runtime.MutableState<Any?>
                val sortKeyState: androidx.compose.runtime.State<Any?> = sortKey as androidx.compose.runtime.MutableState<Any?>
                val favoritesOnlyState = favoritesOnly as androidx.compose.runtime.MutableState<Any?>
                val createPlaylist = onCreatePlaylist as () -> Any?
                val grid = p1 as androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
                val model = viewModel
                // The playlist section is skipped when the view model has no playlists. The album
                // section below follows the same rule on its own, so either one, both or neither
                // can appear.
                if (!model.playlists.isEmpty()) {
                    val playlistsKey = androidx.room.x0_2(17)
                    val playlistsSection = SectionHeaderItem(model, playlistClick, 0)
                    androidx.compose.foundation.lazy.grid.k.p(grid, playlistsKey, androidx.compose.runtime.internal.composableLambdaInstance(-853235471, true, playlistsSection))
                }
                if (!model.albums.isEmpty()) {
                    val albumsKey = androidx.room.x0_2(18)
                    val albumsSection = SectionHeaderItem(model, albumClick, 1)
                    androidx.compose.foundation.lazy.grid.k.p(grid, albumsKey, androidx.compose.runtime.internal.composableLambdaInstance(154404698, true, albumsSection))
                }
                // The header item is always added, after the optional sections and before any song
                // item. It receives the same three states that choose the filter and the order
                // below.
                val headerKey = androidx.room.x0_2(19)
                val header = StateHeaderContent(model, sortStateValue, sortKeyState, favoritesOnlyState, 1)
                androidx.compose.foundation.lazy.grid.k.p(grid, headerKey, androidx.compose.runtime.internal.composableLambdaInstance(-1711715092, true, header))
                // A non-blank query shows search results, otherwise favourites or the whole library
                val songs: List<Song> = if (!model.searchQuery.isBlank()) {
                    model.searchResults
                } else if (StateAccessors.readBoolean(favoritesOnlyState)) {
                    model.favoriteSongs
                } else {
                    model.libraryList
                }
                // The key is read as a nullable String. Any value other than "title" or
                // "duration", null included, falls through to SongComparator(9). sortedWith
                // returns a new list, so the view model's own lists keep their order.
                val sortValue = sortKeyState.value as String?
                val sorted: List<Song> = if (sortValue == "title") {
                    songs.sortedWith(SongComparator(7))
                } else if (sortValue == "duration") {
                    songs.sortedWith(SongComparator(8))
                } else {
                    songs.sortedWith(SongComparator(9))
                }
                // The empty-state item is added alongside the song interval, not instead of it.
                // With zero songs the interval below is still appended, with a count of 0.
                if (sorted.isEmpty()) {
                    val emptyKey = androidx.room.x0_2(20)
                    val emptyContent = EmptyStateContent(model, favoritesOnlyState, 2)
                    androidx.compose.foundation.lazy.grid.k.p(grid, emptyKey, androidx.compose.runtime.internal.composableLambdaInstance(466510905, true, emptyContent))
                }
                val size = sorted.size
                // ListKeyProvider and LibrarySongItems are both given sorted, not songs, so keys
                // and content agree on which song sits at each index.
                val itemKey = ListKeyProvider(5, sorted)
                val itemContent = LibrarySongItems(sorted, model, createPlaylist, 1)
                val itemLambda = androidx.compose.runtime.internal.composableLambdaInstance(-1117249557, true, itemContent)
                val intervals = grid.c
                val defaultSpan = androidx.compose.foundation.lazy.grid.k.e
                // All songs go in as a single interval whose count is sorted.size, rather than as
                // one call per song.
                intervals.a(size, androidx.compose.foundation.lazy.grid.h_2(null, defaultSpan, itemKey, itemLambda))
            }
            else -> {
                val navController = onPlaylistClick as androidx.navigation.NavHostController
                val primaryLauncher = onAlbumClick as androidx.activity.compose.ManagedActivityResultLauncher<*, *>
                val secondaryLauncher = sortState as androidx.activity.compose.ManagedActivityResultLauncher<*, *>
                val tertiaryLauncher = sortKey as androidx.activity.compose.ManagedActivityResultLauncher<*, *>
                val quaternaryLauncher = favoritesOnly as androidx.activity.compose.ManagedActivityResultLauncher<*, *>
                val createPlaylistLauncher = onCreatePlaylist as androidx.activity.compose.ManagedActivityResultLauncher<*, *>
                val graph = p1 as androidx.navigation.NavGraphBuilder
                val model = viewModel
                // home and library both use PlayerRouteContent, but they pass the controller and
                // the launchers in different positions. Each argument order has to match the
                // parameter list it is compiled against.
                val homeContent = PlayerRouteContent(model, navController, primaryLauncher, secondaryLauncher, tertiaryLauncher, quaternaryLauncher)
                android.support.v4.media.session.c_2.m(graph, "home", null, androidx.compose.runtime.internal.composableLambdaInstance(632832192, true, homeContent), 254)
                val libraryContent = PlayerRouteContent(model, primaryLauncher, secondaryLauncher, tertiaryLauncher, navController, quaternaryLauncher)
                android.support.v4.media.session.c_2.m(graph, "library", null, androidx.compose.runtime.internal.composableLambdaInstance(-52223447, true, libraryContent), 254)
                // Only create_playlist receives createPlaylistLauncher. The other four launchers
                // go only to home and library.
                val createPlaylistContent = HomeRouteContent(model, createPlaylistLauncher, navController)
                android.support.v4.media.session.c_2.m(
                    graph, "create_playlist", null,
                    androidx.compose.runtime.internal.composableLambdaInstance(1775275592, true, createPlaylistContent), 254,
                )
                // Integer route argument "playlistId"
                val playlistArgBuilder = androidx.core.view.w_2(4).p as androidx.core.view.w_2
                // intType is the one type value shared by all three argument builders below.
                val intType: androidx.navigation.NavType<*> = androidx.navigation.NavType.StringType
                playlistArgBuilder.p = intType
                // The builder's p is written and then read back. Only a null read falls back to
                // intType, so each argument takes its type from what p holds after the write.
                val playlistType = playlistArgBuilder.p as androidx.navigation.NavType<*>?
                val playlistArgType = if (playlistType == null) intType else playlistType
                val playlistArgument = androidx.navigation.f_2(playlistArgType)
                val playlistArgs = listOf(androidx.navigation.e_2("playlistId", playlistArgument))
                val playlistDetailContent = ScreenRouteContent(model, navController, 2)
                // Routes with a path argument pass their argument list and 252. Routes without one
                // pass null and 254.
                android.support.v4.media.session.c_2.m(
                    graph, "playlist_detail/{playlistId}", playlistArgs,
                    androidx.compose.runtime.internal.composableLambdaInstance(-692192665, true, playlistDetailContent), 252,
                )
                // Integer route argument "albumId"
                val albumArgBuilder = androidx.core.view.w_2(4).p as androidx.core.view.w_2
                albumArgBuilder.p = intType
                val albumType = albumArgBuilder.p as androidx.navigation.NavType<*>?
                val albumArgType = if (albumType == null) intType else albumType
                val albumArgument = androidx.navigation.f_2(albumArgType)
                val albumArgs = listOf(androidx.navigation.e_2("albumId", albumArgument))
                val albumDetailContent = ScreenRouteContent(model, navController, 3)
                android.support.v4.media.session.c_2.m(
                    graph, "album_detail/{albumId}", albumArgs,
                    androidx.compose.runtime.internal.composableLambdaInstance(1135306374, true, albumDetailContent), 252,
                )
                // edit_playlist reuses the argument name playlistId with its own builder. Its null
                // check is written the other way round but picks the same type as the two builders
                // above.
                val editArgBuilder = androidx.core.view.w_2(4).p as androidx.core.view.w_2
                editArgBuilder.p = intType
                val editType = editArgBuilder.p as androidx.navigation.NavType<*>?
                val editArgType = if (editType != null) editType else intType
                val editArgument = androidx.navigation.f_2(editArgType)
                val editArgs = listOf(androidx.navigation.e_2("playlistId", editArgument))
                val editPlaylistContent = ScreenRouteContent(model, navController, 4)
                android.support.v4.media.session.c_2.m(
                    graph, "edit_playlist/{playlistId}", editArgs,
                    androidx.compose.runtime.internal.composableLambdaInstance(-1332161883, true, editPlaylistContent), 252,
                )
                // player, equalizer and settings take no arguments. Counting the detail and edit
                // routes above, ScreenRouteContent receives each tag from 0 to 5 exactly once.
                val playerContent = ScreenRouteContent(model, navController, 5)
                android.support.v4.media.session.c_2.m(graph, "player", null, androidx.compose.runtime.internal.composableLambdaInstance(495337156, true, playerContent), 254)
                val equalizerContent = ScreenRouteContent(model, navController, 0)
                android.support.v4.media.session.c_2.m(
                    graph, "equalizer", null, androidx.compose.runtime.internal.composableLambdaInstance(-1972131101, true, equalizerContent),
                    254,
                )
                val settingsContent = ScreenRouteContent(model, navController, 1)
                android.support.v4.media.session.c_2.m(
                    graph, "settings", null, androidx.compose.runtime.internal.composableLambdaInstance(-144632062, true, settingsContent),
                    254,
                )
            }
        }
        // Both tags return Unit. All the work goes through the grid or the graph passed in as p1.
        return Unit
    }
}
