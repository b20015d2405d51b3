/*
 * Runs one of three indicator or introduction composables again, using two flags and a float
 * captured at construction, and is called with a Composer. The constructor whose number comes
 * first ignores its variant parameter and always selects the IntroductionVisual branch. The other
 * constructor keeps the variant it is given: 0 selects IndicatorIcon, 1 selects IndicatorLabel and
 * any other value selects IntroductionVisual.
 */
package com.music.purelymusic.ui;

public final class ConfigurableLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    /**
     * For variants 0 and 1 this field holds changed bits. In the IntroductionVisual branch it is
     * passed as that call's first argument instead.
     */
    public final int number;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final float fraction;

    public ConfigurableLambda(int number, boolean firstFlag, boolean secondFlag, float fraction, int variant) {
        this.variant = 2;
        this.number = number;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.fraction = fraction;
    }

    public ConfigurableLambda(boolean firstFlag, boolean secondFlag, float fraction, int number, int variant) {
        this.variant = variant;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.fraction = fraction;
        this.number = number;
    }

    @Override
    public final Object invoke(Object object, Object object1) {
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                int flags = androidx.compose.runtime.b_2.B(number | 1);
                AlbumHeader.IndicatorIcon(firstFlag, secondFlag, fraction, composer, flags);
                break;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                int flags = androidx.compose.runtime.b_2.B(number | 1);
                AlbumHeader.IndicatorLabel(firstFlag, secondFlag, fraction, composer, flags);
                break;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                // A fixed 1 goes through b_2.B here, because number is used as data in this branch
                // and not as changed bits.
                int flags = androidx.compose.runtime.b_2.B(1);
                IntroductionVisualKt.IntroductionVisual(number, firstFlag, secondFlag, fraction, composer, flags);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
