/*
 * Turns vertical drag deltas into a target index. Each call adds the delta to the running
 * dragOffsetY and converts that offset into whole item heights. It then shifts the start index in
 * dragOffsetX by that many steps, clamped to the list in currentIndex.
 */
package com.music.purelymusic.ui

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import kotlin.math.roundToInt

/**
 * Handler for swipe-based index updates in lists.
 */
class SwipeIndexUpdater(
    private val itemHeight: MutableFloatState,
    private val dragOffsetY: MutableFloatState,
    private val dragOffsetX: MutableState<Int?>,
    private val currentIndex: MutableState<List<*>>,
    private val targetIndex: MutableState<Int?>
) : (Float) -> Unit {
    override fun invoke(delta: Float) {
        // Until a positive height is measured, 80f is used per item.
        val height = itemHeight.floatValue.takeIf { it > 0f } ?: 80f
        dragOffsetY.floatValue += delta
        // Example: with height 80 and an offset of 130, 130/80 = 1.625 rounds to 2. A start index
        // of 3 then gives 5, clamped to size - 1.
        val offsetSteps = (dragOffsetY.floatValue / height).roundToInt()
        // dragOffsetX must hold the start index, and the list must be non-empty for this range.
        val newIndex = (dragOffsetX.value!! + offsetSteps).coerceIn(0, currentIndex.value.size - 1)
        // Writes only when unset or when the index differs.
        if (targetIndex.value == null || newIndex != targetIndex.value) {
            targetIndex.value = newIndex
        }
    }
}
