/*
 * Clears isSaving once a save has finished without error; when saveSongError is non-null, the flag
 * is left set.
 */
package com.music.purelymusic.ui

import androidx.compose.runtime.MutableState
import com.music.purelymusic.viewmodel.PlayerViewModel

suspend fun SaveSongResetCoroutine(
    viewModel: PlayerViewModel,
    isSaving: MutableState<Boolean>
) {
    if (viewModel.saveSongError == null) {
        if (isSaving.value) {
            isSaving.value = false
        }
    }
}
