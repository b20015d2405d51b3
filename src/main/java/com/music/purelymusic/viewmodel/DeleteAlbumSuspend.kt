/*
 * Detaches songs from the album first, then deletes the album row.
 */
package com.music.purelymusic.viewmodel

import com.music.purelymusic.data.toEntity
import com.music.purelymusic.model.Album

suspend fun PlayerViewModel.deleteAlbumSuspend(album: Album) {
    songDao.clearAlbum(album.id)
    albumDao.deleteAlbum(album.toEntity())
}
