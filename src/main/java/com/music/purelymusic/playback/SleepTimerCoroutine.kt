/*
 * Checks remainingSleepMs once a second. At zero, unless cancelled, it clears the sleep state,
 * resets the fade and pauses playback when no manual seek is flagged.
 */
package com.music.purelymusic.playback

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun CoroutineScope.runSleepTimer(controller: PlaybackController) {
    while (isActive && controller.remainingSleepMs() > 0L) {
        delay(1_000L)
    }
    if (isActive) {
        controller.sleepEndMs = 0L
        controller.sleepTracksLeft = 0
        controller.resetFade()
        if (!controller.manualSeek) {
            controller.currentPlayer.pause()
        }
    }
}
