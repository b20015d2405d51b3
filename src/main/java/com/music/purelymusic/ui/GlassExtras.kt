package com.music.purelymusic.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import dev.chrisbanes.haze.HazeState

/** The app-wide locals that AppContent provides: two haze states and the current-item holder. */
val LocalAppHaze = staticCompositionLocalOf<HazeState?> { null }
val LocalAppTransparentHaze = staticCompositionLocalOf<HazeState?> { null }

/** The item whose menu the overlay shows (AppContent provides one holder); GlassDialog's popup host. */
val LocalCurrentItem = staticCompositionLocalOf<CurrentItemHolder?> { null }

/** A glass fill with a light edge; highlighted takes the primary colour. */
@Composable
fun GlassBackground(modifier: Modifier, shape: Shape, highlighted: Boolean) {
    val dark = isSystemInDarkTheme()
    val fill = when {
        highlighted -> MaterialTheme.colorScheme.primary.copy(alpha = 0.22f)
        dark -> Color(0xFF17171C).copy(alpha = 0.62f)
        else -> Color(0xFFF9F9FC).copy(alpha = 0.84f)
    }
    Box(
        modifier
            .background(fill, shape)
            .border(1.dp, Color.White.copy(alpha = if (dark) 0.14f else 0.3f), shape)
    )
}
