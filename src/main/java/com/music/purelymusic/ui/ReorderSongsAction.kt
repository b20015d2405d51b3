/*
 * Commits a finished drag by moving the song in the shared list, sending the new order of ids to
 * the view model and clearing the drag state. It implements () -> Unit, so it can be passed
 * wherever a plain callback is expected.
 */
package com.music.purelymusic.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableFloatState
import com.music.purelymusic.model.Playlist
import com.music.purelymusic.model.Song
import com.music.purelymusic.viewmodel.PlayerViewModel

class ReorderSongsAction(
    val dragFromIndex: MutableState<Int?>,
    val dragToIndex: MutableState<Int?>,
    val viewModel: PlayerViewModel,
    val playlist: Playlist,
    val songs: MutableState<List<Song>>,
    val dragOffset: MutableFloatState) : () -> Unit {

    override fun invoke() {
        // A missing or unchanged target still resets the state, so the next drag starts from zero.
        if (dragFromIndex.value == null || dragToIndex.value == null || dragFromIndex.value == dragToIndex.value) {
            // No change
            dragFromIndex.value = null
            dragToIndex.value = null
            dragOffset.floatValue = 0f
            return
        }

        // Perform reorder
        val fromIndex = dragFromIndex.value!!
        val toIndex = dragToIndex.value!!



        // Indexes outside the current list skip the move, but the reset below still runs.
        if (fromIndex != toIndex && fromIndex >= 0 && toIndex >= 0 &&
            fromIndex < songs.value.size && toIndex < songs.value.size) {

            // Update local state immediately for UI
            val newList = songs.value.toMutableList()
            val item = newList.removeAt(fromIndex)
            // Removing before inserting moves the item: [A,B,C,D] from 1 to 3 becomes [A,C,D,B].
            newList.add(toIndex, item)
            songs.value = newList

            // Hand the new order to the view model
            val reorderedIds = newList.map { it.id }
            // The view model receives the playlist id as a string.
            val playlistIdStr = playlist.id.toString()
            viewModel.updatePlaylistSongs(playlistIdStr, reorderedIds)
        }

        // Reset drag state
        dragFromIndex.value = null
        dragToIndex.value = null
        dragOffset.floatValue = 0f
    }
}
