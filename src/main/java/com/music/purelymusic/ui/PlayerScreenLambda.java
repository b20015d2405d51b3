package com.music.purelymusic.ui;

import com.music.purelymusic.viewmodel.PlayerViewModel;

/**
 * Variant 0 draws PlayerScreen and any other value draws PlayerPanel, both with the same captured
 * arguments.
 */
public final class PlayerScreenLambda implements u8.e_2 {
    public final int variant;
    public final PlayerViewModel viewModel;
    public final u8.a_2 onAction;
    public final int changed;

    public PlayerScreenLambda(PlayerViewModel viewModel, u8.a_2 onAction, int changed, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object1) {
        int variant = this.variant;
        androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) object;
        switch (variant) {
            case 0: {
                // Bit 0 is set on the captured changed value before it is passed through B.
                int flags = androidx.compose.runtime.b_2.B(changed | 1);
                AlbumHeader.PlayerScreen(viewModel, onAction, composer, flags);
                break;
            }
            default: {
                int flags = androidx.compose.runtime.b_2.B(changed | 1);
                AlbumHeader.PlayerPanel(viewModel, onAction, composer, flags);
                break;
            }
        }
        return h8.q_2.a;
    }
}
