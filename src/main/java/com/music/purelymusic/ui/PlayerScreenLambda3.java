/*
 * Holds the view model and six callbacks for AlbumHeader.PlayerScreen and makes that call again on
 * invoke. It casts the first argument to Composer and checks that the second is an Integer. It
 * then passes b_2.B(1) as the final int argument.
 */
package com.music.purelymusic.ui;

import androidx.compose.runtime.b_2;
import androidx.compose.runtime.Composer;
import com.music.purelymusic.viewmodel.PlayerViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PlayerScreenLambda3 implements Function2 {

    public final PlayerViewModel viewModel;

    public final Function0 onBack;

    public final Function0 onSearch;

    public final Function0 onQueue;

    public final Function0 onLyrics;

    public final Function0 onEqualizer;

    public final Function0 onSleepTimer;

    public PlayerScreenLambda3(PlayerViewModel viewModel, Function0 onBack, Function0 onSearch, Function0 onQueue, Function0 onLyrics, Function0 onEqualizer, Function0 onSleepTimer, int flags) {
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.onSearch = onSearch;
        this.onQueue = onQueue;
        this.onLyrics = onLyrics;
        this.onEqualizer = onEqualizer;
        this.onSleepTimer = onSleepTimer;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The Integer passed in changedArg is not used; the final argument is always b_2.B(1),
        // whatever the caller supplied.
        int updatedFlags = b_2.B(1);
        AlbumHeader.PlayerScreen(this.viewModel, this.onBack, this.onSearch, this.onQueue, this.onLyrics, this.onEqualizer, this.onSleepTimer, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
