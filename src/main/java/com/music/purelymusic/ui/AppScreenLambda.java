/*
 * Composable slot lambda holding one click callback: in mode 0 it renders a component from e2_2.e
 * with the callback and AlbumHeader.actionIcon, skipping when the caller reports no change; in
 * mode 1 it renders AlbumHeader.ActionButton around the same callback.
 */
package com.music.purelymusic.ui;

public final class AppScreenLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int mode;
    public final kotlin.jvm.functions.Function0 content;

    // The mode argument is ignored; this constructor always builds the restart lambda.
    public AppScreenLambda(int ignoredMode, kotlin.jvm.functions.Function0 content) {
        this.mode = 1;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // The second argument is cast before the switch, so both modes need an Integer there,
        // although only mode 0 reads it.
        Integer changed = (Integer) changedArg;
        switch (mode) {
            case 0: {
                int intValue = changed;
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                // For example, changed 2 gives 2 & 3 == 2, so no change is reported; changed 3
                // reports a change.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    kotlin.jvm.functions.Function2 icon = AlbumHeader.actionIcon;
                    androidx.compose.material3.e2_2.e(this.content, null, false, null, null, icon, composerImpl, 1572864, 62);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            default:
                AlbumHeader.ActionButton(this.content, composer, androidx.compose.runtime.b_2.B(7));
                return kotlin.Unit.INSTANCE;
        }
    }

    public AppScreenLambda(kotlin.jvm.functions.Function0 content) {
        this.mode = 0;
        this.content = content;
    }
}
