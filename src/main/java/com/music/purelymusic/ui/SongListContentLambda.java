package com.music.purelymusic.ui;

import java.util.List;

/**
 * Calls SongListContent again with the values captured at construction.
 */
public final class SongListContentLambda implements u8.e_2 {
    public final List songs;
    public final int index;
    public final boolean selected;
    public final boolean enabled;
    public final boolean visible;

    /**
     * unusedFlags is never stored. The call below always passes B(1), not a caller value.
     */
    public SongListContentLambda(List list, int index, boolean selected, boolean enabled, boolean visible, int unusedFlags) {
        this.songs = list;
        this.index = index;
        this.selected = selected;
        this.enabled = enabled;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        AlbumHeader.SongListContent(this.songs, this.index, this.selected, this.enabled, this.visible, (androidx.compose.runtime.o_2) composerArg, androidx.compose.runtime.b_2.B(1));
        return h8.q_2.a;
    }
}
