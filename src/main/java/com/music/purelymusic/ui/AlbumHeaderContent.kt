/*
 * Builds an album screen as three layers in one full-size Box, drawn in declaration order. The
 * cover fills the back and is marked with hazeSource, so Haze effects tied to hazeState blur it. A
 * LazyColumn of the album's songs sits over the cover, inset by the glassState padding. A round
 * GlassPill at the top start runs onMore when tapped.
 */
package com.music.purelymusic.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.music.purelymusic.model.Album
import com.music.purelymusic.model.Song
import com.music.purelymusic.viewmodel.PlayerViewModel
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.hazeSource

class AlbumHeaderContent(
    private val album: Album,
    private val hazeState: HazeState,
    private val glassState: PaddingValues,
    private val isCurrent: Boolean,
    private val index: Int,
    private val songs: List<Song>,
    private val viewModel: PlayerViewModel,
    private val onPlay: () -> Unit,
    private val onMore: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // The list starts from the same fill-size modifier as the Box, so its glassState padding
        // is measured from the full screen.
        val fillMaxSizeModifier = Modifier.fillMaxSize()
        Box(modifier = fillMaxSizeModifier) {
            AsyncCover(
                albumArt = album.coverUri,
                modifier = fillMaxSizeModifier.hazeSource(hazeState)
            )
            // The 100.dp bottom content padding lets the last song scroll up clear of the bottom
            // edge.
            LazyColumn(
                modifier = fillMaxSizeModifier.padding(glassState),
                contentPadding = PaddingValues(bottom = 100.dp),
                content = remember(album, isCurrent, index, songs, viewModel, onPlay) {
                    AlbumSongsLazyContent(index, album, viewModel, songs, onPlay, isCurrent)
                }
            )
            // zIndex 1 draws the pill above the list, and statusBarsPadding keeps it below the
            // status bar.
            GlassPill(
                modifier = Modifier.statusBarsPadding().padding(start = 8.dp, top = 12.dp).size(44.dp).zIndex(1.0f),
                shape = CircleShape,
                darkTheme = false,
                onClick = onMore,
                content = { AlbumHeaderIcon(viewModel) },
            )
        }
    }
}
