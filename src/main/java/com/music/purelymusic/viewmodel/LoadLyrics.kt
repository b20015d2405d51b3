/*
 * Reads lyric bytes from an absolute file path or a content URI, decodes them as UTF-8 with a GBK
 * retry, and parses them with LrcParser. Each outcome is handed to another suspend function object
 * on the main dispatcher: LyricLanguageCheck with the parsed lines, ReportEmptyLyrics when nothing
 * was read, and ClearLyrics when an exception is caught. Reading, decoding and parsing run on the
 * caller's dispatcher, and only these handoffs switch to Main.
 */
package com.music.purelymusic.viewmodel

import android.net.Uri
import android.util.Log
import com.music.purelymusic.model.LrcLine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import lyrics.LrcParser
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.charset.Charset

/**
 * 协程 Lambda 类 - 从文件路径或 URI 读取并解析歌词（UTF-8 失败时改用 GBK）
 */
class LoadLyrics(
    private val viewModel: PlayerViewModel,
    private val pathOrUri: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            Log.d("LyricLoad", "开始加载歌词: pathOrUri=$pathOrUri")

            // A leading slash selects a plain file path, and anything else is parsed as a URI. A
            // missing file yields null bytes instead of throwing.
            val bytes = if (pathOrUri.startsWith("/")) {
                val file = File(pathOrUri)
                Log.d("LyricLoad", "文件路径: $pathOrUri, 文件存在: ${file.exists()}, 文件大小: ${file.length()}")
                if (file.exists()) {
                    file.readBytes()
                } else {
                    null
                }
            } else {
                Log.d("LyricLoad", "URI路径: $pathOrUri")
                val uri = Uri.parse(pathOrUri)
                viewModel.context.contentResolver.openInputStream(uri)?.use { stream ->
                    val buffer = ByteArrayOutputStream(maxOf(DEFAULT_BUFFER_SIZE, stream.available()))
                    stream.copyTo(buffer)
                    buffer.toByteArray()
                }
            }

            // Null and zero-length input both lead to the empty-lyrics report, not to ClearLyrics.
            if (bytes != null && bytes.isNotEmpty()) {
                var content = String(bytes, Charset.forName("UTF-8"))
                Log.d("LyricLoad", "歌词内容长度: ${content.length}, 前200字符: ${content.take(200)}")
                var parsed = LrcParser.parseLrc(content)

                // An empty UTF-8 parse, or undecodable bytes, is taken as a wrong encoding, so the bytes are decoded
                // again as GBK. If that also parses to nothing, the empty list is still applied.
                if (parsed.isEmpty() || content.contains('\uFFFD')) {
                    Log.d("LyricLoad", "UTF-8解析失败，尝试GBK编码")
                    content = String(bytes, Charset.forName("GBK"))
                    parsed = LrcParser.parseLrc(content)
                }

                Log.d("LyricLoad", "解析结果: 共${parsed.size}行歌词")
                parsed.take(3).forEachIndexed { i, line ->
                    Log.d("LyricLoad", "  第${i}行: 时间=${line.time}ms, 文本=${line.content}")
                }

                // View model state is changed only on Main. The parsed list is wrapped in a
                // Ref.ObjectRef because LyricLanguageCheck takes that holder type.
                withContext(Dispatchers.Main) {
                    LyricLanguageCheck(viewModel, Ref.ObjectRef<List<LrcLine>>().also { it.element = parsed }).invoke(this)
                }
            } else {
                Log.e("LyricLoad", "歌词文件为空或不存在")
                withContext(Dispatchers.Main) {
                    ReportEmptyLyrics(viewModel).invoke(this)
                }
            }
        } catch (e: Exception) {
            // Any exception from opening, reading or parsing ends here, so the lyrics are cleared
            // instead of keeping whatever lines were set before.
            Log.e("LyricLoad", "Failed: ${e.message}", e)
            withContext(Dispatchers.Main) {
                ClearLyrics(viewModel).invoke(this)
            }
        }
    }
}
