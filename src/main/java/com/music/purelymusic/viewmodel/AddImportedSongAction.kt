/*
 * Imports one song by finding or creating its album, then inserting a song row that carries that
 * album id and name, with the cover, music and lyrics locations exactly as passed.
 */
package com.music.purelymusic.viewmodel

import com.music.purelymusic.model.Song
import com.music.purelymusic.model.toEntity

suspend fun com.music.purelymusic.viewmodel.PlayerViewModel.addImportedSongAction(
    albumName: String?,
    albumArtist: String?,
    artist: String,
    pCover: String?,
    pMusic: String,
    title: String,
    pLrc: String?,
) {
    // This runs first so the new song row points at an album that exists.
    val newId = findOrCreateAlbumId(albumName, albumArtist, artist, pCover)
    val newSong = Song(
        id = 0,
        title = title,
        artist = artist,
        musicUri = pMusic,
        coverUri = pCover,
        lrcPath = pLrc,
        albumId = newId,
        album = albumName,
    )
    songDao.insertSong(newSong.toEntity())
}
