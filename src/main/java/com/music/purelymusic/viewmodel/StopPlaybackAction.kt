/*
 * Stops the player and clears the current song and the playing flag.
 */
package com.music.purelymusic.viewmodel

fun com.music.purelymusic.viewmodel.PlayerViewModel.stopPlaybackAction() {
    getOrCreatePlayer().stop()
    currentSong = null
    isPlaying = false
}
