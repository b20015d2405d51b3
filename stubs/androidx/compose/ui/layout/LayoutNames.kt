// Stand-in for R8's renamed androidx.compose.ui.layout types: s0_2 is MeasurePolicy, r0_2 IntrinsicMeasurable.
package androidx.compose.ui.layout

typealias s0_2 = MeasurePolicy

/** r0_2 is IntrinsicMeasurable; V, Y, Z, f its min/max intrinsic width and height (order by the merged lambdas 7-10, unconfirmed). */
typealias r0_2 = IntrinsicMeasurable

fun IntrinsicMeasurable.V(height: Int) = minIntrinsicWidth(height)
fun IntrinsicMeasurable.Y(height: Int) = maxIntrinsicWidth(height)
fun IntrinsicMeasurable.Z(width: Int) = minIntrinsicHeight(width)
fun IntrinsicMeasurable.f(width: Int) = maxIntrinsicHeight(width)
