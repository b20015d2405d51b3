/*
 * Wraps a status code and message around a QqApiData payload and a QqApiDebug block.
 */
package com.music.purelymusic.model

data class QqApiResponse(
    val code: Int,
    val msg: String,
    val data: QqApiData,
    val debug: QqApiDebug,
    val exec_time: Double,
    val tips: String,
    val ip: String
)
