/*
 * Holds the arguments of one of two glass-styled composable calls so that the call can be run
 * again from a two-argument function that takes a Composer. The constructor chosen fixes variant:
 * the one taking a Modifier and content selects GlassPressable, and the one taking a label and an
 * icon selects GlassNavItem. The two Object fields are shared by both forms and are cast back in
 * invoke according to variant. If either a constructor or a branch changes, the other must change
 * with it.
 */
package com.music.purelymusic.ui;

public final class ComposableParamLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    /**
     * Holds the Modifier in variant 0 and the feature name String in variant 1; the cast in invoke
     * relies on this pairing.
     */
    public final Object modifierOrLabel;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onClick;
    public final Object contentOrIcon;
    /**
     * These are the changed bits given at construction; invoke sets their lowest bit before
     * forwarding them.
     */
    public final int changed;
    public final int defaultFlags;

    public ComposableParamLambda(androidx.compose.ui.Modifier modifier, boolean enabled, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.internal.ComposableLambda content, int changed, int defaultFlags) {
        this.variant = 0;
        this.modifierOrLabel = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.contentOrIcon = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    public ComposableParamLambda(String featureName, androidx.compose.ui.graphics.vector.ImageVector icon, boolean enabled, kotlin.jvm.functions.Function0 onClick, int changed, int defaultFlags) {
        this.variant = 1;
        this.modifierOrLabel = featureName;
        this.contentOrIcon = icon;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object object, Object object1) {
        switch (this.variant) {
            case 0: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.modifierOrLabel;
                androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) this.contentOrIcon;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                // The second invoke argument is not read. The stored changed bits, with the lowest
                // bit set, pass through b_2.B and are handed on; defaultFlags is passed unchanged.
                int flags = androidx.compose.runtime.b_2.B(this.changed | 1);
                GlassComponentsKt.GlassPressable(modifier, this.enabled, this.onClick, content, composer, flags, this.defaultFlags);
                break;
            }
            // Only variant 1 reaches this branch, because the constructors set no other value.
            default: {
                String featureName = (String) this.modifierOrLabel;
                androidx.compose.ui.graphics.vector.ImageVector icon = (androidx.compose.ui.graphics.vector.ImageVector) this.contentOrIcon;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                int flags = androidx.compose.runtime.b_2.B(this.changed | 1);
                GlassComponentsKt.GlassNavItem(featureName, icon, this.enabled, this.onClick, composer, flags, this.defaultFlags);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
