/*
 * Binds an AlbumDao_Impl and one AlbumEntity into a one-argument function. When called with an
 * SQLiteConnection, it passes all three to the matching static action on AlbumDao_Impl and returns
 * that action's result.
 */
package com.music.purelymusic.data;

public final class AlbumWriteFunction implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public final AlbumDao_Impl daoImpl;
    public final AlbumEntity album;

    public AlbumWriteFunction(AlbumDao_Impl daoImpl, AlbumEntity album, int kind) {
        this.kind = kind;
        this.daoImpl = daoImpl;
        this.album = album;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0 deletes, 1 updates, and any other kind, negatives included, inserts; SongWriteFunction
        // maps its kinds in a different order, so kind values don't carry over between the two.
        switch (this.kind) {
            case 0:
                AlbumEntity album = this.album;
                return AlbumDao_Impl.deleteAlbumAction(this.daoImpl, album, (androidx.sqlite.SQLiteConnection) obj);
            case 1:
                AlbumEntity album1 = this.album;
                return AlbumDao_Impl.updateAlbumAction(this.daoImpl, album1, (androidx.sqlite.SQLiteConnection) obj);
            default:
                AlbumEntity album2 = this.album;
                return AlbumDao_Impl.insertAlbumAction(this.daoImpl, album2, (androidx.sqlite.SQLiteConnection) obj);
        }
    }
}
