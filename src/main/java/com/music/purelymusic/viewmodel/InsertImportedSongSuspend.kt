/*
 * Finds or creates the album for an imported song, then inserts the song linked to that album's
 * id. The batch import calls this inside one transaction, so both writes commit together.
 */
package com.music.purelymusic.viewmodel

import com.music.purelymusic.model.Song
import com.music.purelymusic.model.toEntity

suspend fun PlayerViewModel.insertImportedSongSuspend(albumName: String?, albumArtist: String?, artist: String, finalCover: String?, finalMusic: String, finalLyric: String?, title: String) {
    val newAlbumId = findOrCreateAlbumId(albumName, albumArtist, artist, finalCover)
    val newSong = Song(0L, title = title, artist = artist, musicUri = finalMusic, coverUri = finalCover, lrcPath = finalLyric, album = albumName, albumId = newAlbumId)
    songDao.insertSong(newSong.toEntity())
}
