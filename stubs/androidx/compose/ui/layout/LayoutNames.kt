// Stand-in for R8's renamed androidx.compose.ui.layout types: s0_2 is MeasurePolicy, u0_2 MeasureScope,
// r0_2 IntrinsicMeasurable (a Measurable when measured), x1_2 SubcomposeMeasureScope (n0 subcompose); c a policy's measure.
package androidx.compose.ui.layout

typealias s0_2 = MeasurePolicy
typealias u0_2 = MeasureScope

/** r0_2 is IntrinsicMeasurable; V, Y, Z, f its min/max intrinsic width and height (order by the merged lambdas 7-10, unconfirmed). */
typealias r0_2 = IntrinsicMeasurable

fun IntrinsicMeasurable.V(height: Int) = minIntrinsicWidth(height)
fun IntrinsicMeasurable.Y(height: Int) = maxIntrinsicWidth(height)
fun IntrinsicMeasurable.Z(width: Int) = minIntrinsicHeight(width)
fun IntrinsicMeasurable.f(width: Int) = maxIntrinsicHeight(width)

// MeasureScope's R roundToPx and y layout; r0_2's e measure; a Placeable's c width and p height.
fun MeasureScope.R(dp: androidx.compose.ui.unit.Dp) = dp.roundToPx()
fun MeasureScope.y(width: Int, height: Int, lines: Map<AlignmentLine, Int>, block: Placeable.PlacementScope.() -> Unit) =
    layout(width, height, lines, block)
fun IntrinsicMeasurable.e(constraints: androidx.compose.ui.unit.Constraints) = (this as Measurable).measure(constraints)
val Placeable.c get() = width
val Placeable.p get() = height

/**
 * c1_2 is Placeable.PlacementScope, here a subclass because the calls also use it as a static holder (o placeRelative,
 * q placeRelativeWithLayer, v placeWithLayer, with R8's default masks); R roundToPx, h place. d1_2 is Placeable.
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

typealias d1_2 = Placeable

typealias x1_2 = SubcomposeMeasureScope

@Suppress("UNCHECKED_CAST")
fun SubcomposeMeasureScope.n0(slotId: Any?, content: Any) = subcompose(slotId, content as @androidx.compose.runtime.Composable () -> Unit)

fun MeasurePolicy.c(scope: MeasureScope, measurables: List<Measurable>, constraints: Long) =
    with(this) { scope.measure(measurables, androidx.compose.ui.unit.Constraints(constraints)) }

/** m0_2: AndroidComposeView's out-of-frame executor task; a() runs it. */
fun interface m0_2 {
    fun a()
}
