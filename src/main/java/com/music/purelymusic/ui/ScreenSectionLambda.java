package com.music.purelymusic.ui;

import com.music.purelymusic.viewmodel.PlayerViewModel;

/**
 * Section chosen by mode: 0 wraps PlaceholderContent in a button, 1 is PlayerDialog, 2 and 3 are
 * PlayerSheet, and any other is PlayerPanel. All receive the same model and onClick.
 */
public final class ScreenSectionLambda implements u8.e_2 {
    public final int mode;
    public final PlayerViewModel model;
    public final u8.a_2 onClick;

    // Only the last int selects the mode; the one before it is ignored.
    public ScreenSectionLambda(PlayerViewModel playerViewModel, u8.a_2 action, int ignored, int mode) {
        this.mode = mode;
        this.model = playerViewModel;
        this.onClick = action;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                androidx.compose.runtime.t_2 composerImpl = (androidx.compose.runtime.t_2) composer;
                if (composerImpl.R(intValue & 1, (intValue & 3) != 2)) {
                    m0.c_2 content = m0.i_2.d(-262355808, new PlaceholderContent(this.model, 0), composerImpl);
                    androidx.compose.material3.e2_2.h(this.onClick, null, false, null, null, null, content, composerImpl, 805306368, 510);
                } else {
                    composerImpl.U();
                }
                break;
            }
            case 1:
                // The delegated calls pass B(1), not the incoming changedArg.
                AlbumHeader.PlayerDialog(this.model, this.onClick, (androidx.compose.runtime.o_2) composerArg, androidx.compose.runtime.b_2.B(1));
                break;
            case 2:
                AlbumHeader.PlayerSheet(this.model, this.onClick, (androidx.compose.runtime.o_2) composerArg, androidx.compose.runtime.b_2.B(1));
                break;
            case 3:
                AlbumHeader.PlayerSheet(this.model, this.onClick, (androidx.compose.runtime.o_2) composerArg, androidx.compose.runtime.b_2.B(1));
                break;
            default:
                AlbumHeader.PlayerPanel(this.model, this.onClick, (androidx.compose.runtime.o_2) composerArg, androidx.compose.runtime.b_2.B(1));
                break;
        }
        return h8.q_2.a;
    }

    /**
     * This constructor is for mode 0. Its arguments come in a different order from the
     * four-argument constructor.
     */
    public ScreenSectionLambda(u8.a_2 onClick, PlayerViewModel model) {
        this.mode = 0;
        this.onClick = onClick;
        this.model = model;
    }
}
