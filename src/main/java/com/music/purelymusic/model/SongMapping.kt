package com.music.purelymusic.model

import com.music.purelymusic.data.SongEntity

fun Song.toEntity() = SongEntity(
    id, title, artist, coverUri, musicUri, lrcPath, lastPlayedTime, playCount,
    // A new song gets its creation time here, for the "recently added" order.
    if (createdTime == 0L) System.currentTimeMillis() else createdTime,
    isFavorite, duration, album, albumId
)

fun SongEntity.toSong() = Song(
    id = id, title = title, artist = artist, musicUri = musicUri, coverUri = coverUri, lrcPath = lrcPath,
    duration = duration, album = album, albumId = albumId, isFavorite = isFavorite,
    lastPlayedTime = lastPlayedTime, playCount = playCount, createdTime = createdTime
)
