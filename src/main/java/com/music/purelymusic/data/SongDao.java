package com.music.purelymusic.data;

import h8.q_2;

import java.util.List;

/**
 * Single-key lookups deliver one SongEntity, and list queries deliver a List. Every result arrives
 * through the trailing continuation argument.
 */
public interface SongDao {
    Object insertSong(SongEntity song, l8.d_2<? super q_2> continuation);

    Object updateSong(SongEntity song, l8.d_2<? super q_2> continuation);

    Object deleteSong(SongEntity song, l8.d_2<? super q_2> continuation);

    Object getAllSongs(l8.d_2<? super List<SongEntity>> continuation);

    Object getFavoriteSongs(l8.d_2<? super List<SongEntity>> continuation);

    Object getRecentSongs(l8.d_2<? super List<SongEntity>> continuation);

    Object searchSongs(String query, l8.d_2<? super List<SongEntity>> continuation);

    Object searchFavoriteSongs(String query, l8.d_2<? super List<SongEntity>> continuation);

    Object findByMusicUri(String musicUri, l8.d_2<? super SongEntity> continuation);

    Object findByTitleAndArtist(String title, String artist, l8.d_2<? super SongEntity> continuation);

    /**
     * The favorite flag is passed as an int, not a boolean.
     */
    Object updateSongFavorite(long songId, int favorite, l8.d_2<? super q_2> continuation);

    /**
     * playedAt is a long timestamp recorded against songId.
     */
    Object recordPlayback(long songId, long playedAt, l8.d_2<? super q_2> continuation);

    Object renameAlbumReferences(String oldName, String newName, String artist, l8.d_2<? super q_2> continuation);

    Object clearAlbum(String albumName, l8.d_2<? super q_2> continuation);

    Object countPathReferences(String path, l8.d_2<? super Integer> continuation);
}
