/*
 * Applies the edit form to a song. It resolves the new cover and lyrics locations, updates the row
 * and removes replaced files once unreferenced. It then refreshes data, syncs the playing item if
 * this song is playing, and clears the form.
 */
package com.music.purelymusic.viewmodel

import com.music.purelymusic.model.Song
import com.music.purelymusic.model.toEntity

suspend fun com.music.purelymusic.viewmodel.PlayerViewModel.saveSongEditsAction(song: Song) {
    // A null editCoverUri leaves the cover null. A changed URI is copied to a new timestamped
    // file, and an unchanged one keeps the stored path.
    val finalCoverUri = editCoverUri?.let { uri ->
        if (uri.toString() != song.coverUri) {
            copyFile(uri, "cov_${System.currentTimeMillis()}.jpg")
        } else {
            song.coverUri
        }
    }
    val finalLrcPath = editLrcUri?.let { uri ->
        val path = uri.toString()
        if (!path.startsWith("/")) {
            if (path.startsWith("file://")) {
                // Strip the "file://" scheme to get a plain file path
                path.substring(7)
            } else {
                if (path != song.lrcPath) {
                    copyFile(uri, "lrc_${System.currentTimeMillis()}.lrc")
                } else {
                    song.lrcPath
                }
            }
        } else {
            path
        }
    }
    val updatedSong = song.copy(
        title = editTitle,
        artist = editArtist,
        coverUri = finalCoverUri,
        lrcPath = finalLrcPath
    )
    songDao.updateSong(updatedSong.toEntity())
    // Old files are checked only after the row is updated, when this song no longer points at
    // them.
    if (finalCoverUri != song.coverUri) {
        deleteFileIfUnreferenced(song.coverUri)
    }
    if (finalLrcPath != song.lrcPath) {
        deleteFileIfUnreferenced(song.lrcPath)
    }
    refreshData()
    if (currentSong?.id == song.id) {
        currentSong = updatedSong
        updateCurrentMediaItemMetadata(updatedSong)
    }
    editingSong = null
    editTitle = ""
    editArtist = ""
    editCoverUri = null
    editLrcUri = null
}
