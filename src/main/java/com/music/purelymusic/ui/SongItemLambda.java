/*
 * Deferred call to AlbumHeader.DraggablePlaylistSongItem: the constructor captures the song, its
 * index, the selection flag, three paddings and five callbacks, and invoke replays them with the
 * composer it is given.
 */
package com.music.purelymusic.ui;

import com.music.purelymusic.model.Song;

public final class SongItemLambda implements kotlin.jvm.functions.Function2 {
    public final Song song;
    public final int index;
    public final boolean selected;
    public final float startPadding;
    public final float endPadding;
    public final float bottomPadding;
    /**
     * onPlay and onMore take one argument, while onPlayAction, onFavorite and onDelete take none;
     * they are passed in that order.
     */
    public final kotlin.jvm.functions.Function1 onPlay;
    public final kotlin.jvm.functions.Function0 onPlayAction;
    public final kotlin.jvm.functions.Function1 onMore;
    public final kotlin.jvm.functions.Function0 onFavorite;
    public final kotlin.jvm.functions.Function0 onDelete;
    /**
     * Changed flags captured from the original call; invoke sets bit 0 on them before passing them
     * through b_2.B.
     */
    public final int flags;

    public SongItemLambda(Song song, int index, boolean selected, float startPadding, float endPadding, float bottomPadding, kotlin.jvm.functions.Function1 onPlay, kotlin.jvm.functions.Function0 onPlayAction, kotlin.jvm.functions.Function1 onMore, kotlin.jvm.functions.Function0 onFavorite, kotlin.jvm.functions.Function0 onDelete, int flags) {
        this.song = song;
        this.index = index;
        this.selected = selected;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.bottomPadding = bottomPadding;
        this.onPlay = onPlay;
        this.onPlayAction = onPlayAction;
        this.onMore = onMore;
        this.onFavorite = onFavorite;
        this.onDelete = onDelete;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The changed value passed to invoke is ignored and only the captured flags reach the
        // item, so flags 4 becomes 5 before b_2.B.
        AlbumHeader.DraggablePlaylistSongItem(this.song, this.index, this.selected, this.startPadding, this.endPadding, this.bottomPadding, this.onPlay, this.onPlayAction, this.onMore, this.onFavorite, this.onDelete, (androidx.compose.runtime.Composer) composerArg, androidx.compose.runtime.b_2.B(this.flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
