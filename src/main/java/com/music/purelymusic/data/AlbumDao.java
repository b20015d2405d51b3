/*
 * Coroutine data-access contract for albums. Each suspend-style method takes a Continuation last
 * and returns Object, which holds either the result or the suspension marker. getAllAlbums returns
 * a Flow of the whole list instead, so callers collect it rather than await it.
 */
package com.music.purelymusic.data;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface AlbumDao {
    Object insertAlbum(AlbumEntity album, Continuation<? super Unit> continuation);

    Object updateAlbum(AlbumEntity album, Continuation<? super Unit> continuation);

    kotlinx.coroutines.flow.Flow<java.util.List<AlbumEntity>> getAllAlbums();

    Object getAlbumById(String id, Continuation<? super AlbumEntity> continuation);

    Object getAlbumByNameAndArtist(String name, String artist, Continuation<? super AlbumEntity> continuation);

    Object deleteAlbum(AlbumEntity album, Continuation<? super Unit> continuation);

    Object deleteAlbumById(String id, Continuation<? super Unit> continuation);

    Object countCoverReferences(String coverPath, Continuation<? super Integer> continuation);
}
