/*
 * Makes the GlassComponentsKt.GlassToggle call again with a captured enabled flag, action
 * callback, modifier, color and text style. Both kinds make the same call. changedFlags gets bit 0
 * set before going through b_2.B, while defaultFlags is passed unchanged as the final argument.
 */
package com.music.purelymusic.ui;

import androidx.compose.runtime.b_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleSectionLambda implements Function2 {

    public final boolean enabled;

    public final Function0 onAction;

    public final Modifier modifier;

    /**
     * Kept as a raw long and handed to GlassToggle without conversion.
     */
    public final long color;

    public final TextStyle style;

    /**
     * Example: 4 becomes 5 after the OR with 1, before b_2.B sees it.
     */
    public final int changedFlags;

    /**
     * Never combined with anything; GlassToggle receives exactly the value given at construction.
     */
    public final int defaultFlags;

    public final int kind;

    /**
     * Argument order differs from field order: kind comes last here, and textStyle is stored in
     * the style field.
     */
    public ToggleSectionLambda(boolean enabled, Function0 onAction, Modifier modifier, long color, TextStyle textStyle, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.onAction = onAction;
        this.modifier = modifier;
        this.color = color;
        this.style = textStyle;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                // composerArg must be a Composer and changedArg a non-null Integer, or the casts
                // throw. The Integer's value is never read.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedFlags = b_2.B(this.changedFlags | 1);
                GlassComponentsKt.GlassToggle(this.enabled, this.onAction, this.modifier, this.color, this.style, composer, updatedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            // Identical to kind 0, including the cast rules stated there.
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedFlags2 = b_2.B(this.changedFlags | 1);
                GlassComponentsKt.GlassToggle(this.enabled, this.onAction, this.modifier, this.color, this.style, composer2, updatedFlags2, this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
