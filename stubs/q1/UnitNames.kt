// Stand-in for R8's renamed q1 (ui-unit) names: l_2.a/l_2.d IntOffset equals/toString on packed
// Longs, q_2.l the window-size value (selectByWindowSize), u_2.k an Int in sp as a packed TextUnit.
package q1

import androidx.compose.ui.unit.IntOffset

object l_2 {
    @JvmStatic fun a(a: Long, b: Long) = a == b
    @JvmStatic fun d(packed: Long) = IntOffset((packed shr 32).toInt(), packed.toInt()).toString()
}

/** q_2.l is AppUi.adaptiveValue (selectByWindowSize) with an explicit composer. */
object q_2 {
    @JvmStatic
    fun l(compact: Number, medium: Number, expanded: Number, composer: androidx.compose.runtime.Composer) =
        app.ui.support.selectByWindowSize(compact, medium, expanded, composer)
}

object u_2 {
    @JvmStatic fun k(value: Int) = units.TextUnits.ofInt(value)
}
