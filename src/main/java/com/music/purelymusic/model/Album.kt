/*
 * Holds a locally created album, stamped with its creation time by default.
 */
package com.music.purelymusic.model

data class Album(
    val id: String,
    val name: String,
    val artist: String,
    val coverUri: String?,
    val createdAt: Long = System.currentTimeMillis()
)
