package com.music.purelymusic.ui;

/**
 * Captures every argument so the same ThemedAlertDialog call can be replayed later.
 */
public final class ScaffoldLambda implements u8.e_2 {
    public final u8.a_2 onAction;
    public final m0.c_2 actions;
    public final androidx.compose.ui.s_2 modifier;
    public final u8.e_2 topBar;
    public final u8.e_2 content;
    public final u8.e_2 bottomBar;
    public final long containerColor;
    public final androidx.compose.ui.graphics.p0_2 shape;
    public final androidx.compose.ui.window.f0_2 properties;
    public final int changed;
    public final int defaultFlags;

    public ScaffoldLambda(u8.a_2 onAction, m0.c_2 actions, androidx.compose.ui.s_2 modifier, u8.e_2 topBar, u8.e_2 content, u8.e_2 bottomBar, long containerColor, androidx.compose.ui.graphics.p0_2 shape, androidx.compose.ui.window.f0_2 properties, int changed, int defaultFlags) {
        this.onAction = onAction;
        this.actions = actions;
        this.modifier = modifier;
        this.topBar = topBar;
        this.content = content;
        this.bottomBar = bottomBar;
        this.containerColor = containerColor;
        this.shape = shape;
        this.properties = properties;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object object, Object object1) {
        androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) object;
        // Only changed gets bit 0 set. defaultFlags is forwarded unchanged as the last argument.
        int flags = androidx.compose.runtime.b_2.B(this.changed | 1);
        ThemedComponents.ThemedAlertDialog(this.onAction, this.actions, this.modifier, this.topBar, this.content, this.bottomBar, this.containerColor, this.shape, this.properties, composer, flags, this.defaultFlags);
        return h8.q_2.a;
    }
}
