package com.music.purelymusic.playback

import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer

// Loads both tracks' summaries and stores the Smart Mix plan if this transition is still the current one.
suspend fun planCrossfade(
    controller: PlaybackController,
    fromMediaItem: MediaItem,
    toMediaItem: MediaItem,
    outgoing: ExoPlayer,
    key: String
) {
    val fromSummary = controller.loadSummary(fromMediaItem)
    val toSummary = controller.loadSummary(toMediaItem)

    // Loading suspends. If Smart Mix was turned off, the player was swapped, or a newer key was
    // set meanwhile, the result is dropped rather than overwriting the newer plan.
    if (!controller.smartMix || controller.currentPlayer != outgoing || key != controller.planKey) {
        return
    }

    val outgoingDurationMs = outgoing.duration
    controller.fadePlan = buildSmartMixPlan(
        outgoingDurationMs = outgoingDurationMs,
        fromSummary = fromSummary,
        toSummary = toSummary,
    )
}
