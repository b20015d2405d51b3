/*
 * Keeps every argument of one ThemedComponents.ThemedAlertDialog call, so the dialog can be
 * composed again from a two-argument function that takes a Composer. All captured values are
 * passed on in the same order the constructor received them, with the composer and flags added
 * after properties.
 */
package com.music.purelymusic.ui;

public final class ScaffoldLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function0<?> onAction;
    public final androidx.compose.runtime.internal.ComposableLambda actions;
    public final androidx.compose.ui.Modifier modifier;
    public final kotlin.jvm.functions.Function2<?, ?, ?> topBar;
    public final kotlin.jvm.functions.Function2<?, ?, ?> content;
    public final kotlin.jvm.functions.Function2<?, ?, ?> bottomBar;
    /**
     * The color is held as a packed long and passed through unchanged.
     */
    public final long containerColor;
    public final androidx.compose.ui.graphics.Shape shape;
    public final androidx.compose.ui.window.DialogProperties properties;
    public final int changed;
    public final int defaultFlags;

    public ScaffoldLambda(kotlin.jvm.functions.Function0<?> onAction, androidx.compose.runtime.internal.ComposableLambda actions, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function2<?, ?, ?> topBar, kotlin.jvm.functions.Function2<?, ?, ?> content, kotlin.jvm.functions.Function2<?, ?, ?> bottomBar, long containerColor, androidx.compose.ui.graphics.Shape shape, androidx.compose.ui.window.DialogProperties properties, int changed, int defaultFlags) {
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
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        // The stored changed bits get their lowest bit set and pass through b_2.B, while
        // defaultFlags is forwarded as captured. The second invoke argument is not read.
        int flags = androidx.compose.runtime.b_2.B(this.changed | 1);
        ThemedComponents.ThemedAlertDialog(this.onAction, this.actions, this.modifier, this.topBar, this.content, this.bottomBar, this.containerColor, this.shape, this.properties, composer, flags, this.defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
