/*
 * Renders the playlist header inside a glass context by providing the given HazeState to
 * descendants and handing every other argument on to PlaylistHeaderContent. The MutableState and
 * MutableFloatState holders are passed through as they are, so the header and whoever owns them
 * read and write the same values.
 */
package com.music.purelymusic.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.content
import androidx.compose.runtime.currentComposer
import com.music.purelymusic.model.Song
import com.music.purelymusic.model.Playlist
import com.music.purelymusic.viewmodel.PlayerViewModel
import dev.chrisbanes.haze.HazeState

@Composable
fun PlaylistPaddingContent(
    padding: PaddingValues,
    hazeState: HazeState,
    playlist: Playlist,
    listState: LazyListState,
    viewModel: PlayerViewModel,
    index: Int,
    onItemClick: () -> Unit,
    onMoreClick: () -> Unit,
    isSelectionMode: MutableState<List<Song>>,
    isDragging: MutableState<Int?>,
    isExpanded: MutableState<Int?>,
    dragOffset: MutableFloatState,
    scrollOffset: MutableFloatState
) {
    // Descendants can read hazeState through GlassLocal without it being threaded down.
    // PlaylistHeaderContent also gets it directly.
    CompositionLocalProvider(
        GlassLocal provides hazeState
    ) {
        // Arguments are renamed on the way through: index arrives as songCount, onItemClick as
        // onPlayAll, onMoreClick as onShuffle, isSelectionMode as isPlaying, isDragging as
        // isShuffled, isExpanded as isLoading, dragOffset as selectedSong and scrollOffset as
        // selectedSongState, so check the callee's meaning before changing either side.
        currentComposer.content(PlaylistHeaderContent(
            hazeState = hazeState,
            playlist = playlist,
            paddingValues = padding,
            listState = listState,
            viewModel = viewModel,
            songCount = index,
            onPlayAll = onItemClick,
            onShuffle = onMoreClick,
            isPlaying = isSelectionMode,
            isShuffled = isDragging,
            isLoading = isExpanded,
            selectedSong = dragOffset,
            selectedSongState = scrollOffset
        ))
    }
}
