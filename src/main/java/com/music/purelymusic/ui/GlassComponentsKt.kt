/*
 * Translucent "glass" building blocks for Compose menus, pills and navigation items. GlassLocal
 * holds an optional HazeState, and GlassHazeSurface reads it to pick between a haze blur and a
 * flat translucent fill. GlassDialog hands its content and an anchor position to the overlay host
 * from LocalCurrentItem when one exists; otherwise it falls back to a Material DropdownMenu.
 * GlassPill and GlassNavItem wrap their content in GlassPressable, which shrinks while pressed.
 * GlassBackdrop composes a fixed-width GlassHazeSurface only while visible.
 */
package com.music.purelymusic.ui

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.HazeStyle
import dev.chrisbanes.haze.HazeTint
import dev.chrisbanes.haze.hazeEffect

/**
 * Defaults to null, and a null value makes every GlassHazeSurface draw a flat fill instead of the
 * haze effect; as a static local, providing a new value recomposes the whole subtree.
 */
val GlassLocal = staticCompositionLocalOf<HazeState?> { null }

/**
 * Overrides any outer GlassLocal value for content, so a HazeState provided higher up is hidden
 * from every glass surface inside.
 */
@Composable
fun GlassProvider(content: @Composable () -> Unit) {
    // No haze state is provided, so glass surfaces draw without blur
    CompositionLocalProvider(GlassLocal provides null, content = content)
}

/**
 * Takes one of two paths: the overlay host from LocalCurrentItem when it is non-null, or a
 * DropdownMenu otherwise; offset defaults to 8.dp below the anchor in both.
 */
@Composable
fun GlassDialog(
    visible: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    offset: DpOffset = DpOffset(0.dp, 8.dp),
    content: @Composable ColumnScope.() -> Unit
) {
    // A null host selects the DropdownMenu fallback below.
    val host = LocalCurrentItem.current
    if (host != null) {
        // Shown through the overlay host, anchored at this call site
        val key = remember { Any() }
        // Held in state so the effect can read the latest root position without restarting when
        // only the position changes.
        val anchorPosition = remember { mutableStateOf(Offset.Zero) }
        // Content and onDismissRequest are not effect keys, so these wrappers let a running effect
        // reach the newest lambdas instead of the ones captured when it started.
        val currentContent = rememberUpdatedState(content)
        val currentOnDismissRequest = rememberUpdatedState(onDismissRequest)
        val density = LocalDensity.current
        // Rounded to whole pixels because it is an effect key; at density 2.75, for example, 8.dp
        // becomes 22px, and a density change restarts the effect.
        val offsetPx = with(density) { IntOffset(offset.x.roundToPx(), offset.y.roundToPx()) }
        // A zero-size spacer is the only thing composed at the call site; it exists to report
        // where the menu should anchor.
        Spacer(
            modifier = modifier
                .size(0.dp)
                .onGloballyPositioned { coordinates ->
                    anchorPosition.value = coordinates.positionInRoot()
                    // Sends the new root position under this key whenever layout places the
                    // spacer, whether or not the menu is visible.
                    host.updateAnchor(key, anchorPosition.value)
                }
        )
        // The effect restarts when visibility, host or pixel offset changes. Each restart first
        // runs onDispose, so the old entry is hidden before it is shown again with the new values.
        // PlayerDisposableEffect shows the menu while visible; its result hides key's menu, which
        // tolerates a key that is not shown.
        @Suppress("UNCHECKED_CAST")
        DisposableEffect(
            visible, host, offsetPx,
            effect = PlayerDisposableEffect(
                visible, host, key, offsetPx.packedValue, anchorPosition as MutableState<Any?>, currentOnDismissRequest as MutableState<Any?>,
                currentContent as MutableState<Any?>
            ) as DisposableEffectScope.() -> DisposableEffectResult
        )
        // Returning here keeps the DropdownMenu fallback from composing as well, so the content is
        // never placed twice.
        return
    }

    // Transparent container and zero elevations leave all visual styling to the content; the
    // 260.dp width and 20.dp corners match GlassBackdrop.
    DropdownMenu(
        expanded = visible,
        onDismissRequest = onDismissRequest,
        modifier = modifier.width(260.dp),
        offset = offset,
        shape = RoundedCornerShape(20.dp),
        containerColor = Color.Transparent,
        tonalElevation = 0.dp,
        shadowElevation = 0.dp
    ) {
        // Runs in DropdownMenu's ColumnScope, the same receiver GlassBackdrop gives its content.
        content()
    }
}

/**
 * Composes nothing when visible is false, so hiding removes the surface at once with no exit
 * animation.
 */
@Composable
fun GlassBackdrop(
    visible: Boolean,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    if (visible) {
        // These alphas are fixed whatever the theme, while darkTheme still defaults to the system
        // setting and picks the colors.
        GlassHazeSurface(
            modifier = modifier.width(260.dp),
            shape = RoundedCornerShape(20.dp),
            contentPadding = PaddingValues(vertical = 6.dp),
            alpha = 0.72f,
            minAlpha = 0.2f,
            borderAlpha = 0.36f
        ) {
            // Column supplies the ColumnScope receiver that content expects, since
            // GlassHazeSurface only gives a BoxScope.
            Column {
                content()
            }
        }
    }
}

/**
 * darkTheme is required here rather than read from the system; its light default alpha of 0.88
 * differs from GlassHazeSurface's 0.84.
 */
@Composable
fun GlassPill(
    modifier: Modifier,
    shape: Shape,
    darkTheme: Boolean,
    alpha: Float = if (darkTheme) 0.62f else 0.88f,
    onClick: () -> Unit,
    content: @Composable () -> Unit
) {
    // The caller's modifier goes on the pressable box, so size and placement scale together with
    // the surface inside it.
    GlassPressable(
        modifier = modifier,
        onClick = onClick
    ) {
        // A bare Modifier lets the surface wrap its content inside the sized pressable box.
        GlassHazeSurface(
            modifier = Modifier,
            shape = shape,
            darkTheme = darkTheme,
            alpha = alpha
        ) {
            content()
        }
    }
}

/**
 * Selection only changes the tint of the icon and label; the press feedback and layout stay the
 * same.
 */
@Composable
fun GlassNavItem(
    label: String,
    icon: ImageVector,
    selected: Boolean = false,
    onClick: () -> Unit
) {
    // Both color roles come from the current MaterialTheme, so selected items follow the theme's
    // primary color.
    val contentColor = if (selected) {
        MaterialTheme.colorScheme.primary
    } else {
        MaterialTheme.colorScheme.onSurface
    }

    // Keeps each item at least 48.dp tall even when the label is short.
    GlassPressable(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 48.dp),
        onClick = onClick
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp, vertical = 10.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // No content description because the label text below already names the item.
            Icon(
                imageVector = icon,
                contentDescription = null,
                tint = contentColor,
                modifier = Modifier.size(22.dp)
            )
            // Long labels are cut to one line with an ellipsis so every item keeps the same
            // height.
            Text(
                text = label,
                color = contentColor,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.SemiBold
            )
        }
    }
}

/**
 * Any content becomes tappable with a shrink-on-press effect and no ripple.
 */
@Composable
fun GlassPressable(
    modifier: Modifier = Modifier,
    selected: Boolean = true,
    onClick: () -> Unit,
    content: @Composable BoxScope.() -> Unit
) {
    // The same source is passed to clickable below, so pressed reflects touches on this box only.
    val interactionSource = remember { MutableInteractionSource() }
    val pressed by interactionSource.collectIsPressedAsState()

    // Animates toward 0.94 while pressed and back to 1 on release, each over 170 ms with
    // FastOutSlowInEasing.
    val scale by animateFloatAsState(
        targetValue = if (pressed) 0.94f else 1f,
        animationSpec = tween(
            durationMillis = 170,
            easing = FastOutSlowInEasing
        ),
        label = "glassPressScale"
    )

    // Content is centered within whatever size the caller's modifier gives the box.
    Box(
        modifier = modifier
            .scale(scale)
            .clickable(
                interactionSource = interactionSource,
                indication = null, // No ripple
                enabled = true,
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        content()
    }
}

/**
 * alpha sets the fill opacity, minAlpha the white highlight at the top of the border, and
 * borderAlpha its bottom edge; the dark defaults, for example, are 0.62, 0.14 and 0.14.
 */
@Composable
fun GlassHazeSurface(
    modifier: Modifier,
    shape: Shape,
    darkTheme: Boolean = isSystemInDarkTheme(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    alpha: Float = if (darkTheme) 0.62f else 0.84f,
    minAlpha: Float = if (darkTheme) 0.14f else 0.34f,
    borderAlpha: Float = if (darkTheme) 0.14f else 0.3f,
    elevation: Dp = 0.dp,
    content: @Composable BoxScope.() -> Unit = {}
) {
    // The theme color at the requested opacity, used as the haze tint or as the flat fill.
    val fillColor = (if (darkTheme) Color(0xFF17171C) else Color(0xFFF9F9FC)).copy(alpha = alpha)
    // The same color kept opaque, used as the haze background.
    val baseColor = if (darkTheme) Color(0xFF17171C) else Color(0xFFF9F9FC)
    // Top stop of the border gradient, always white whatever the theme.
    val highlightColor = Color.White.copy(alpha = minAlpha)
    // Bottom stop of the border gradient: white in dark theme and a grey-blue in light theme.
    val edgeColor = if (darkTheme) {
        Color.White.copy(alpha = borderAlpha)
    } else {
        Color(0xFF87919D).copy(alpha = borderAlpha)
    }
    // Read separately by each surface, so one GlassProvider turns blur off for all surfaces
    // beneath it.
    val hazeState = GlassLocal.current
    // Transparent color and zero tonal elevation mean the Surface draws only its shadow and shape
    // clipping; the inner Box paints the glass.
    Surface(
        modifier = modifier,
        shape = shape,
        color = Color.Transparent,
        tonalElevation = 0.dp,
        shadowElevation = elevation
    ) {
        Box(
            modifier = Modifier
                .then(
                    // Blur only when a haze state is provided
                    if (hazeState != null) {
                        // Blurs what is behind the surface through the shared state, with the
                        // translucent fill as the tint.
                        Modifier.hazeEffect(
                            state = hazeState,
                            style = HazeStyle(backgroundColor = baseColor, tint = HazeTint(fillColor))
                        )
                    } else {
                        // Clipped to the same shape as the border, so corners stay rounded without
                        // blur.
                        Modifier.background(color = fillColor, shape = shape)
                    }
                )
                .border(
                    width = 1.dp,
                    brush = Brush.verticalGradient(listOf(highlightColor, edgeColor)),
                    shape = shape
                )
                .padding(contentPadding)
        ) {
            // Drawn inside contentPadding, so the padding adds to the surface's size and never
            // overlaps the border.
            content()
        }
    }
}
