/*
 * Composable section picked by mode, with every section given the same PlayerViewModel and click
 * callback. Mode 0 wraps PlaceholderContent in a component from e2_2.h that takes the callback;
 * mode 1 renders AlbumHeader.ShowTranslateLogs, 2 SettingsScreen, 3 StatsScreen, and any other
 * value PlayerPanel. Only mode 0 checks the caller's changed flags and skips to the group end when
 * they show no change.
 */
package com.music.purelymusic.ui;

import com.music.purelymusic.viewmodel.PlayerViewModel;

/**
 * Section chosen by mode: 0 wraps PlaceholderContent in a button (the queue's clear), 1 is the mini
 * player, 2 the equalizer, 3 the settings, and any other the queue sheet (PlayerPanel). All receive the
 * same model and onClick.
 */
public final class ScreenSectionLambda implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final PlayerViewModel model;
    public final kotlin.jvm.functions.Function0 onClick;

    // Only the last int selects the mode; the one before it is ignored.
    public ScreenSectionLambda(PlayerViewModel playerViewModel, kotlin.jvm.functions.Function0 action, int ignored, int mode) {
        this.mode = mode;
        this.model = playerViewModel;
        this.onClick = action;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // PlaceholderContent gets the model with index 0 and is passed to m0.i_2.d
                    // with composerImpl before it becomes the content argument.
                    androidx.compose.runtime.internal.ComposableLambda content = m0.i_2.d(-262355808, new PlaceholderContent(this.model, 0), composerImpl);
                    androidx.compose.material3.e2_2.h(this.onClick, null, false, null, null, null, content, composerImpl, 805306368, 510);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 1:
                // Modes 1 to 3 and the default ignore changedArg and always pass b_2.B(1) with the
                // composer.
                AlbumHeader.ShowTranslateLogs(this.model, this.onClick, (androidx.compose.runtime.Composer) composerArg, androidx.compose.runtime.b_2.B(1));
                break;
            case 2:
                AlbumHeader.SettingsScreen(this.model, this.onClick, (androidx.compose.runtime.Composer) composerArg, androidx.compose.runtime.b_2.B(1));
                break;
            case 3:
                AlbumHeader.StatsScreen(this.model, this.onClick, (androidx.compose.runtime.Composer) composerArg, androidx.compose.runtime.b_2.B(1));
                break;
            default:
                // Mode 4 or higher, and any negative mode, lands here.
                AlbumHeader.PlayerPanel(this.model, this.onClick, (androidx.compose.runtime.Composer) composerArg, androidx.compose.runtime.b_2.B(1));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * This constructor always sets mode 0 and takes the callback before the model, the reverse of
     * the four-argument constructor.
     */
    public ScreenSectionLambda(kotlin.jvm.functions.Function0 onClick, PlayerViewModel model) {
        this.mode = 0;
        this.onClick = onClick;
        this.model = model;
    }
}
