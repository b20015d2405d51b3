/*
 * Holds an album's numeric id, name and picture URL from the cloud.
 */
package com.music.purelymusic.model

data class CloudAlbum(val id: Long, val name: String, val picUrl: String)
