/*
 * Maps player callbacks onto the controller's crossfade lifecycle. On the ready state it hands the
 * current player to readyGate. When playback starts it starts monitoring; when it stops it cancels
 * waitJob, resets any active fade and stops planning. Seeks and item transitions both reset an
 * active fade and restart planning.
 */
package com.music.purelymusic.playback

import androidx.media3.common.MediaItem
import androidx.media3.common.Player

class PlayerEventListener(
    val playback: PlaybackController,
) : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_READY) {
            playback.readyGate.startWhenReady(playback.currentPlayer)
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (isPlaying) {
            playback.startMonitoring()
        } else {
            playback.waitJob?.cancel()
            playback.waitJob = null
            if (playback.activeCrossfade != null) {
                playback.resetFade()
            }
            playback.stopPlan()
        }
    }

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int,
    ) {
        if (reason == Player.DISCONTINUITY_REASON_SEEK) {
            if (playback.activeCrossfade != null) {
                playback.resetFade()
            }
            playback.stopPlan()
            // Cleared before schedulePlan so that, after seeking back out of the window, the
            // monitor can arm a new crossfade for the same track.
            playback.crossfadeStarted = false
            playback.schedulePlan()
        }
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        playback.crossfadeStarted = false
        if (playback.activeCrossfade != null) {
            playback.resetFade()
        }
        playback.stopPlan()
        playback.schedulePlan()
    }
}
