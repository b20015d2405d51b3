/*
 * Applies parsed lyric lines to the view model, decides whether translation is offered, and then
 * resets the translation display and error state. A line counts as Chinese when it is non-blank
 * and holds a character from the CJK Unified Ideographs, Extension A or Compatibility Ideographs
 * ranges.
 */
package com.music.purelymusic.viewmodel

import android.util.Log
import com.music.purelymusic.model.LrcLine
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * 协程 Lambda 类 - 在主线程设置解析出的歌词，并根据中文行占比判断是否可翻译
 */
class LyricLanguageCheck(
    private val viewModel: PlayerViewModel,
    private val parsed: Ref.ObjectRef<List<LrcLine>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.lyricLines = parsed.element

        val chineseCount = parsed.element.count { line ->
            line.content.isNotBlank() && line.content.any { char ->
                char in '\u4e00'..'\u9fff' || char in '\u3400'..'\u4dbf' || char in '\uf900'..'\ufaff'
            }
        }
        // More than 30% of all lines must be Chinese, and blank lines still count in the total.
        // With 10 lines, 4 Chinese lines qualify and 3 do not. An empty list is never Chinese, so
        // it leaves translation allowed.
        val isChineseLyrics = parsed.element.isNotEmpty() &&
                chineseCount > parsed.element.size * 0.3
        viewModel.canTranslate = !isChineseLyrics

        Log.d("LyricLoad",
            "语言检测结果: isChinese=$isChineseLyrics, canTranslate=${viewModel.canTranslate}")

        viewModel.showTranslation = false
        viewModel.translateError = null
    }
}
