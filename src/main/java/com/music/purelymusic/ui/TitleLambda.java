/*
 * Makes the AlbumHeader.TitleBar call again with a captured title, view model and back callback.
 * Both kinds make the identical call with b_2.B(1) as the last argument, so kind has no effect.
 */
package com.music.purelymusic.ui;

import androidx.compose.runtime.b_2;
import androidx.compose.runtime.Composer;
import com.music.purelymusic.viewmodel.PlayerViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TitleLambda implements Function2 {

    public final int kind;

    /**
     * Passed to TitleBar exactly as given; a null title is not replaced here.
     */
    public final String title;

    public final PlayerViewModel viewModel;

    public final Function0 onBack;

    public TitleLambda(String title, PlayerViewModel playerViewModel, Function0 onBack, int flags, int kind) {
        this.kind = kind;
        this.title = title;
        this.viewModel = playerViewModel;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The cast above only checks that changedArg is a non-null Integer; its bits are replaced
        // by the constant 1.
        switch (kind) {
            case 0:
                int updatedFlags = b_2.B(1);
                AlbumHeader.TitleBar(this.title, this.viewModel, this.onBack, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                int updatedFlags2 = b_2.B(1);
                AlbumHeader.TitleBar(this.title, this.viewModel, this.onBack, composer, updatedFlags2);
                return Unit.INSTANCE;
        }
    }
}
