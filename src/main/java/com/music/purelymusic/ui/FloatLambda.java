package com.music.purelymusic.ui;

public final class FloatLambda implements u8.e_2 {

    public final boolean enabled;
    public final float fraction;
    public final int flags;

    public FloatLambda(float fraction, int flags, boolean enabled) {
        this.enabled = enabled;
        this.fraction = fraction;
        this.flags = flags;
    }


    @Override
    public final Object invoke(Object object, Object object1) {

        androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) object;
        // Bit 0 is set on the captured flags before they are passed through B.
        int changed = androidx.compose.runtime.b_2.B(this.flags | 1);
        AlbumHeader.ProgressIndicator(this.enabled, this.fraction, composer, changed);
        return h8.q_2.a;
    }
}
