/*
 * Saves a song, first fetching its cover and lyrics online when both title and artist are filled
 * in. Any exception from the fetch or the save sets the error-dialog flag and clears isSaving,
 * while a successful run leaves isSaving unchanged.
 */
package com.music.purelymusic.ui

import android.net.Uri
import androidx.compose.runtime.MutableState
import com.music.purelymusic.viewmodel.PlayerViewModel

suspend fun SaveSongFetchCoroutine(
    viewModel: PlayerViewModel,
    title: MutableState<String>,
    artist: MutableState<String>,
    showFetchErrorDialog: MutableState<Boolean>,
    isSaving: MutableState<Boolean>
) {
    try {
        if (title.value.isBlank() || artist.value.isBlank()) {
            // Nothing to look up online, save as entered
            viewModel.saveSong(title.value, artist.value)
        } else {
            val (cover, lrcPath) = viewModel.fetchAllFromNetwork(title.value, artist.value)
            // Either fetched value may be null, and a missing one is simply not set before saving.
            if (cover != null) {
                viewModel.setTempCoverUri(Uri.parse(cover))
            }
            if (lrcPath != null) {
                viewModel.setTempLrcUri(Uri.parse("file://$lrcPath"))
            }
            viewModel.saveSong(title.value, artist.value)
        }
    } catch (e: Exception) {
        showFetchErrorDialog.value = true
        isSaving.value = false
    }
}
