/*
 * Deferred call to ThemedComponents.ThemedTextField: the constructor captures every argument, and
 * invoke forwards them unchanged with the composer it receives, so the same text field can be
 * composed again later with identical inputs.
 */
package com.music.purelymusic.ui;

public final class ComposableWrapperLambda implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final kotlin.jvm.functions.Function1 onClick;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final boolean selected;
    public final int changed;
    public final int defaultFlags;

    public ComposableWrapperLambda(String text, kotlin.jvm.functions.Function1 onClick, androidx.compose.runtime.internal.ComposableLambda content, androidx.compose.ui.Modifier modifier, boolean enabled, boolean selected, int changed, int defaultFlags) {
        this.text = text;
        this.onClick = onClick;
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.selected = selected;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // The stored changed flags get bit 0 set before passing through b_2.B; the changed value
        // handed to invoke is ignored, and defaultFlags goes through untouched.
        int updatedFlags = androidx.compose.runtime.b_2.B(this.changed | 1);
        ThemedComponents.ThemedTextField(this.text, this.onClick, this.content, this.modifier, this.enabled, this.selected, composer, updatedFlags, this.defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
