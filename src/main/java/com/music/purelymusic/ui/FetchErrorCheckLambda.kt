/*
 * Checks once per call whether the ViewModel reports a fetch-all error while a save is in
 * progress, and if so raises the flag that opens the fetch-error dialog.
 */
package com.music.purelymusic.ui

import androidx.compose.runtime.MutableState
import com.music.purelymusic.viewmodel.PlayerViewModel
import kotlinx.coroutines.CoroutineScope

/** 获取全部歌曲出错且正在保存时，显示获取失败对话框 */
class FetchErrorCheckLambda(
    private val viewModel: PlayerViewModel,
    private val isSaving: MutableState<Boolean>,
    private val showFetchErrorDialog: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The flag is only ever set here, never cleared; with no error or no save it keeps its
        // current value.
        if (viewModel.fetchAllError != null && isSaving.value) {
            showFetchErrorDialog.value = true
        }
    }
}
