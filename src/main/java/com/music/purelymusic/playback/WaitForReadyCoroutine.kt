/*
 * Polls the incoming player every 25 ms until it is ready or reports an error, and returns whether
 * it ended ready; a null element throws.
 */
package com.music.purelymusic.playback

import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

internal suspend fun waitForReady(
    incoming: Ref.ObjectRef<ExoPlayer?>,
): Boolean {
    while (incoming.element!!.playbackState != Player.STATE_READY && incoming.element!!.playerError == null) {
        delay(25)
    }

    return incoming.element!!.playbackState == Player.STATE_READY
}
