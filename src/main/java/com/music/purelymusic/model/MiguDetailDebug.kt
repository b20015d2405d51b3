/*
 * One tips string, nested as a detail response's debug field.
 */
package com.music.purelymusic.model

data class MiguDetailDebug(
    val tips: String
)
