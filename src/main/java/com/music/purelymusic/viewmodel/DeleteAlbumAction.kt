/*
 * Deletes an album and its songs in one transaction, then removes the cover file if unreferenced
 * and reloads data.
 */
package com.music.purelymusic.viewmodel

import androidx.room.withTransaction
import com.music.purelymusic.model.Album

suspend fun com.music.purelymusic.viewmodel.PlayerViewModel.deleteAlbumAction(album: Album) {
    database.withTransaction {
        songDao.deleteSongsByAlbumId(album.id)
        albumDao.deleteAlbumById(album.id)
    }
    deleteFileIfUnreferenced(album.coverUri)
    refreshData()
}
