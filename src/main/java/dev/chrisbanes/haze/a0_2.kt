package dev.chrisbanes.haze

import androidx.compose.ui.platform.o2_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class a0_2(
    private val node: d0,
    private val layer: androidx.compose.ui.graphics.layer.d_2,
    private val blurRadiusPx: Ref.FloatRef
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Reads the ref when the coroutine runs, so later radius changes are picked up.
        d0.c(node, layer, blurRadiusPx.element)
        val graphicsContext = androidx.compose.ui.node.r_2.i(node.a, o2_2.g) as androidx.compose.ui.graphics.z_2
        graphicsContext.a(layer)
        if (node.f) {
            androidx.compose.ui.node.r_2.m(node.a)
        }
    }
}
