/*
 * Suspend function object that empties the view model's lyric lines and ignores the passed scope.
 */
package com.music.purelymusic.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * 协程 Lambda 类 - 歌词加载失败时清空歌词
 */
class ClearLyrics(
    private val viewModel: PlayerViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.lyricLines = emptyList()
    }
}
