// Stand-in for R8's renamed foundation-layout names: a_2 paddings (a: PaddingValues(horizontal, vertical), c:
// PaddingValues(top, end, bottom), R8 having dropped start), b_2.a BoxScopeInstance (internal),
// c_2(density, constraints) a BoxWithConstraintsScope, d_2 fill (c: fillMaxSize's element) and size modifiers. Dp values are
// plain Numbers; the masks say which arguments were left at their defaults.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private fun dp(value: Number, mask: Int, bit: Int) = if (mask and bit != 0) 0.dp else value.toFloat().dp

object a_2 {
    @JvmStatic fun k(m: Modifier, all: Number) = m.padding(all.toFloat().dp)
    @JvmStatic fun l(m: Modifier, h: Number, v: Number) = m.padding(h.toFloat().dp, v.toFloat().dp)
    @JvmStatic fun m(m: Modifier, h: Number, v: Number, mask: Int) = m.padding(dp(h, mask, 1), dp(v, mask, 2))
    @JvmStatic fun o(m: Modifier, s: Number, t: Number, e: Number, b: Number, mask: Int) =
        m.padding(dp(s, mask, 1), dp(t, mask, 2), dp(e, mask, 4), dp(b, mask, 8))
    @JvmStatic fun c(top: Number, end: Number, bottom: Number, mask: Int) = PaddingValues(0.dp, dp(top, mask, 2), dp(end, mask, 4), dp(bottom, mask, 8))
    @JvmStatic fun a(h: Number, v: Number, mask: Int) = PaddingValues(dp(h, mask, 1), dp(v, mask, 2))
}

object b_2 {
    @JvmField val a: BoxScope = BoxScopeInstance
}

fun c_2(density: androidx.compose.ui.unit.Density, packed: Long): BoxWithConstraintsScope =
    object : BoxWithConstraintsScope, BoxScope by BoxScopeInstance {
        override val constraints = androidx.compose.ui.unit.Constraints(packed)
        override val minWidth get() = with(density) { constraints.minWidth.toDp() }
        override val maxWidth get() = if (constraints.hasBoundedWidth) with(density) { constraints.maxWidth.toDp() } else androidx.compose.ui.unit.Dp.Infinity
        override val minHeight get() = with(density) { constraints.minHeight.toDp() }
        override val maxHeight get() = if (constraints.hasBoundedHeight) with(density) { constraints.maxHeight.toDp() } else androidx.compose.ui.unit.Dp.Infinity
    }

object d_2 {
    @JvmField val c: FillElement = FillElement.size(1f)
    @JvmStatic fun g(m: Modifier, height: Number) = m.height(height.toFloat().dp)
    @JvmStatic fun l(m: Modifier, size: Number) = m.size(size.toFloat().dp)
    @JvmStatic fun o(m: Modifier, width: Number) = m.width(width.toFloat().dp)
}
