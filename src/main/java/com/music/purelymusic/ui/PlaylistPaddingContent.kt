package com.music.purelymusic.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.music.purelymusic.model.Playlist
import com.music.purelymusic.viewmodel.PlayerViewModel
import dev.chrisbanes.haze.HazeState

/**
 * Every argument is passed through unchanged to PlaylistHeaderContent. The only extra step is
 * providing the haze state.
 */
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
    isSelectionMode: MutableState<Boolean>,
    isDragging: MutableState<Boolean>,
    isExpanded: MutableState<Boolean>,
    dragOffset: State<Float>,
    scrollOffset: State<Float>
) {
    // Descendants can read hazeState through LocalHazeState without it being threaded down.
    // PlaylistHeaderContent also gets it directly.
    CompositionLocalProvider(
        LocalHazeState provides hazeState
    ) {
        PlaylistHeaderContent(
            hazeState = hazeState,
            playlist = playlist,
            padding = padding,
            listState = listState,
            viewModel = viewModel,
            index = index,
            onItemClick = onItemClick,
            onMoreClick = onMoreClick,
            isSelectionMode = isSelectionMode,
            isDragging = isDragging,
            isExpanded = isExpanded,
            dragOffset = dragOffset,
            scrollOffset = scrollOffset
        )
    }
}
