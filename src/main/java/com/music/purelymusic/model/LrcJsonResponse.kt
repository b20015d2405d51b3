/*
 * Models a lyrics JSON reply: status code, message, timing, tips and nullable lyric data.
 */
package com.music.purelymusic.model

import androidx.annotation.Keep

@Keep
data class LrcJsonResponse(
    val code: Int, val msg: String, val data: LrcJsonData?,
    val exec_time: Double, val tips: String, val ip: String
)
