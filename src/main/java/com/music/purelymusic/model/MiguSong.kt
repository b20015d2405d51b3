/*
 * One search result; album is nullable, other fields are non-null strings.
 */
package com.music.purelymusic.model

data class MiguSong(
    val songId: String,
    val songName: String,
    val singer: String,
    val cover: String,
    val album: String?
)
