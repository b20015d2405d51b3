/*
 * Runs one album rename when invoked with a coroutine scope: it waits for the ViewModel's result,
 * clears the in-progress flag, then either closes the dialog by clearing the target album or sets
 * the error flag.
 */
package com.music.purelymusic.ui

import androidx.compose.runtime.MutableState
import com.music.purelymusic.model.Album
import com.music.purelymusic.viewmodel.PlayerViewModel
import kotlinx.coroutines.CoroutineScope

/** 重命名专辑：调用ViewModel保存，成功则关闭弹窗，失败则显示错误 */
class RenameAlbumSuspendLambda(
    private val viewModel: PlayerViewModel,
    private val targetAlbum: Album,
    private val editedAlbumName: MutableState<String>,
    private val isRenaming: MutableState<Boolean>,
    private val albumToRename: MutableState<Album?>,
    private val renameError: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val success = viewModel.renameAlbum(targetAlbum.id, editedAlbumName.value)
        // Cleared before the branch, so the in-progress flag drops on success and failure alike.
        isRenaming.value = false
        if (success) {
            albumToRename.value = null
        } else {
            renameError.value = true
        }
    }
}
