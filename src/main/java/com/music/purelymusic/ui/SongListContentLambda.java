/*
 * Deferred call to ScreenComponents.SingleModeContent with a song list, an index and three flags
 * captured at construction.
 */
package com.music.purelymusic.ui;

import java.util.List;

public final class SongListContentLambda implements kotlin.jvm.functions.Function2 {
    public final List songs;
    public final int index;
    public final boolean selected;
    public final boolean enabled;
    public final boolean visible;

    /**
     * The last int is dropped; invoke passes b_2.B(1) instead.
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
        // changedArg is ignored, and the composer argument must be a Composer for the cast.
        ScreenComponents.SingleModeContent(this.songs, this.index, this.selected, this.enabled, this.visible, (androidx.compose.runtime.Composer) composerArg, androidx.compose.runtime.b_2.B(1));
        return kotlin.Unit.INSTANCE;
    }
}
