/*
 * Debug block nested in QqApiResponse, holding two String fields, cache and tips.
 */
package com.music.purelymusic.model

data class QqApiDebug(
    val cache: String,
    val tips: String
)
