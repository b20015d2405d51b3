/*
 * Pairs an Equalizer with its audio session ID and the EqualizerState recorded for it.
 */
package com.music.purelymusic.playback

import android.media.audiofx.Equalizer

data class BoundEffect(val effect: Equalizer, val sessionId: Int, val state: EqualizerState)
