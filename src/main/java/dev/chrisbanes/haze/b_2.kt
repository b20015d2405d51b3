/*
 * Draw lambda that paints the node's background unless it is unspecified, and scales by scale. It
 * then shifts by position minus node.I and draws every child of node.V at that child's own offset.
 * A child whose g flag is set stops drawing with an IllegalArgumentException. A child's layer is
 * drawn only when it exists, is not flagged s and has a positive size. The finally block always
 * hands the saved draw size to a_2.A, even after a throw.
 */
package dev.chrisbanes.haze

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.drawLayer
import geometry.OffsetMath
import snapshots.SnapshotScopes

internal class b_2(
    val node: i_2,
    val scale: Float,
    val position: Long
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {
        val background = j_2.b(node)
        // 16L marks an unspecified colour
        if (background != 16L) {
            DrawScope.fillRect(scope, background, 0L, 0, 126)
        }
        val drawContext = scope.drawContext()
        val previousSize = drawContext.size()
        drawContext.canvas().save()
        try {
            // The pivot 0L packs two zero coordinates, so scaling happens about the origin.
            drawContext.transform.scale(scale, scale, 0L)
            translateIfNeeded(scope, OffsetMath.minus(position, node.I)) {
                for (child in node.V) {
                    if (child.g) {
                        throw IllegalArgumentException("Modifier.haze nodes can not draw Modifier.hazeChild nodes. This should not happen if you are providing correct values for zIndex on Modifier.haze. Alternatively you can use can `canDrawArea` to to filter out parent areas.")
                    }
                    // Read the child's offset without recording snapshot reads
                    val snapshot = SnapshotScopes.currentSnapshot()
                    val readObserver = snapshot?.e()
                    // The observer is captured before entering and handed back on exit, inside
                    // finally, so a throwing child.b() still leaves the unobserved scope.
                    val previous = SnapshotScopes.enterUnobserved(snapshot)
                    var childOffset = try {
                        child.b()
                    } finally {
                        SnapshotScopes.exitUnobserved(snapshot, previous, readObserver)
                    }
                    // Unspecified offsets count as zero
                    if ((childOffset and 0x7fffffff7fffffffL) == 9205357640488583168L) {
                        childOffset = 0L
                    }
                    translateIfNeeded(scope, childOffset) {
                        var layer = child.a()
                        if (layer != null && layer.s) {
                            layer = null
                        }
                        if (layer != null) {
                            val size = layer.u
                            // Width and height are the upper and lower 32 bits. For example, a
                            // size whose lower half is 0 drops the layer.
                            if ((size shr 32).toInt() <= 0 || (size and 0xffffffffL).toInt() <= 0) {
                                layer = null
                            }
                        }
                        if (layer != null) {
                            scope.drawLayer(layer)
                        }
                    }
                }
            }
        } finally {
            android.support.v4.media.session.a_2.A(drawContext, previousSize)
        }
    }

    // Runs the block translated by the offset when both coordinates are finite and the offset is not zero
    private inline fun translateIfNeeded(scope: DrawScope, offset: Long, block: () -> Unit) {
        val finite = ((((offset and 0x7f8000007f800000L) xor 0x7f8000007f800000L) - 4294967297L) and -0x7fffffff80000000L) == 0L
        // A finite zero offset such as 0L also skips the translation and just runs the block.
        if (finite && !OffsetMath.isEqual(offset, 0L)) {
            val x = Float.fromBits((offset shr 32).toInt())
            val y = Float.fromBits((offset and 0xffffffffL).toInt())
            scope.drawContext().transform.translate(x, y)
            try {
                block()
            } finally {
                // Undoing the translation in finally keeps the transform balanced if the block
                // throws.
                scope.drawContext().transform.translate(-x, -y)
            }
        } else {
            block()
        }
    }
}
