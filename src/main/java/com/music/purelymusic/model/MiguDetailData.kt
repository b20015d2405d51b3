/*
 * Holds one track's detail: status code, title, singer, cover, lyric, audio and detail URLs, and
 * IDs.
 */
package com.music.purelymusic.model

data class MiguDetailData(
    val code: Int,
    val title: String,
    val singer: String,
    val cover: String,
    val lrc_url: String,
    val music_url: String,
    val detail_link: String,
    val contentId: String,
    val copyrightId: String
)
