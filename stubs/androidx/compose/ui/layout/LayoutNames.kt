// Stand-in for R8's renamed androidx.compose.ui.layout names: IntrinsicMeasurable's e (measured as a Measurable),
// SubcomposeMeasureScope's n0 (subcompose); c a policy's measure on packed constraints.
package androidx.compose.ui.layout

// MeasureScope's R roundToPx; IntrinsicMeasurable's e measure.
fun MeasureScope.R(dp: androidx.compose.ui.unit.Dp) = dp.roundToPx()
fun IntrinsicMeasurable.e(constraints: androidx.compose.ui.unit.Constraints) = (this as Measurable).measure(constraints)

/**
 * c1_2 is Placeable.PlacementScope, here a subclass because the calls also use it as a static holder (o placeRelative,
 * q placeRelativeWithLayer, v placeWithLayer, with R8's default masks); R roundToPx, h place.
 */
abstract class c1_2 : Placeable.PlacementScope() {
    fun R(dp: Float) = androidx.compose.ui.unit.Dp(dp).roundToPx()
    fun h(placeable: Placeable, x: Int, y: Int, zIndex: Float) = placeable.place(x, y, zIndex)

    companion object {
        @JvmStatic fun o(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) = with(scope) { placeable.placeRelative(x, y) }
        @JvmStatic fun q(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) = with(scope) { placeable.placeRelativeWithLayer(x, y) }
        @JvmStatic
        fun v(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int, layerBlock: (androidx.compose.ui.graphics.GraphicsLayerScope.() -> Unit)?, mask: Int) =
            with(scope) { placeable.placeWithLayer(x, y, layerBlock = layerBlock ?: {}) }
    }
}

@Suppress("UNCHECKED_CAST")
fun SubcomposeMeasureScope.n0(slotId: Any?, content: Any) = subcompose(slotId, content as @androidx.compose.runtime.Composable () -> Unit)

fun MeasurePolicy.c(scope: MeasureScope, measurables: List<Measurable>, constraints: Long) =
    with(this) { scope.measure(measurables, androidx.compose.ui.unit.Constraints(constraints)) }

/** m0_2: AndroidComposeView's out-of-frame executor task; a() runs it. */
fun interface m0_2 {
    fun a()
}
