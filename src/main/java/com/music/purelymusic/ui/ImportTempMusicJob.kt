/*
 * Completes a pending import: it reads title and artist from tempMusicUri and fetches a cover and
 * lyrics for them. It stores these as temporary URIs, saves the song and clears tempMusicUri, with
 * setProcessingImport around the work.
 */
package com.music.purelymusic.ui

import android.net.Uri
import com.music.purelymusic.viewmodel.PlayerViewModel

suspend fun ImportTempMusicJob(viewModel: PlayerViewModel) {
    val music = viewModel.tempMusicUri
    if (music == null || !viewModel.autoFetchMetadata) return
    viewModel.setProcessingImport(true)
    val (t, ar) = viewModel.readAudioMetadata(music)

    if (t == null || t.isBlank() || ar == null || ar.isBlank()) {
        viewModel.setProcessingImport(false)
        return
    }

    try {
        val result = viewModel.fetchAllFromNetwork(t, ar)
        val cover = result.first
        val lrc = result.second

        // With neither a cover nor lyrics, the song is not saved and tempMusicUri stays set.
        if (cover == null && lrc == null) {
            viewModel.setProcessingImport(false)
            return
        }

        if (cover != null) {
            viewModel.setTempCoverUri(Uri.parse(cover))
        }

        if (lrc != null) {
            viewModel.setTempLrcUri(Uri.parse("file://" + lrc))
        }
        viewModel.saveSong(t, ar)
        viewModel.setProcessingImport(false)
        viewModel.tempMusicUri = null
    } catch (e: Exception) {
        viewModel.setProcessingImport(false)
    }
}
