/*
 * Finishes a pending import when auto-fetch is on. It reads title and artist from the temp audio
 * URI and fetches cover and lyrics paths from the network. It then stores them as temp URIs and
 * saves the song.
 */
package com.music.purelymusic.ui

import android.net.Uri
import com.music.purelymusic.viewmodel.PlayerViewModel

suspend fun ImportTempSongMetadata(viewModel: PlayerViewModel) {
    val uri = viewModel.tempMusicUri ?: return
    if (viewModel.autoFetchMetadata) {
        val (title, artist) = viewModel.readAudioMetadata(uri)
        // Both tags are needed for the lookup. If either is blank, it returns without saving and
        // leaves tempMusicUri set.
        if (title.isNullOrBlank() || artist.isNullOrBlank()) return
        try {
            val (coverPath, lrcPath) = viewModel.fetchAllFromNetwork(title, artist)
            if (coverPath != null) viewModel.tempCoverUri = Uri.parse(coverPath)
            if (lrcPath != null) viewModel.tempLrcUri = Uri.parse("file://$lrcPath")
            viewModel.saveSong(title, artist)
        } catch (e: Exception) {
            // Any failure in fetching or saving clears the pending music URI.
            viewModel.tempMusicUri = null
        }
    }
}
