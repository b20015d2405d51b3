/*
 * Shows a dismissible menu for the item held in CurrentItemHolder. A transparent scrim closes it
 * on tap, and back presses call onDismissRequest while an item is shown. onGloballyPositioned
 * writes the overlay's and the menu's sizes into remembered state, so each layout feeds the next
 * position calculation.
 */
package com.music.purelymusic.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compose
import androidx.compose.runtime.content
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

/**
 * Defaults to null, so reads without a provider get no holder.
 */
val LocalSelectionStyle = staticCompositionLocalOf<CurrentItemHolder?> { null }

/** The compiled-form callers' entry (explicit composer). */
@JvmName("SelectionOverlayEntry")
fun SelectionOverlay(state: CurrentItemHolder, modifier: Modifier, composer: androidx.compose.runtime.Composer, changed: Int) =
    composer.compose { SelectionOverlay(state, modifier) }

/**
 * Overlay that shows a glass dialog menu for the current item, placed next to the item
 * and kept inside the container with a 12.dp margin.
 */
@Composable
fun SelectionOverlay(
    state: CurrentItemHolder,
    modifier: Modifier
) {
    val item = state.currentItem
    // Overlay's root position, subtracted from the item's root position to get local coordinates.
    val resolvedModifier = remember { mutableStateOf(Offset.Zero) }
    val fieldWidth = remember { mutableStateOf(IntSize.Zero) }
    // Holds the measured menu size. It stays zero until the menu is first laid out, so the first
    // placement treats the menu as 0 by 0 and is corrected on the next pass.
    val containerWidth = remember { mutableStateOf(IntSize.Zero) }
    val marginPx = with(LocalDensity.current) { 12.dp.roundToPx() }
    val isVisible = item != null
    val onDismissRequest = remember {
        { state.onDismissRequest() }
    }
    // Back presses are only intercepted while an item is shown.
    BackHandler(enabled = isVisible, onBack = onDismissRequest)
    val fillOnSizeChangedModifier = Modifier.fillMaxSize().onGloballyPositioned { coordinates ->
        resolvedModifier.value = coordinates.positionInRoot()
        fieldWidth.value = coordinates.size
    }
    Box(modifier = fillOnSizeChangedModifier) {
        if (item != null) {
            val itemOffset = item.intOffset
            val itemPosition = item.position
            val interactionSource = remember { MutableInteractionSource() }
            // Full-size scrim that dismisses the menu on tap
            Box(
                Modifier.fillMaxSize().clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = item.onDismiss
                )
            )
            val anchorX = (itemPosition.x - resolvedModifier.value.x).roundToInt()
            val anchorY = (itemPosition.y - resolvedModifier.value.y).roundToInt()
            val belowY = anchorY + itemOffset.y
            // Example: with an overlay width of 400, a menu width of 160 and a 12 margin, maxX is
            // 228, so an anchor plus offset of 300 gives menuX 228. If the menu is wider than the
            // space, maxX falls below the margin and the menu is pinned at the margin.
            val maxX = fieldWidth.value.width - containerWidth.value.width - marginPx
            val menuX = (anchorX + itemOffset.x).coerceIn(marginPx, if (maxX < marginPx) marginPx else maxX)
            // Below the anchor if it fits, otherwise above it
            val preferredY = if (belowY + containerWidth.value.height + marginPx <= fieldWidth.value.height) {
                belowY
            } else {
                anchorY - containerWidth.value.height - itemOffset.y
            }
            val maxY = fieldWidth.value.height - containerWidth.value.height - marginPx
            val menuY = preferredY.coerceIn(marginPx, if (maxY < marginPx) marginPx else maxY)
            // The offset lambda is recreated only when menuX or menuY changes.
            val menuOffset = remember(menuX, menuY) { IntOffsetLambda(menuX, menuY) }
            GlassBackdrop(
                true,
                Modifier.offset(menuOffset).onGloballyPositioned { coordinates ->
                    containerWidth.value = coordinates.size
                }
            ) { currentComposer.content(item.content, this) }
        }
    }
}
