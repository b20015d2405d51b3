/*
 * Joins a cloud song's id and name to its album and artist list.
 */
package com.music.purelymusic.model

data class CloudSong(val id: Long, val name: String, val al: CloudAlbum, val ar: List<CloudArtist>)
