package com.music.purelymusic.data;

/**
 * kind 0 builds the song DAO, 1 the playlist DAO, and any other value the album DAO. Every call to
 * invoke() calls the create method again.
 */
public final class DatabaseCallFunction implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public final AppDatabase_Impl database;

    public DatabaseCallFunction(AppDatabase_Impl database, int kind) {
        this.kind = kind;
        this.database = database;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AppDatabase_Impl.createSongDao(this.database);
            case 1:
                return AppDatabase_Impl.createPlaylistDao(this.database);
            default:
                return AppDatabase_Impl.createAlbumDao(this.database);
        }
    }
}
