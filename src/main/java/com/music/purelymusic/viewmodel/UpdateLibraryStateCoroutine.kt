/*
 * Replaces the view model's recent songs and playlists with freshly loaded values, converting each
 * PlaylistWithSongs through toPlaylist. RefreshDataCoroutine runs it on Dispatchers.Main.
 */
package com.music.purelymusic.viewmodel

import com.music.purelymusic.data.PlaylistWithSongs
import com.music.purelymusic.data.toPlaylist
import com.music.purelymusic.model.Song
import kotlinx.coroutines.CoroutineScope

internal class UpdateLibraryStateCoroutine(
    private val model: PlayerViewModel,
    private val recentFromDb: List<Song>,
    private val playlistEntities: List<PlaylistWithSongs>,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        // Update recent songs and playlists
        model.recentSongs.clear()
        model.recentSongs.addAll(recentFromDb)
        model.playlists.clear()
        // Returns the result of addAll, which is false when playlistEntities is empty.
        return model.playlists.addAll(playlistEntities.map { it.toPlaylist() })
    }
}
