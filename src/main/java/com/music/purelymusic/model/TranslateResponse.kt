package com.music.purelymusic.model

/**
 * data holds one translated line per line sent, in the same order.
 */
data class TranslateResponse(
    val data: List<String>
)
