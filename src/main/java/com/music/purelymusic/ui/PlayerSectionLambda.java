/*
 * On invoke, kind 0 calls AlbumHeader.PlayerSectionTop and every other kind calls
 * AlbumHeader.PlayerSectionBottom. Each call passes the captured view model and modifier, plus
 * b_2.B(49) as the last argument.
 */
package com.music.purelymusic.ui;

import androidx.compose.runtime.b_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.music.purelymusic.viewmodel.PlayerViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlayerSectionLambda implements Function2 {

    public final int kind;

    public final PlayerViewModel viewModel;

    public final Modifier modifier;

    public PlayerSectionLambda(PlayerViewModel playerViewModel, Modifier modifier, int flags, int kind) {
        this.kind = kind;
        this.viewModel = playerViewModel;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The cast above only checks that changedArg is a non-null Integer; its value is dropped,
        // and the constant 49 goes to b_2.B in both branches.
        switch (kind) {
            case 0:
                int updatedFlags = b_2.B(49);
                AlbumHeader.PlayerSectionTop(this.viewModel, this.modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                int updatedFlags2 = b_2.B(49);
                AlbumHeader.PlayerSectionBottom(this.viewModel, this.modifier, composer, updatedFlags2);
                return Unit.INSTANCE;
        }
    }
}
