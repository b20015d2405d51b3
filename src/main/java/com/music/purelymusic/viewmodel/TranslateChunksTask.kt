package com.music.purelymusic.viewmodel

import kotlinx.coroutines.delay
import retrofit2.HttpException
import java.io.IOException

private const val CHUNK_LINES = 20
private const val ATTEMPTS = 3

/** Runs [request], trying again after a network or HTTP error until the last attempt, which throws. */
private suspend fun <T> PlayerViewModel.retrying(request: suspend () -> T): T {
    for (attempt in 1 until ATTEMPTS) {
        try {
            return request()
        } catch (e: Exception) {
            if (e !is IOException && e !is HttpException) throw e
            addLog("⚠️ 第 $attempt 次请求失败，重试: ${e.message}")
            delay(1000L * attempt)
        }
    }
    return request()
}

/**
 * Translates the non-blank lyric lines in chunks into LrcLine.translation, each chunk shown as it
 * lands, then shows the translation. Stops when the lyrics change under it (another song).
 */
suspend fun PlayerViewModel.translateChunksTask() {
    var current = lyricLines
    val chunks = current.indices.filter { current[it].content.isNotBlank() }.chunked(CHUNK_LINES)
    chunks.forEachIndexed { n, chunk ->
        addLog("翻译第 ${n + 1}/${chunks.size} 段（${chunk.size} 行）")
        val result = retrying { musicApi.translate(chunk.map { current[it].content }) }
        if (lyricLines !== current) {
            addLog("歌词已切换，翻译停止")
            return
        }
        current = current.toMutableList().apply {
            chunk.forEachIndexed { i, index -> this[index] = this[index].copy(translation = result.data.getOrNull(i)) }
        }
        lyricLines = current
    }
    showTranslation = true
    addLog("✅ 翻译完成")
}
