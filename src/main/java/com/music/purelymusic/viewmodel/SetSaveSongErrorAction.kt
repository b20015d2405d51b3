/*
 * Stores the save-song error message. Passing null clears it.
 */
package com.music.purelymusic.viewmodel

fun com.music.purelymusic.viewmodel.PlayerViewModel.setSaveSongErrorAction(errorMsg: String?) {
    saveSongError = errorMsg
}
