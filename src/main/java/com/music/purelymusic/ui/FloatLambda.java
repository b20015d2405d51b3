/*
 * Runs AlbumHeader.ProgressIndicator again with a captured enabled flag and fraction whenever it
 * is called with a Composer.
 */
package com.music.purelymusic.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FloatLambda implements Function2 {

    public final boolean enabled;
    public final float fraction;
    public final int flags;

    /**
     * The argument order differs from ProgressIndicator's own order: fraction comes first and
     * enabled comes last.
     */
    public FloatLambda(float fraction, int flags, boolean enabled) {
        this.enabled = enabled;
        this.fraction = fraction;
        this.flags = flags;
    }


    @Override
    public final Object invoke(Object object, Object object1) {

        Composer composer = (Composer) object;
        // The lowest bit of the stored flags is set before the flags go through b_2.B.
        int changed = b_2.B(this.flags | 1);
        AlbumHeader.ProgressIndicator(this.enabled, this.fraction, composer, changed);
        return Unit.INSTANCE;
    }
}
