/*
 * Holds the arguments for AlbumHeader.SongDetail: the song, the playing flag, two callbacks and
 * the view model. On invoke it makes that call again with the given Composer and b_2.B(1) as the
 * last argument.
 */
package com.music.purelymusic.ui;

import androidx.compose.runtime.b_2;
import androidx.compose.runtime.Composer;
import com.music.purelymusic.model.Song;
import com.music.purelymusic.viewmodel.PlayerViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SongDetailLambda implements Function2 {

    public final Song song;

    /**
     * Captured once; every invoke passes the value held when this instance was built.
     */
    public final boolean isPlaying;

    public final Function0 onBack;

    public final Function0 onMore;

    public final PlayerViewModel viewModel;

    public SongDetailLambda(Song song, boolean isPlaying, Function0 onBack, Function0 onMore, PlayerViewModel viewModel, int flags) {
        this.song = song;
        this.isPlaying = isPlaying;
        this.onBack = onBack;
        this.onMore = onMore;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The cast above throws if changedArg is not a non-null Integer; otherwise its value is
        // ignored in favour of the constant 1.
        int updatedFlags = b_2.B(1);
        AlbumHeader.SongDetail(this.song, this.isPlaying, this.onBack, this.onMore, this.viewModel, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
