/*
 * Holds the lyric text carried inside a lyrics JSON response.
 */
package com.music.purelymusic.model

import androidx.annotation.Keep

@Keep
data class LrcJsonData(val lyric: String)
