/*
 * Flips a song's favorite flag and writes it to the database as 1 or 0. It then copies the new
 * value into the library list and the current song before refreshing the favorites.
 */
package com.music.purelymusic.viewmodel

import com.music.purelymusic.model.Song
import kotlinx.coroutines.CoroutineScope

/**
 * 协程 Lambda 类 - 切换歌曲收藏状态，并同步歌曲库、当前歌曲与收藏列表
 */
class ToggleFavorite(
    private val song: Song,
    private val viewModel: PlayerViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The new value comes from the passed song object and not from the library entry, so a
        // stale copy flips relative to its own flag.
        val newFavorite = !song.isFavorite
        viewModel.songDao.updateSongFavorite(song.id, if (newFavorite) 1 else 0)

        viewModel.libraryList = viewModel.libraryList.map { s ->
            if (s.id == song.id) s.copy(isFavorite = newFavorite) else s
        }

        if (viewModel.currentSong?.id == song.id) {
            viewModel.currentSong = viewModel.currentSong?.copy(isFavorite = newFavorite)
        }

        viewModel.refreshFavorites()
    }
}
