/*
 * Writes the same save-song error field. Passing null clears it.
 */
package com.music.purelymusic.viewmodel

internal fun PlayerViewModel.SetSaveSongErrorMessageAction(msg: String?) {
    saveSongError = msg
}
