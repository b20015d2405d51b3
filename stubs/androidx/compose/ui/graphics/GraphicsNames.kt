// Stand-in for R8's renamed androidx.compose.ui.graphics names: t0_2 is SolidColor, v_2 the Color
// constants as packed Longs (b Black, g Transparent, h Unspecified) and c(alpha, color) Color.copy.
package androidx.compose.ui.graphics

fun t0_2(color: Long) = SolidColor(Color(color.toULong()))

object v_2 {
    @JvmField val b = Color.Black.value.toLong()
    @JvmField val g = Color.Transparent.value.toLong()
    @JvmField val h = Color.Unspecified.value.toLong()
    @JvmStatic fun c(alpha: Float, color: Long) = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
