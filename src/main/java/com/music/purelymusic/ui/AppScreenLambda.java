package com.music.purelymusic.ui;

/**
 * Two modes share this class: mode 0 draws an icon button around content, and any other mode calls
 * ActionButton again with the same content.
 */
public final class AppScreenLambda implements u8.e_2 {
    public final int mode;
    public final u8.a_2 content;

    // The mode argument is ignored; this constructor always builds the restart lambda.
    public AppScreenLambda(int ignoredMode, u8.a_2 content) {
        this.mode = 1;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only the two constructors set mode, to 0 or 1, so default is always mode 1.
        int mode = this.mode;
        androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerArg;
        Integer changed = (Integer) changedArg;
        switch (mode) {
            case 0: {
                int intValue = changed;
                androidx.compose.runtime.t_2 composerImpl = (androidx.compose.runtime.t_2) composer;
                if (composerImpl.R(intValue & 1, (intValue & 3) != 2)) {
                    m0.c_2 icon = AlbumHeader.actionIcon;
                    androidx.compose.material3.e2_2.e(this.content, null, false, null, null, icon, composerImpl, 1572864, 62);
                } else {
                    composerImpl.U();
                }
                return h8.q_2.a;
            }
            default:
                AlbumHeader.ActionButton(this.content, composer, androidx.compose.runtime.b_2.B(7));
                return h8.q_2.a;
        }
    }

    public AppScreenLambda(u8.a_2 content) {
        this.mode = 0;
        this.content = content;
    }
}
