/*
 * Binds a PlaylistDao_Impl and one PlaylistEntity into a callback. invoke passes both, together
 * with the connection it receives, to a static helper on PlaylistDao_Impl and returns that
 * helper's result unchanged.
 */
package com.music.purelymusic.data;

/**
 * kind 0 routes to writePlaylist and any other value to modifyPlaylist. obj passed to invoke must
 * be an SQLiteConnection.
 */
public final class PlaylistWriteFunction implements kotlin.jvm.functions.Function1 {
    /**
     * invoke reads this on every call, but it is final, so one instance runs the same write each
     * time.
     */
    public final int kind;

    public final PlaylistDao_Impl daoImpl;
    public final PlaylistEntity playlist;

    public PlaylistWriteFunction(PlaylistDao_Impl daoImpl, PlaylistEntity playlist, int kind) {
        this.kind = kind;
        this.daoImpl = daoImpl;
        this.playlist = playlist;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                PlaylistEntity playlistEntity = this.playlist;
                return PlaylistDao_Impl.writePlaylist(this.daoImpl, playlistEntity, (androidx.sqlite.SQLiteConnection) obj);
            default:
                PlaylistEntity playlistEntity1 = this.playlist;
                return PlaylistDao_Impl.modifyPlaylist(this.daoImpl, playlistEntity1, (androidx.sqlite.SQLiteConnection) obj);
        }
    }
}
