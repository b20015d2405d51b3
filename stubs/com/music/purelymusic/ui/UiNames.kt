// Stand-in for the names the compiled-form code gives app UI pieces in this package:
// LocalHazeState and GlassRoot are GlassLocal, GlassComponentsKt the file facade (GlassToggle its compiled-form
// entry, the colour a packed Long), overlay ThemedWindowDialog,
// LiquidGlass GlassHazeSurface under its callers' parameter names; ScreenComposables.readBooleanState reads a Boolean state.
package com.music.purelymusic.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.compose
import androidx.compose.runtime.content
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

val LocalHazeState get() = GlassLocal
val GlassRoot get() = GlassLocal

object GlassComponentsKt {
    @JvmField
    val LocalHazeState = GlassLocal

    @JvmStatic
    fun GlassToggle(
        checked: Boolean, onClick: () -> Any?, modifier: Modifier?, color: Long, style: androidx.compose.ui.text.TextStyle?,
        composer: Composer, changed: Int, default: Int,
    ) = composer.compose {
        val tint = if (default and 8 != 0) palette.BrandColors.accent else color
        com.music.purelymusic.ui.GlassToggle(checked, { onClick() }, modifier ?: Modifier, androidx.compose.ui.graphics.Color(tint.toULong()), style)
    }
}

object ThemedComponents {
    @Suppress("UNCHECKED_CAST")
    fun overlay(onDismissRequest: () -> Any?, properties: Any?, content: Any?, composer: Composer, changed: Int, default: Int) =
        composer.compose {
            ThemedWindowDialog({ onDismissRequest() }) { currentComposer.content(content) }
        }
}

object IntroductionVisualKt {
    fun IntroductionVisual(pageIndex: Int, isDark: Boolean, isCurrent: Boolean, size: Float, composer: Composer, changed: Int) =
        composer.compose { com.music.purelymusic.ui.IntroductionVisual(pageIndex, isDark, isCurrent, size) }
}

@Composable
fun LiquidGlass(
    modifier: Modifier, shape: Shape, contentPadding: PaddingValues, backgroundAlpha: Float, highlightAlpha: Float,
    borderAlpha: Float, shadowElevation: Dp, content: @Composable BoxScope.() -> Unit,
) = GlassHazeSurface(modifier, shape, contentPadding = contentPadding, alpha = backgroundAlpha, minAlpha = highlightAlpha,
    borderAlpha = borderAlpha, elevation = shadowElevation, content = content)

object ScreenComposables {
    fun readBooleanState(state: androidx.compose.runtime.MutableState<Any?>) = state.value as Boolean
}
