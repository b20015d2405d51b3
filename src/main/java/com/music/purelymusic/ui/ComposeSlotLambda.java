/*
 * Composable content for three slots selected by mode, all sharing one MutableState, a
 * PlayerViewModel and a click callback. Modes 0 and 1 draw a button through e2_2.b whose enabled
 * flag is the negation of AlbumHeader.isPrimaryBusy or isSecondaryBusy on the shared state, with
 * inner content from PlayerScreenLambda2 given the matching index. Mode 2, and any other value,
 * draws a LiquidGlass panel whose content is AddSongContent built from the same state, model and
 * callback. Each branch skips its work when the caller's changed flags report no change.
 */
package com.music.purelymusic.ui;

import com.music.purelymusic.viewmodel.PlayerViewModel;

public final class ComposeSlotLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Values 0 and 1 pick the two buttons; 2, which the three-argument constructor sets, and any
     * other value fall to the LiquidGlass panel.
     */
    public final int mode;
    public final kotlin.jvm.functions.Function0 onClick;
    public final androidx.compose.runtime.MutableState state;
    public final PlayerViewModel model;

    public ComposeSlotLambda(int mode, androidx.compose.runtime.MutableState state, PlayerViewModel playerViewModel, kotlin.jvm.functions.Function0 action) {
        this.mode = mode;
        this.onClick = action;
        this.state = state;
        this.model = playerViewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                androidx.compose.runtime.Composer composerImpl = composer;
                // The expression (changed & 3) != 2 tells shouldExecute whether inputs may have
                // changed; when it returns false, skipToGroupEnd keeps the earlier output of this
                // group.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The button size comes from selectByWindowSize with the candidates 40, 44 and
                    // 48, and is passed with Modifier.Companion to d_2.g.
                    float buttonSize = app.ui.support.SupportNamesKt.selectByWindowSize(40, 44, 48, composerImpl);
                    androidx.compose.ui.Modifier buttonModifier = androidx.compose.foundation.layout.d_2.g(androidx.compose.ui.Modifier.Companion, buttonSize);
                    boolean enabled = !AlbumHeader.isPrimaryBusy(this.state);
                    androidx.compose.runtime.internal.ComposableLambda content = m0.i_2.d(606334491, new PlayerScreenLambda2(this.model, this.state, 0), composerImpl);
                    androidx.compose.material3.e2_2.b(this.onClick, buttonModifier, enabled, null, null, null, null, null, content, composerImpl, 805306368, 504);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 1: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                androidx.compose.runtime.Composer composerImpl2 = composer2;
                if (composerImpl2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    float buttonSize2 = app.ui.support.SupportNamesKt.selectByWindowSize(40, 44, 48, composerImpl2);
                    androidx.compose.ui.Modifier buttonModifier2 = androidx.compose.foundation.layout.d_2.g(androidx.compose.ui.Modifier.Companion, buttonSize2);
                    // This has the same shape as mode 0, but enabled follows isSecondaryBusy and
                    // the inner content gets index 1.
                    boolean enabled2 = !AlbumHeader.isSecondaryBusy(this.state);
                    androidx.compose.runtime.internal.ComposableLambda content2 = m0.i_2.d(-1141160480, new PlayerScreenLambda2(this.model, this.state, 1), composerImpl2);
                    androidx.compose.material3.e2_2.b(this.onClick, buttonModifier2, enabled2, null, null, null, null, null, content2, composerImpl2, 805306368, 504);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                break;
            }
            default: {
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composerArg;
                int intValue3 = ((Integer) changedArg).intValue();
                androidx.compose.runtime.Composer composerImpl3 = composer3;
                if (composerImpl3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    // Width is 90% of the available space, then height is 80%;
                    // RoundedCornerShape(20) rounds the corners by 20 percent.
                    LiquidGlassKt.LiquidGlass(androidx.compose.foundation.layout.SizeKt.fillMaxHeight(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 0.9f), 0.8f), androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(20), false, null, 0.74f, 0.26f, 0.34f, 0.0f, m0.i_2.d(1490353125, new AddSongContent(1, this.state, this.model, this.onClick), composerImpl3), composerImpl3, 102457350, 140);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * This constructor always sets mode 2; its argument order differs from the four-argument
     * constructor.
     */
    public ComposeSlotLambda(PlayerViewModel model, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.MutableState state) {
        this.mode = 2;
        this.model = model;
        this.onClick = onClick;
        this.state = state;
    }
}
