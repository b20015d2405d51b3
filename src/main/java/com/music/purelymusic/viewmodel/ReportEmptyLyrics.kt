/*
 * Suspend function object that, whenever it is invoked, replaces the view model's lyric lines with
 * an empty list.
 */
package com.music.purelymusic.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * 协程 Lambda 类 - 歌词文件为空或不存在时清空歌词
 */
class ReportEmptyLyrics(
    private val viewModel: PlayerViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.lyricLines = emptyList()
    }
}
