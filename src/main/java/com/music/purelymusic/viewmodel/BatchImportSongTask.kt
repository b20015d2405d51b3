/*
 * Imports one queued song and then moves the queue on. A song with the same title and artist
 * already stored is skipped. Otherwise the music file is copied from the uri when no path is
 * given, and cover and lyrics are fetched. The song is then inserted inside a database
 * transaction. Skipped, imported and failed counters track each outcome. Every path ends by
 * clearing the pending fields, dropping the queue head and calling processBatchImportQueue.
 */
package com.music.purelymusic.viewmodel

import android.net.Uri
import android.util.Log
import androidx.room.withTransaction

suspend fun PlayerViewModel.batchImportSongTask(title: String, artist: String, musicPath: String?, uri: Uri?) {
    val existingSong = songDao.findByTitleAndArtist(title, artist)
    if (existingSong != null) {
        batchImportSkipped++
    } else {
        var finalMusic: String? = musicPath
        if (finalMusic == null && uri != null) {
            // The current time in milliseconds makes the copied file name distinct for each
            // import.
            finalMusic = copyFile(uri, "mus_${System.currentTimeMillis()}")
        }

        if (finalMusic != null) {
            var finalCover: String? = null; var finalLyric: String? = null
            var albumName: String? = null; var albumArtist: String? = null
            var musicOwnedByApp = finalMusic
            try {
                val metadata = fetchAllFromNetwork(title, artist)
                finalCover = metadata.first; finalLyric = metadata.second
                // The album name and artist come from view-model fields read right after the
                // fetch, not from its return value.
                albumName = tempAlbumName
                albumArtist = tempAlbumArtist
            } catch (e: Exception) {
                // A metadata failure leaves cover, lyric and album null, and the song is still
                // saved without them.
                android.util.Log.e("BatchImport", "获取歌曲 $title 的封面和歌词失败: ${e.message}")
            }
            try {
                database.withTransaction {
                    insertImportedSongSuspend(albumName, albumArtist, artist, finalCover, musicOwnedByApp, finalLyric, title)
                }
                batchImportImported++
                android.util.Log.d("BatchImport", "成功导入歌曲: $title")
            } catch (e: Exception) {
                // Remove the stored music/cover/lyric files so none are left orphaned.
                listOfNotNull(musicOwnedByApp, finalCover, finalLyric).forEach { fileStore.deleteOwnedFile(it) }
                batchImportFailed++
                android.util.Log.e("BatchImport", "保存歌曲失败", e)
            }
        } else { batchImportFailed++ }
    }
    batchImportPaused = false
    batchImportPendingUri = null; batchImportPendingFileName = null; batchImportPendingMusicPath = null
    // This check keeps an empty queue from throwing before the next item is processed.
    if (batchImportQueue.isNotEmpty()) batchImportQueue.removeAt(0)
    processBatchImportQueue()
}
