/*
 * Builds a playlist from the pending cover and the songs picked for it, then saves it with its
 * song references. It puts the playlist at the front of the in-memory list and clears the pending
 * state for the next playlist.
 */
package com.music.purelymusic.viewmodel

import com.music.purelymusic.data.toEntity
import com.music.purelymusic.data.toSongRefs
import com.music.purelymusic.model.Playlist

suspend fun com.music.purelymusic.viewmodel.PlayerViewModel.createPlaylistAction(name: String) {
    // A pending cover is copied under a millisecond timestamped name. Without one, the playlist
    // has no cover.
    val coverPath = tempPlaylistCoverUri?.let { uri ->
        copyFile(uri, "pl_cov_${System.currentTimeMillis()}.jpg")
    }
    val playlist = Playlist(
        name = name,
        coverUri = coverPath,
        songIds = selectedSongsForPlaylist.map { it.id },
        createdAt = System.currentTimeMillis(),
        updatedAt = System.currentTimeMillis()
    )
    playlistDao.upsertPlaylist(playlist.toEntity(), playlist.toSongRefs())
    playlists.add(0, playlist)
    selectedSongsForPlaylist.clear()
    tempPlaylistCoverUri = null
}
