package com.music.purelymusic.data;

/**
 * kind 0 routes to writePlaylist and any other value to modifyPlaylist. obj passed to invoke must
 * be a y5.a_2.
 */
public final class PlaylistWriteFunction implements u8.c_2 {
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
                return PlaylistDao_Impl.writePlaylist(this.daoImpl, playlistEntity, (y5.a_2) obj);
            default:
                PlaylistEntity playlistEntity1 = this.playlist;
                return PlaylistDao_Impl.modifyPlaylist(this.daoImpl, playlistEntity1, (y5.a_2) obj);
        }
    }
}
