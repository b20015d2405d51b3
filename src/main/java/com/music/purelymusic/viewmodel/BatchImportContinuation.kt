/*
 * Drains the batch-import queue one item at a time and updates the shared progress and result
 * counters as it goes. The loop stops when the queue is empty or when an item lacks a title or an
 * artist. In that case the item goes back to the front of the queue, and its uri and name are
 * stored as pending, so the next run starts from that item again. Each other item is skipped as a
 * duplicate, counted as failed, or handed to processBatchImportSong. Once the queue is empty, the
 * data is refreshed and the import state is reset, ending with a summary.
 */
package com.music.purelymusic.viewmodel

import android.util.Log

/**
 * Continue processing the batch import queue.
 */
suspend fun PlayerViewModel.batchImportContinuation() {
    while (batchImportQueue.isNotEmpty() && !batchImportPaused) {
        val item = batchImportQueue.removeAt(0)
        // Progress counts the items already taken from the queue, including this one: with a total
        // of 5 and 3 left after removal, progress is 3.
        batchImportProgress = batchImportTotal - batchImportQueue.size
        try {
            val fileName = getDisplayName(item.uri) ?: item.uri.path?.substringAfterLast('/') ?: "歌曲 ${item.index + 1}"
            val metadata = if (_autoFetchMetadata) readAudioMetadata(item.uri) else null
            val title = metadata?.first
            val artist = metadata?.second

            // If automatic metadata fetching is off, metadata is null, so every item pauses here
            // and waits for input.
            if (metadata == null || title.isNullOrBlank() || artist.isNullOrBlank()) {
                // Pause for metadata completion
                batchImportCurrentSong = fileName
                batchImportPaused = true
                batchImportPendingUri = item.uri
                batchImportPendingFileName = fileName
                batchImportQueue.add(0, item)
                break
            }

            batchImportCurrentSong = title

            // Duplicate detection
            val existing = songDao.findByTitleAndArtist(title, artist)
            if (existing != null) { batchImportSkipped++; continue }

            // Full processing
            val musicUri = copyFile(item.uri, "mus_${System.currentTimeMillis()}_${item.index}")
            if (musicUri == null) {
                Log.e("BatchImport", "复制音乐文件失败: ${item.uri}")
                batchImportFailed++; continue
            }

            // The same check runs again on the copied uri, because a title and artist match alone
            // may not catch every duplicate.
            val musicExisting = songDao.findByMusicUri(musicUri)
            if (musicExisting != null) { batchImportSkipped++; continue }

            processBatchImportSong(title, artist, musicUri, item.index)
            batchImportImported++

        } catch (e: Exception) {
            Log.e("BatchImport", "导入歌曲失败: ${e.message}", e)
            batchImportFailed++
        }
    }

    // A paused exit leaves the item in the queue, so the summary and reset happen only after the
    // final item.
    if (batchImportQueue.isEmpty()) {
        refreshData()
        batchImporting = false
        batchImportCurrentSong = null
        batchImportPaused = false
        batchImportSummary = "导入完成：成功 $batchImportImported 首，跳过 $batchImportSkipped 首，失败 $batchImportFailed 首"
    }
}
