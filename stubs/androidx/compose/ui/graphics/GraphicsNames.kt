// Stand-in for R8's renamed androidx.compose.ui.graphics names: v_2 holds Color constants as packed
// Longs (b Black, d White, g Transparent, h Unspecified) and c, Color.copy(alpha) on a packed Long;
// z_2 is GraphicsContext, t0_2 SolidColor.
package androidx.compose.ui.graphics

object v_2 {
    @JvmField val b = Color.Black.value.toLong()
    @JvmField val d = Color.White.value.toLong()
    @JvmField val g = Color.Transparent.value.toLong()
    @JvmField val h = Color.Unspecified.value.toLong()
    @JvmStatic fun c(alpha: Float, color: Long) = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}

typealias z_2 = GraphicsContext

/** t0_2(colour) is a SolidColor brush. */
fun t0_2(color: Long) = SolidColor(Color(color.toULong()))
