// Stand-in for the names the compiled-form code gives app UI pieces in this package:
// ScreenComposables.readBooleanState reads a Boolean state;
// LocalHazeState and GlassRoot are GlassLocal, GlassComponentsKt the file facade, overlay ThemedWindowDialog.
package com.music.purelymusic.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.compose
import androidx.compose.runtime.content
import androidx.compose.runtime.currentComposer

val LocalHazeState get() = GlassLocal
val GlassRoot get() = GlassLocal

object GlassComponentsKt {
    @JvmField
    val LocalHazeState = GlassLocal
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

object ScreenComposables {
    fun readBooleanState(state: androidx.compose.runtime.MutableState<Any?>) = state.value as Boolean
}
