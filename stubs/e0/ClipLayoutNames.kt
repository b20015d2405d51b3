// Stand-in for foundation's scrollable-container clip layout (internal): b_2.a/b the extra room measured on
// each side (foundation's MaxSupportedElevation, 30 dp), a_2 places the content that much back along the axis;
// w_2 an unidentified fraction holder (a) and x_2.d/e the two ends a merged Function0 lerps between (not given: 0).
package e0

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.dp

object b_2 {
    val a = 30.dp
    val b = 30.dp
}

class a_2(private val px: Int, private val horizontal: Int, private val placeable: Placeable) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) = with(scope) {
        if (horizontal == 1) placeable.placeWithLayer(-px, 0) else placeable.placeWithLayer(0, -px)
    }
}

fun interface w_2 {
    fun a(): Float
}

object x_2 {
    @JvmField val d = 0f
    @JvmField val e = 0f
}
