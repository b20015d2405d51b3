package com.music.purelymusic.data;

import h8.q_2;

/**
 * Each operation delivers its result through the trailing continuation argument, not through the
 * returned Object.
 */
public interface AlbumDao {
    Object insertAlbum(AlbumEntity album, l8.d_2<? super q_2> continuation);

    Object updateAlbum(AlbumEntity album, l8.d_2<? super q_2> continuation);

    kotlinx.coroutines.flow.Flow getAllAlbums();

    Object getAlbumById(String id, l8.d_2<? super AlbumEntity> continuation);

    Object getAlbumByNameAndArtist(String name, String artist, l8.d_2<? super AlbumEntity> continuation);

    Object deleteAlbum(AlbumEntity album, l8.d_2<? super q_2> continuation);

    Object deleteAlbumById(String id, l8.d_2<? super q_2> continuation);

    /**
     * Delivers a count through the continuation.
     */
    Object countCoverReferences(String coverPath, l8.d_2<? super Integer> continuation);
}
