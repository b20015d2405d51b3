/*
 * Renames an album and updates the album name on its songs. Returns false if the album is missing
 * or another album by that artist already has the name, and true if the name is unchanged.
 */
package com.music.purelymusic.viewmodel

suspend fun PlayerViewModel.renameAlbumSuspend(albumId: String, trimmedName: String): Boolean {
    val album = albumDao.getAlbumById(albumId) ?: return false
    if (album.name == trimmedName) return true

    val duplicate = albumDao.getAlbumByNameAndArtist(trimmedName, album.artist)
    if (duplicate != null && duplicate.id != albumId) return false

    albumDao.updateAlbum(album.copy(name = trimmedName))
    songDao.renameAlbumReferences(albumId, album.name, trimmedName)
    return true
}
