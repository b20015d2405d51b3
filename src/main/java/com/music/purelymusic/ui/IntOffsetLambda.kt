package com.music.purelymusic.ui

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

/**
 * Offset lambda that always returns the fixed [IntOffset] made of [toPx] and [initialAlpha].
 */
class IntOffsetLambda(
    private val toPx: Int,
    private val initialAlpha: Int
) : (Density) -> IntOffset {
    /**
     * Density is ignored; both values are used as pixel coordinates.
     */
    override fun invoke(density: Density): IntOffset = IntOffset(toPx, initialAlpha)
}
