/*
 * Runs lyric translation through the view model while keeping its translating flag, error text and
 * log in step. Failures are sorted by type: HTTP errors report the status code and message,
 * timeouts and unknown hosts get fixed messages, and anything else reports the exception class and
 * message. Each failure is logged and stored as translateError.
 */
package com.music.purelymusic.viewmodel

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * 协程 Lambda 类 - 翻译当前歌词，并记录各类网络错误
 */
class TranslateLyrics(
    private val viewModel: PlayerViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // State is reset before the empty check, so an earlier error or log never carries over
            // into a new attempt.
            viewModel.translating = true
            viewModel.translateError = null
            viewModel.translateLogs = ""

            // The early return still passes through finally, so translating is cleared.
            if (viewModel.lyricLines.isEmpty()) {
                viewModel.translateError = "没有歌词可翻译"
                viewModel.addLog("错误: 没有歌词可翻译")
                return
            }

            viewModel.translateLyricsWithRecovery()
        } catch (e: retrofit2.HttpException) {
            // The specific exception types are caught before the general Exception block, so each
            // one gets its own message rather than the generic one.
            val code = e.code()
            val msg = e.message()
            val errorMsg = "网络请求失败: $code - $msg"
            viewModel.addLog("❌ $errorMsg")
            Log.e("Translate", errorMsg, e)
            viewModel.translateError = errorMsg
        } catch (e: SocketTimeoutException) {
            val msg = "请求超时，请检查网络连接"
            viewModel.addLog("❌ $msg")
            Log.e("Translate", msg, e)
            viewModel.translateError = msg
        } catch (e: UnknownHostException) {
            val msg = "无法连接到翻译服务器，请检查网络"
            viewModel.addLog("❌ $msg")
            Log.e("Translate", msg, e)
            viewModel.translateError = msg
        } catch (e: Exception) {
            val errorMsg = "翻译失败: ${e::class.java.simpleName} - ${e.message}"
            viewModel.addLog("❌ $errorMsg")
            Log.e("Translate", errorMsg, e)
            viewModel.translateError = errorMsg
        } finally {
            viewModel.translating = false
        }
    }
}
