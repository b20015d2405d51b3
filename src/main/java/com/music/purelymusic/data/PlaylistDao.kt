package com.music.purelymusic.data

interface PlaylistDao {
    suspend fun getAllPlaylists(): List<PlaylistWithSongs>

    suspend fun getPlaylistById(id: String): PlaylistEntity?

    suspend fun insertPlaylist(playlist: PlaylistEntity)

    suspend fun updatePlaylist(playlist: PlaylistEntity)

    suspend fun insertCrossRefs(refs: List<PlaylistSongCrossRef>)

    suspend fun clearPlaylistSongs(playlistId: String)

    /** Writes the playlist (insert or update, never replace: that would cascade its refs away) and its ordered songs. */
    suspend fun upsertPlaylist(playlist: PlaylistEntity, refs: List<PlaylistSongCrossRef>)

    suspend fun deletePlaylist(playlist: PlaylistEntity)

    suspend fun countCoverReferences(coverPath: String): Int
}
