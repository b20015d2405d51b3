/*
 * Holds the name of one artist on a cloud song.
 */
package com.music.purelymusic.model

data class CloudArtist(val name: String)
