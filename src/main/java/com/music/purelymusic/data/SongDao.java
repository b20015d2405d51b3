/*
 * Suspend-style data-access contract for songs. Each method takes a Kotlin Continuation as its
 * last parameter and returns Object, which carries either the result or the coroutine suspension
 * marker. Writes complete with Unit, list queries with a List of SongEntity, single lookups with
 * one SongEntity, and countPathReferences with an Integer.
 */
package com.music.purelymusic.data;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

public interface SongDao {
    Object insertSong(SongEntity song, Continuation<? super Unit> continuation);

    Object updateSong(SongEntity song, Continuation<? super Unit> continuation);

    Object deleteSong(SongEntity song, Continuation<? super Unit> continuation);

    Object getAllSongs(Continuation<? super List<SongEntity>> continuation);

    Object getFavoriteSongs(Continuation<? super List<SongEntity>> continuation);

    Object getRecentSongs(Continuation<? super List<SongEntity>> continuation);

    Object searchSongs(String query, Continuation<? super List<SongEntity>> continuation);

    Object searchFavoriteSongs(String query, Continuation<? super List<SongEntity>> continuation);

    Object findByMusicUri(String musicUri, Continuation<? super SongEntity> continuation);

    Object findByTitleAndArtist(String title, String artist, Continuation<? super SongEntity> continuation);

    /**
     * Keyed by the long song id, with the favourite flag passed as an int rather than a boolean.
     */
    Object updateSongFavorite(long songId, int favorite, Continuation<? super Unit> continuation);

    Object recordPlayback(long songId, long playedAt, Continuation<? super Unit> continuation);

    /**
     * Needs the album id together with both the old and the new name.
     */
    Object renameAlbumReferences(String albumId, String oldName, String newName, Continuation<? super Unit> continuation);

    Object clearAlbum(String albumId, Continuation<? super Unit> continuation);

    Object deleteSongsByAlbumId(String albumId, Continuation<? super Unit> continuation);

    Object countPathReferences(String path, Continuation<? super Integer> continuation);
}
