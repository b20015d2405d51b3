/*
 * Eases one player's speed from initialSpeed back to 1x over 3 s, updating about every 100 ms
 * while that player stays current and playing. Afterwards it sets exactly 1x unless the player
 * changed or a manual seek is flagged. It clears speedRampJob only if that field still points at
 * this coroutine, so the handle of a newer ramp is kept.
 */
package com.music.purelymusic.playback

import android.os.SystemClock
import androidx.media3.common.PlaybackParameters
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun CoroutineScope.rampSpeed(
    controller: PlaybackController,
    player: ExoPlayer,
    initialSpeed: Float,
) {
    val durationMs = 3_000L
    val startTimeMs = SystemClock.elapsedRealtime()

    while (isActive && controller.currentPlayer == player && player.isPlaying) {
        val elapsed = SystemClock.elapsedRealtime() - startTimeMs
        val progress = (elapsed / durationMs.toFloat()).coerceIn(0f, 1f)
        val easedProgress = progress * progress * (3 - 2 * progress) // smoothstep ease

        // Moves from the initial speed towards normal speed
        val newSpeed = (1f - initialSpeed) * easedProgress + initialSpeed
        player.playbackParameters = PlaybackParameters(newSpeed, 1f)

        if (progress >= 1f) break
        delay(100) // ~10Hz update
    }

    // Ensure final value is exact if still running
    if (controller.currentPlayer == player && !controller.manualSeek) {
        player.playbackParameters = PlaybackParameters(1f)
    }
    if (controller.speedRampJob == currentCoroutineContext()[Job]) {
        controller.speedRampJob = null
    }
}
