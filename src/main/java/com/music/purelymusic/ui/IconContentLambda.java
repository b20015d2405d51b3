/*
 * Composable icon content chosen by kind. Each branch passes an ImageVector, a description or
 * null, a modifier from d_2.l and a tint to h1_2.a. The boolean field picks the variant in every
 * kind. Kind 0 uses FileMapper.translateIcon with a tint chosen by the flag. Kind 1 and the
 * default pick pause or play arrow, and kind 2 picks the filled or outlined favourite. Every
 * branch first asks the composer whether to run its body.
 */
package com.music.purelymusic.ui;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PlayArrowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.v_2;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import playback.PlaybackIcons;
import translation.FileMapper;
import app.ui.support.SupportNamesKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.FavoriteKt;
import androidx.compose.material.icons.filled.FavoriteBorderKt;

public final class IconContentLambda implements Function2 {

    /**
     * 0, 1 and 2 select distinct content; every other value produces the same call as 1.
     */
    public final int kind;

    /**
     * Read by kind 0 only to pick the tint, by kind 1 and the default to choose pause over play,
     * and by kind 2 to choose the filled favourite and its fixed color.
     */
    public final boolean isDark;

    public IconContentLambda(int kind, boolean isDark) {
        this.kind = kind;
        this.isDark = isDark;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        // Bitmask from the caller; only its low two bits feed the skip test in each branch.
        int intValue = ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                // Example: changed = 2 gives (2 & 3) != 2 as false and bit 0 as 0, so the composer
                // may decline; skipToGroupEnd is then called in place of the body and nothing
                // reaches h1_2.a.
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ImageVector imageVector = FileMapper.translateIcon();
                // The true branch builds a color from a fixed literal; the false branch uses
                // v_2.d, the same tint that kind 1 and the default always use.
                long tint = this.isDark ? ColorKt.Color(4283417591L) : v_2.d;
                // Only this kind passes a non-null description and a fixed 24 to d_2.l, with 432
                // as the mask instead of 3120 or 48.
                androidx.compose.material3.h1_2.a(imageVector, "\u7ffb\u8bd1", d_2.l(Modifier.Companion, 24), tint, composer, 432, 0);
                return Unit.INSTANCE;
            case 1:
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // true shows PlaybackIcons.pause() and false shows Icons.Filled.PlayArrow. The size is 48, 54 or
                // 60, picked by window size.
                ImageVector imageVector2 = this.isDark ? PlaybackIcons.pause() : PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE);
                long tint2 = v_2.d;
                float selectByWindowSize = SupportNamesKt.selectByWindowSize(48, 54, 60, composer);
                androidx.compose.material3.h1_2.a(imageVector2, null, d_2.l(Modifier.Companion, selectByWindowSize), tint2, composer, 3120, 0);
                return Unit.INSTANCE;
            case 2:
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                boolean active = this.isDark;
                ImageVector imageVector3 = active ? FavoriteKt.getFavorite(Icons.Filled.INSTANCE) : FavoriteBorderKt.getFavoriteBorder(Icons.Filled.INSTANCE);
                // The inactive tint is v_2.d passed through v_2.c with 0.9f; the active tint is a
                // fixed literal color.
                long tint3 = active ? ColorKt.Color(4293212469L) : v_2.c(0.9f, v_2.d);
                float selectByWindowSize2 = SupportNamesKt.selectByWindowSize(24, 28, 32, composer);
                androidx.compose.material3.h1_2.a(imageVector3, null, d_2.l(Modifier.Companion, selectByWindowSize2), tint3, composer, 48, 0);
                return Unit.INSTANCE;
            // Same call as kind 1, with the same icons, sizes and mask.
            default:
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ImageVector imageVector4 = this.isDark ? PlaybackIcons.pause() : PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE);
                long tint4 = v_2.d;
                float selectByWindowSize3 = SupportNamesKt.selectByWindowSize(48, 54, 60, composer);
                androidx.compose.material3.h1_2.a(imageVector4, null, d_2.l(Modifier.Companion, selectByWindowSize3), tint4, composer, 3120, 0);
                return Unit.INSTANCE;
        }
    }
}
