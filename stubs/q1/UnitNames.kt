// Stand-in for R8's renamed q1 (ui-unit) names: l_2.a/l_2.d IntOffset equals/toString on packed
// Longs, q_2.l the window-size value (selectByWindowSize).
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

/** u_2 packs a TextUnit: m(value, type), k(value) in sp. */
object u_2 {
    @JvmStatic fun m(value: Number, type: Long) = units.TextUnits.pack(type, value.toFloat())
    @JvmStatic fun k(value: Number) = units.TextUnits.pack(1L shl 32, value.toFloat())
}

/** o_2: the named sizes the compiled-form sections read (dp values). */
object o_2 {
    @JvmStatic fun q(composer: androidx.compose.runtime.Composer) = q_2.l(8, 10, 12, composer).toFloat()
    @JvmStatic fun r(composer: androidx.compose.runtime.Composer) = q_2.l(16, 20, 24, composer).toFloat()
    @JvmStatic fun x(composer: androidx.compose.runtime.Composer) = q_2.l(12, 14, 16, composer).toFloat()
    @JvmStatic fun y(composer: androidx.compose.runtime.Composer) = q_2.l(16, 20, 24, composer).toFloat()
}
