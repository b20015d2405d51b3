/*
 * Inner search result, reached through SearchResponse.result, holding a list of CloudSong.
 */
package com.music.purelymusic.model

data class SearchResult(
    val songs: List<CloudSong>
)
