/*
 * Holds one timed lyric line, with a continuation flag and an optional translation.
 */
package com.music.purelymusic.model

import androidx.annotation.Keep

@Keep
data class LrcLine(
    val time: Long,
    val content: String,
    val isContinuation: Boolean = false,
    val translation: String? = null
)
