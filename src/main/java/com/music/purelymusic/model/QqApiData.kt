/*
 * Nested data payload of QqApiResponse; each field, including vip and GET, is a non-null String.
 */
package com.music.purelymusic.model

data class QqApiData(
    val songname: String,
    val name: String,
    val picture: String,
    val musicurl: String,
    val html: String,
    val vip: String,
    val viplrc: String,
    val vipmusicurl: String,
    val vipjsonurl: String,
    val GET: String
)
