/*
 * Reloads the song library from songDao and rebuilds the playing list and current song from the
 * items already queued in the player. It then replaces recent songs and playlists on
 * Dispatchers.Main and refreshes favorites. libraryList is assigned before the queue is matched
 * against it and before the final fallback reads it. Any exception stops the remaining steps and
 * is only logged.
 */
package com.music.purelymusic.viewmodel

import android.util.Log
import com.music.purelymusic.model.toSong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RefreshDataCoroutine(
    private val model: PlayerViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // 检查数据库文件是否存在
            val dbFile = model.context.getDatabasePath("am_player_db")
            // These database file checks only feed the logs; nothing below depends on them.
            Log.d("refreshData", "数据库文件路径: ${dbFile.absolutePath}")
            Log.d("refreshData", "数据库文件是否存在: ${dbFile.exists()}")
            Log.d("refreshData", "数据库文件大小: ${if (dbFile.exists()) dbFile.length() else 0L} bytes")

            val entities = model.songDao.getAllSongs()
            Log.d("refreshData", "Total songs from DB: ${entities.size}")

            // Convert entities to Song models, with per-item error handling
            val allSongs = entities.mapNotNull { entity ->
                try {
                    // A song that fails to convert is logged and dropped, so one bad row does not
                    // stop the refresh.
                    entity.toSong()
                } catch (e: Exception) {
                    Log.e("refreshData", "Failed to convert song (id=${entity.id}, title=${entity.title}): ${e.message}")
                    null
                }
            }

            Log.d("refreshData", "Successfully converted songs: ${allSongs.size}")

            // 恢复播放列表
            model.libraryList = allSongs
            val player = model.getOrCreatePlayer()
            // Each queued item's mediaId is parsed as a song id and matched against the library.
            // Non-numeric ids and unknown ids are dropped: ids "5", "x", "9" with only song 5 in
            // the library give [song 5].
            val playlist = (0 until player.mediaItemCount).mapNotNull { i ->
                val item = player.getMediaItemAt(i)
                val songId = item.mediaId.toLongOrNull()
                allSongs.find { it.id == songId }
            }
            // When nothing matches, currentPlayingList is left untouched and the fallback below
            // may fill it.
            if (playlist.isNotEmpty()) {
                model.currentPlayingList.clear()
                model.currentPlayingList.addAll(playlist)
                val currentMediaItem = player.currentMediaItem
                val currentSongId = currentMediaItem?.mediaId?.toLongOrNull()
                val currentSong = allSongs.find { it.id == currentSongId }
                // Playback state is restored only when the player's current item is a library
                // song. Otherwise the list is still replaced, but currentSong keeps its old value.
                if (currentSong != null) {
                    model.currentSong = currentSong
                    currentSong.lrcPath?.let { model.loadLyrics(it) }
                    model.updateBlurBackground(currentSong.coverUri)
                    model.currentPosition = player.currentPosition
                    // A negative duration from the player is stored as 0.
                    model.duration = player.duration.coerceAtLeast(0L)
                    model.syncPlaybackState()
                }
            }

            val recentEntities = model.songDao.getRecentSongs()
            // Unlike the library load, a conversion failure here reaches the outer catch and skips
            // the recent, playlist and favorites updates.
            val recentSongs = recentEntities.map { it.toSong() }
            val playlistEntities = model.playlistDao.getAllPlaylists()
            // The recent and playlist lists are replaced on Dispatchers.Main after all database
            // reads have finished.
            withContext(Dispatchers.Main, UpdateLibraryStateCoroutine(model, recentSongs, playlistEntities))

            model.refreshFavorites()

            // Without a restored queue, the whole library becomes the playing list.
            if (model.currentPlayingList.isEmpty()) {
                model.currentPlayingList.addAll(model.libraryList)
            }
        } catch (e: Exception) {
            Log.e("refreshData", "Failed to refresh data", e)
        }
    }
}
