/*
 * Plays the held Song on the PlayerViewModel, then calls onDismiss. Every value of rippleRadius
 * takes these same two steps in this order.
 */
package com.music.purelymusic.ui

import com.music.purelymusic.model.Song
import com.music.purelymusic.viewmodel.PlayerViewModel

/**
 * Handler that plays a song then invokes a completion callback.
 */
class PlaySongThenHandler(
    private val onPlay: PlayerViewModel,
    private val onActionComplete: Song,
    private val onDismiss: () -> Unit,
    private val rippleRadius: Int
) : () -> Unit {
    override fun invoke() {
        when (rippleRadius) {
            0 -> {
                onPlay.playSong(onActionComplete)
                // onDismiss runs only after playSong returns, so closing follows the play request.
                onDismiss()
            }

            1 -> {
                onPlay.playSong(onActionComplete)
                onDismiss()
            }
            else -> {
                onPlay.playSong(onActionComplete)
                onDismiss()
            }
        }
    }
}
