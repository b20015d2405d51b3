package com.music.purelymusic.ui;

/**
 * Calls ThemedTextField again with the captured values. changed gets its lowest bit set before B,
 * for example 4 becomes 5. defaultFlags passes through unchanged.
 */
public final class ComposableWrapperLambda implements u8.e_2 {
    public final String text;
    public final u8.c_2 onClick;
    public final m0.c_2 content;
    public final androidx.compose.ui.s_2 modifier;
    public final boolean enabled;
    public final boolean selected;
    public final int changed;
    public final int defaultFlags;

    public ComposableWrapperLambda(String text, u8.c_2 onClick, m0.c_2 content, androidx.compose.ui.s_2 modifier, boolean enabled, boolean selected, int changed, int defaultFlags) {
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
        androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerArg;
        int updatedFlags = androidx.compose.runtime.b_2.B(this.changed | 1);
        ThemedComponents.ThemedTextField(this.text, this.onClick, this.content, this.modifier, this.enabled, this.selected, composer, updatedFlags, this.defaultFlags);
        return h8.q_2.a;
    }
}
