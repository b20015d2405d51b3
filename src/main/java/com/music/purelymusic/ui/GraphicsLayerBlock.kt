/*
 * Builds a graphics-layer block that sets Z rotation and alpha, and applies one scale to both
 * axes.
 */
package com.music.purelymusic.ui

import androidx.compose.ui.graphics.GraphicsLayerScope

internal fun graphicsLayerBlock(rotation: Float, scale: Float, layerAlpha: Float): GraphicsLayerScope.() -> Unit = {
    rotationZ = rotation
    scaleX = scale
    scaleY = scale
    alpha = layerAlpha
}
