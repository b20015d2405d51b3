/*
 * Runs one of two player composables from AlbumHeader again, with a captured view model and
 * callback. Variant 0 selects PlayerScreen, and any other value selects PlayerPanel.
 */
package com.music.purelymusic.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b_2;
import com.music.purelymusic.viewmodel.PlayerViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PlayerScreenLambda implements Function2 {
    public final int variant;
    public final PlayerViewModel viewModel;
    public final Function0 onAction;
    /**
     * These are the stored changed bits; invoke sets their lowest bit and passes them through
     * b_2.B before forwarding them.
     */
    public final int changed;

    public PlayerScreenLambda(PlayerViewModel viewModel, Function0 onAction, int changed, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object1) {
        int variant = this.variant;
        // The second invoke argument is not read.
        Composer composer = (Composer) object;
        switch (variant) {
            case 0: {
                int flags = b_2.B(changed | 1);
                AlbumHeader.PlayerScreen(viewModel, onAction, composer, flags);
                break;
            }
            default: {
                int flags = b_2.B(changed | 1);
                AlbumHeader.PlayerPanel(viewModel, onAction, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
