// Stand-in for R8's renamed Color statics: colours as packed Longs, v_2.d White (v_2.c too), v_2.c(alpha, colour)
// copy(alpha), a0_2.d Color(argb), v_2.b Black, t0_2 SolidColor.
package androidx.compose.ui.graphics

object v_2 {
    @JvmField val d: Long = Color.White.value.toLong()
    @JvmField val c: Long = d
    @JvmField val b: Long = Color.Black.value.toLong()
    @JvmStatic fun c(alpha: Float, color: Long) = Color(color.toULong()).copy(alpha).value.toLong()
}

object a0_2 {
    @JvmStatic fun d(argb: Long) = Color(argb).value.toLong()
}

fun t0_2(color: Long) = SolidColor(Color(color.toULong()))
