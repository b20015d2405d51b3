// Stand-in for R8's renamed q1 (ui-unit) names: IntOffset's companion a/d (equals/toString on packed
// Longs), q_2.a the bottom tabs, o_2 the window-size spacing and text
// tokens, u_2 TextUnit packing (k = n.sp, m = value and type), Density's B (Dp.toPx) and b0 (TextUnit.toPx),
// Constraints' a (its value), h and b_2.i on packed constraints;
// n_2 an unidentified packed-value holder (c).
package q1

import androidx.compose.runtime.compose
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.offset

fun IntOffset.Companion.a(a: Long, b: Long) = a == b
fun IntOffset.Companion.d(packed: Long) = IntOffset((packed shr 32).toInt(), packed.toInt()).toString()

fun interface n_2 {
    fun c(): Long
}

/** q_2.a is AppUi.NavigationTabs with an explicit composer. */
object q_2 {
    @JvmStatic
    fun a(
        currentDestination: String?, language: String?, onDestinationSelected: ((String) -> Unit)?, modifier: androidx.compose.ui.Modifier?,
        composer: androidx.compose.runtime.Composer, changed: Int,
    ) = composer.compose { app.ui.support.AppUi.NavigationTabs(currentDestination!!, language!!, onDestinationSelected!!, modifier ?: androidx.compose.ui.Modifier) }
}

/** Constraints' a is its packed value; b_2.i offsets packed constraints. */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
val androidx.compose.ui.unit.Constraints.a get() = value

object b_2 {
    @JvmStatic fun i(horizontal: Int, vertical: Int, constraints: Long) =
        androidx.compose.ui.unit.Constraints(constraints).offset(horizontal, vertical)
}

/** o_2: spacing (q padding, r/y gaps, x inline start) in dp and text sizes (B label, C small) in sp, by window size. */
object o_2 {
    @JvmStatic fun q(composer: androidx.compose.runtime.Composer) = app.ui.support.selectByWindowSize(14, 16, 20, composer)
    @JvmStatic fun r(composer: androidx.compose.runtime.Composer) = app.ui.support.selectByWindowSize(12, 16, 20, composer)
    @JvmStatic fun x(composer: androidx.compose.runtime.Composer) = app.ui.support.selectByWindowSize(16, 20, 24, composer)
    @JvmStatic fun y(composer: androidx.compose.runtime.Composer) = app.ui.support.selectByWindowSize(6, 8, 10, composer)
    @JvmStatic fun B(composer: androidx.compose.runtime.Composer) = app.ui.support.selectByWindowSize(15, 16, 17, composer)
    @JvmStatic fun C(composer: androidx.compose.runtime.Composer) = app.ui.support.selectByWindowSize(12, 13, 14, composer)
}

object u_2 {
    @JvmStatic fun k(value: Int) = units.TextUnits.ofInt(value)
    @JvmStatic fun m(value: Float, type: Long) = units.TextUnits.pack(type, value)
}

fun androidx.compose.ui.unit.Density.B(dp: Float) = with(this) { androidx.compose.ui.unit.Dp(dp).toPx() }
fun androidx.compose.ui.unit.Density.b0(packed: Long) = with(this) { units.TextUnits.unpack(packed).toPx() }

/** Constraints.h: the max width of packed constraints; R Dp.roundToPx. */
fun androidx.compose.ui.unit.Constraints.Companion.h(value: Long) = androidx.compose.ui.unit.Constraints(value).maxWidth

fun androidx.compose.ui.unit.Density.R(dp: Float) = with(this) { androidx.compose.ui.unit.Dp(dp).roundToPx() }
