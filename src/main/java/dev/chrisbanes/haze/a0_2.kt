/*
 * Suspend block that calls d0.c with the node, layer and blur radius. It then passes the layer to
 * the node's current LocalGraphicsContext and requests a redraw when node.f is set.
 */
package dev.chrisbanes.haze

import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.invalidateDraw
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class a0_2(
    private val node: d0,
    private val layer: androidx.compose.ui.graphics.layer.GraphicsLayer,
    private val blurRadiusPx: Ref.FloatRef
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The radius is read from the Ref when the block runs, not when it is created.
        d0.c(node, layer, blurRadiusPx.element)
        val graphicsContext = node.a.currentValueOf(androidx.compose.ui.platform.LocalGraphicsContext) as androidx.compose.ui.graphics.GraphicsContext
        graphicsContext.a(layer)
        if (node.f) {
            node.a.invalidateDraw()
        }
    }
}
