/*
 * Reads a title and an artist from the audio at a Uri with MediaMetadataRetriever, using the view
 * model's context. It returns them as a pair in which either part may be null.
 */
package com.music.purelymusic.viewmodel

import android.media.MediaMetadataRetriever
import android.net.Uri
import kotlinx.coroutines.CoroutineScope

internal class ExtractMetadataCoroutine(
    private val model: PlayerViewModel,
    private val uri: Uri,
) : suspend (CoroutineScope) -> Pair<String?, String?> {

    /**
     * 提取元数据
     */
    override suspend fun invoke(scope: CoroutineScope): Pair<String?, String?> {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(model.context, uri)
            val title = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE)
            // 提取艺术家：尝试多个字段
            val artist = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST)
                ?: retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ALBUMARTIST)
                ?: retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_AUTHOR)
                ?: retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_COMPOSER)
            // Artist is the first non-null of the artist, album artist, author and composer tags,
            // so a file with only a composer tag reports the composer.
            Pair(title, artist)
        } catch (e: Exception) {
            // Any failure, such as a Uri the retriever cannot open, yields (null, null) instead of
            // propagating.
            Pair(null, null)
        } finally {
            // Runs on every path, including after an exception, so each retriever is released.
            retriever.release()
        }
    }
}
