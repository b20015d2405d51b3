/*
 * Deletes the playlist row and its cover file if nothing else uses it, then removes it from the
 * in-memory list.
 */
package com.music.purelymusic.viewmodel

import com.music.purelymusic.data.toEntity
import com.music.purelymusic.model.Playlist
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun com.music.purelymusic.viewmodel.PlayerViewModel.deletePlaylistAction(playlist: Playlist) {
    playlistDao.deletePlaylist(playlist.toEntity())
    deleteFileIfUnreferenced(playlist.coverUri)
    // The list is changed on the main dispatcher, unlike the database and file steps before it.
    withContext(Dispatchers.Main) {
        playlists.remove(playlist)
    }
}
