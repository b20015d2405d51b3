/*
 * Fills a lazy list for one album: a header item, a title item, then one row per song in list
 * order, so 12 songs give 14 items. Because an instance is a function of LazyListScope, it can be
 * passed wherever lazy-list content is expected.
 */
package com.music.purelymusic.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.music.purelymusic.model.Album
import com.music.purelymusic.model.Song
import com.music.purelymusic.viewmodel.PlayerViewModel

class AlbumSongsLazyContent(
    private val albumIndex: Int,
    private val album: Album,
    private val viewModel: PlayerViewModel,
    private val songs: List<Song>,
    private val onSongClick: () -> Unit,
    private val showHeader: Boolean
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            AlbumHeader(albumIndex, album, viewModel, songs, onSongClick, showHeader)
        }
        scope.item {
            AlbumSongsTitle(showHeader)
        }
        scope.items(songs) { song ->
            AlbumSongItem(song, songs, viewModel, onSongClick)
        }
    }
}
