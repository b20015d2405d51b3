/*
 * Supplies the body of a lazy list: given a LazyListScope, it adds one row per song, each drawn by
 * LibraryListItem. Every row gets the same current index, playback position, duration, view model,
 * state holder and display flags.
 */
package com.music.purelymusic.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.music.purelymusic.model.Song
import com.music.purelymusic.viewmodel.PlayerViewModel

private class LibraryListContent(
    private val songs: List<Song>,
    private val currentIndex: Int,
    private val playbackPosition: Long,
    private val duration: Long,
    private val viewModel: PlayerViewModel,
    private val stateHolder: androidx.compose.runtime.MutableState<Any?>,
    private val showDuration: Boolean,
    private val showArtwork: Boolean,
    private val showControls: Boolean,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Rows are keyed by song.id so Compose keeps each row's state when songs move. Ids must be
        // unique within songs, because lazy lists reject duplicate keys.
        scope.items(songs, key = { song -> song.id }) { song ->
            LibraryListItem(
                song = song,
                currentIndex = currentIndex,
                playbackPosition = playbackPosition,
                duration = duration,
                viewModel = viewModel,
                stateHolder = stateHolder,
                showDuration = showDuration,
                showArtwork = showArtwork,
                showControls = showControls,
            )
        }
    }
}
