/*
 * Starts playback of a captured song list for an album through AlbumHeader.playSongs and forwards
 * onDone. Variant 0 passes false as the last argument, and any other variant passes true. songs,
 * viewModel and album are handed over as captured.
 */
package com.music.purelymusic.ui;

import com.music.purelymusic.model.Album;
import com.music.purelymusic.viewmodel.PlayerViewModel;

import java.util.List;

public final class PlaylistActionLambda implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final List songs;
    public final PlayerViewModel viewModel;
    public final Album album;
    public final kotlin.jvm.functions.Function0 onDone;

    public PlaylistActionLambda(List songs, PlayerViewModel viewModel, Album album, kotlin.jvm.functions.Function0 onDone, int variant) {
        this.variant = variant;
        this.songs = songs;
        this.viewModel = viewModel;
        this.album = album;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                kotlin.jvm.functions.Function0 onDone = this.onDone;
                // The final boolean is the only thing that differs between the two branches.
                AlbumHeader.playSongs(this.songs, this.viewModel, this.album, onDone, false);
                break;
            }
            default: {
                kotlin.jvm.functions.Function0 onDone = this.onDone;
                AlbumHeader.playSongs(this.songs, this.viewModel, this.album, onDone, true);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
