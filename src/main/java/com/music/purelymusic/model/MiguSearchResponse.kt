/*
 * Search reply: status code, message and the list of songs.
 */
package com.music.purelymusic.model

data class MiguSearchResponse(
    val code: Int,
    val msg: String,
    val data: List<MiguSong>
)
