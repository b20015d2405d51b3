/*
 * Binds a SongDao_Impl and one SongEntity into a one-argument function. Given an SQLiteConnection,
 * it passes all three to one static write helper on SongDao_Impl and returns that helper's result.
 */
package com.music.purelymusic.data;

public final class SongWriteFunction implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public final SongDao_Impl daoImpl;
    public final SongEntity song;

    public SongWriteFunction(SongDao_Impl daoImpl, SongEntity song, int kind) {
        this.kind = kind;
        this.daoImpl = daoImpl;
        this.song = song;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0 inserts, 1 updates and any other value deletes, so an unknown kind removes the song,
        // whereas AlbumWriteFunction inserts by default.
        switch (this.kind) {
            case 0:
                SongEntity songEntity = this.song;
                return SongDao_Impl.runInsertSong(this.daoImpl, songEntity, (androidx.sqlite.SQLiteConnection) obj);
            case 1:
                SongEntity songEntity1 = this.song;
                return SongDao_Impl.runUpdateSong(this.daoImpl, songEntity1, (androidx.sqlite.SQLiteConnection) obj);
            default:
                SongEntity songEntity2 = this.song;
                return SongDao_Impl.runDeleteSong(this.daoImpl, songEntity2, (androidx.sqlite.SQLiteConnection) obj);
        }
    }
}
