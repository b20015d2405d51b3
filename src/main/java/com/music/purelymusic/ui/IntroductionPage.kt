/*
 * Holds the eyebrow, title and description strings for one introduction page.
 */
package com.music.purelymusic.ui

data class IntroductionPage(
    val eyebrow: String,
    val title: String,
    val description: String,
)
