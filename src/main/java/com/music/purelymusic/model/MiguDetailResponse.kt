/*
 * Detail reply envelope: status, message, track data, debug, timing and tips.
 */
package com.music.purelymusic.model

data class MiguDetailResponse(
    val code: Int,
    val msg: String,
    val data: MiguDetailData,
    val debug: MiguDetailDebug,
    val exec_time: Double,
    val tips: String,
    val ip: String
)
