/*
 * Lookup callback that captures two strings and, when invoked with an SQLiteConnection, runs
 * either the album lookup helper or the song lookup helper with them.
 */
package com.music.purelymusic.data;

public final class DaoQueryFunction implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public final String title;
    public final String artist;

    public DaoQueryFunction(int kind, String title, String artist) {
        this.kind = kind;
        this.title = title;
        this.artist = artist;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // For kind 0 the title field serves as the album name; any other kind queries
                // songs by title and artist.
                String name = title;
                String artist = this.artist;
                return AlbumDao_Impl.getAlbumByNameAndArtistAction(name, artist, (androidx.sqlite.SQLiteConnection) obj);
            default:
                String title   = this.title;
                String artist1 = this.artist;
                return SongDao_Impl.queryByTitleAndArtist(title, artist1, (androidx.sqlite.SQLiteConnection) obj);
        }
    }
}
