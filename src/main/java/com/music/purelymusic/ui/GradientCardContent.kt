/*
 * Draws a card clipped to a shape whose size comes from its padded content, with a background
 * layer behind that content and a border drawn over it. Content() stacks three children in one
 * Box, and later children paint above earlier ones. The blurred, tinted background comes first,
 * then the content, then the outline, so the border stays visible on top.
 */
package com.music.purelymusic.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.hazeChild

class GradientCardContent(
    val shape: Shape,
    val hazeState: HazeState?,

    val startColor: Color,
    val accentColor: Color,
    val baseColor: Color,
    val isDark: Boolean,
    val contentPadding: PaddingValues,

    val content: @Composable BoxScope.() -> Unit,
    val borderColor: Color
) {
    @Composable
    fun Content() {
        // Clipping the outer Box keeps every layer inside the shape, including any content that
        // draws past its padding.
        Box(modifier = Modifier.clip(shape)) {
            // Background layer: optional blur, tinted gradient and a soft highlight
            val hazeModifier = if (hazeState != null) {
                // Blur is applied only when a HazeState is supplied, and it uses startColor as its
                // background color; otherwise an empty Modifier leaves the gradients alone.
                Modifier.hazeChild(state = hazeState) { backgroundColor = startColor }
            } else {
                Modifier
            }
            // matchParentSize gives this layer the size set by the padded content without
            // affecting measurement. The alpha factors fade the base stops, so a baseColor alpha
            // of 0.5 yields stops of 0.48 and 0.42.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .clip(shape)
                    .then(hazeModifier)
                    .background(
                        Brush.linearGradient(
                            listOf(
                                accentColor,
                                baseColor.copy(alpha = baseColor.alpha * 0.96f),
                                baseColor.copy(alpha = baseColor.alpha * 0.84f)
                            )
                        )
                    )
                    .background(
                        Brush.radialGradient(
                            listOf(
                                Color.White.copy(alpha = if (isDark) 0.06f else 0.11f),
                                Color.Transparent
                            )
                        )
                    )
            )
            // This is the only child sized by its own content, so its padding and content fix the
            // card's measured size.
            Box(modifier = Modifier.padding(contentPadding)) {
                content()
            }
            // It is drawn last so the 1 dp outline lies above the content, and matchParentSize
            // keeps it to the card's bounds.
            Box(modifier = Modifier.matchParentSize().border(1.dp, borderColor, shape))
        }
    }
}
