/*
 * Calls one of three AlbumHeader composables with the same captured view model and two callbacks:
 * kind 0 ScreenHeader, kind 1 ScreenBody, and any other kind ScreenFooter. Here the stored flags
 * value is forwarded, with bit 0 forced on before it goes through b_2.B.
 */
package com.music.purelymusic.ui;

import androidx.compose.runtime.b_2;
import androidx.compose.runtime.Composer;
import com.music.purelymusic.viewmodel.PlayerViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {

    public final int kind;

    public final PlayerViewModel viewModel;

    public final Function0 onBack;

    public final Function0 onAction;

    /**
     * Kept from construction and reused on every call; for example 6 becomes 7 after the OR with
     * 1, and 7 stays 7.
     */
    public final int flags;

    public ScreenContentLambda(PlayerViewModel playerViewModel, Function0 onBack, Function0 onAction, int flags, int kind) {
        this.kind = kind;
        this.viewModel = playerViewModel;
        this.onBack = onBack;
        this.onAction = onAction;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Only the type of changedArg is checked above; the Integer it carries is not read.
        switch (kind) {
            case 0:
                int updatedFlags = b_2.B(this.flags | 1);
                AlbumHeader.ScreenHeader(this.viewModel, this.onBack, this.onAction, composer, updatedFlags);
                return Unit.INSTANCE;
            case 1:
                int updatedFlags2 = b_2.B(this.flags | 1);
                AlbumHeader.ScreenBody(this.viewModel, this.onBack, this.onAction, composer, updatedFlags2);
                return Unit.INSTANCE;
            default:
                int updatedFlags3 = b_2.B(this.flags | 1);
                AlbumHeader.ScreenFooter(this.viewModel, this.onBack, this.onAction, composer, updatedFlags3);
                return Unit.INSTANCE;
        }
    }
}
