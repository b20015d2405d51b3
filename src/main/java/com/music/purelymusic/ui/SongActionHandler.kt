/*
 * Maps rippleRadius to one PlayerViewModel call on the held Song.
 */
package com.music.purelymusic.ui

import com.music.purelymusic.model.Song
import com.music.purelymusic.viewmodel.PlayerViewModel

/**
 * Handler for song-specific actions: play, jump to, and remove from the playing list.
 */
class SongActionHandler(
    private val rippleRadius: Int,
    private val onActionComplete: Song,
    private val onPlay: PlayerViewModel
) : () -> Unit {
    override fun invoke() {
        when (rippleRadius) {
            0 -> {
                onPlay.playSong(onActionComplete)
            }

            1 -> {
                onPlay.jumpToSong(onActionComplete)
            }
            else -> {
                // Every value other than 0 and 1, including negatives, removes the song.
                onPlay.removeSongFromPlayingList(onActionComplete)
            }
        }
    }
}
