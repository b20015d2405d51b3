/*
 * Suspend function object that stores the given bitmap as the view model's blurred background and
 * ignores the passed scope.
 */
package com.music.purelymusic.viewmodel

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope

/**
 * 协程 Lambda 类 - 设置模糊背景图
 */
class SetBlurredBackground(
    private val viewModel: PlayerViewModel,
    private val blurred: Bitmap
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.blurredBackground = blurred
    }
}
