/*
 * Loops every 200 ms while the current player is playing and no manual seek is flagged, and does
 * two jobs on each pass. First, when Smart Mix is on, it builds a key for the current-to-next
 * pair. On a new key it cancels the old plan job, clears fadePlan and launches planCrossfade on
 * controller.scope, which fills fadePlan later. Second, it builds or reuses a CrossfadePlan, and
 * once the position falls inside the plan's window it sets crossfadeStarted and launches the
 * crossfade job with a snapshot of the queue.
 */
package com.music.purelymusic.playback

import androidx.media3.common.Player
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

// The periodic playback poll. It plans the Smart Mix transition to the next item on the
// playback scope and starts the crossfade once the position enters the plan's window.
internal suspend fun CoroutineScope.monitorCrossfade(controller: PlaybackController) {
    while (isActive && !controller.manualSeek && controller.currentPlayer.isPlaying) {
        // Plan the transition to the next item once per current/next pair.
        if (controller.smartMix) {
            val planPlayer = controller.currentPlayer
            // Planning needs at least two queue items and an outgoing track of at least 8 s;
            // otherwise the pass goes straight to the start check.
            if (planPlayer.mediaItemCount >= 2 && planPlayer.duration >= 8_000L) {
                if (planPlayer.repeatMode != Player.REPEAT_MODE_ONE) {
                    val nextIndex = if (planPlayer.repeatMode == Player.REPEAT_MODE_ONE) {
                        planPlayer.currentMediaItemIndex
                    } else {
                        planPlayer.getNextMediaItemIndex()
                    }
                    if (nextIndex >= 0 && nextIndex < planPlayer.mediaItemCount) {
                        if (!controller.isAlreadyPlanned(planPlayer, nextIndex)) {
                            val fromMediaItem = planPlayer.currentMediaItem
                            if (fromMediaItem != null) {
                                val toMediaItem = planPlayer.getMediaItemAt(nextIndex)
                                val fromId = fromMediaItem.mediaId
                                val toId = toMediaItem.mediaId
                                // The key stays equal across passes for the same pair, e.g.
                                // "a:3:b", so the plan job is launched once per current item, next
                                // index and next item.
                                val key = "$fromId:$nextIndex:$toId"
                                if (controller.planKey != key) {
                                    // Cancelling the old job and clearing fadePlan before the new
                                    // launch keeps the start check below from using a plan made
                                    // for a different pair.
                                    controller.planJob?.cancel()
                                    controller.planKey = key
                                    controller.fadePlan = null
                                    controller.planJob = controller.scope.launch {
                                        planCrossfade(controller, fromMediaItem, toMediaItem, planPlayer, key)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        val currentPlayer = controller.currentPlayer
        // Start the crossfade once the position is inside the plan's window
        // (armed 3 s ahead for Smart Mix, 2 s otherwise).

        run {
            // Nothing starts unless a crossfade mode is on and no crossfade has been started or is
            // running for this track.
            if (!(controller.smartMix || controller.crossfadeEnabled) || controller.crossfadeStarted || controller.fadeJob != null) return@run
            if (!currentPlayer.isPlaying || currentPlayer.mediaItemCount == 0) return@run

            // This index is passed on as targetIndex; under repeat-one it is the current item
            // itself.
            val fromIndex = if (currentPlayer.repeatMode == Player.REPEAT_MODE_ONE) {
                currentPlayer.currentMediaItemIndex
            } else {
                currentPlayer.getNextMediaItemIndex()
            }
            if (fromIndex < 0 || fromIndex >= currentPlayer.mediaItemCount) return@run
            if (controller.smartMix &&
                (currentPlayer.repeatMode == Player.REPEAT_MODE_ONE || controller.isAlreadyPlanned(currentPlayer, fromIndex))
            ) return@run

            val remainingMs = currentPlayer.duration - currentPlayer.getCurrentPosition()

            val plan = if (controller.smartMix) {
                // With no loaded plan, Smart Mix falls back to a plan built from the duration
                // alone once 13 s or less remain; before that it waits for planCrossfade.
                controller.fadePlan ?: if (remainingMs <= 13_000L) buildSmartMixPlan(currentPlayer.duration, null, null) else null
            } else {
                // A plain crossfade starts crossfadeMs before the end, e.g. a duration of 200 000
                // with crossfadeMs 6 000 gives startMs 194 000; a track no longer than crossfadeMs
                // gets no plan.
                if (currentPlayer.duration > controller.crossfadeMs) {
                    CrossfadePlan(
                        startMs = currentPlayer.duration - controller.crossfadeMs,
                        durationMs = controller.crossfadeMs,
                        overlapMs = 0L,
                        swapOffsetMs = 1f,
                        mode = MixMode.SOFT_BLEND,
                    )
                } else null
            }

            val armAhead = if (controller.smartMix) 3_000L else 2_000L

            val window = plan?.let { p ->
                val windowStartMs = (p.startMs - armAhead).coerceAtLeast(0L)
                // The window closes 400 ms before the fade ends, e.g. startMs 194 000, durationMs
                // 6 000 and armAhead 2 000 give 192 000..199 600.
                val windowEndMs =  (p.startMs + p.durationMs) - 400L
                windowStartMs..windowEndMs
            }

            if(plan != null && window != null && currentPlayer.currentPosition in window) {
                // Set first so the guard above stops any later pass from starting a second fade
                // for this track.
                controller.crossfadeStarted = true
                // The queue and the outgoing item are captured now, so the job works from the
                // state at the moment the fade was armed.
                val queueItems = (0 until currentPlayer.mediaItemCount).map { currentPlayer.getMediaItemAt(it) }
                val fromMediaItem = currentPlayer.currentMediaItem
                val smartMix = controller.smartMix

                controller.fadeJob = controller.scope.launch(start = CoroutineStart.LAZY) {
                    controller.launchAsyncCrossfade(
                        phase1QueueItems = queueItems,
                        targetIndex = fromIndex,
                        plan = plan,
                        player = currentPlayer,
                        fromMediaItem = fromMediaItem,
                        useSmartVolume = smartMix,
                    )
                }.also {
                    it.start()
                }
            }
        }
        // Each pass re-checks isActive, manualSeek and isPlaying, so pausing or seeking ends the
        // loop within about 200 ms.
        delay(200)
    }
}
