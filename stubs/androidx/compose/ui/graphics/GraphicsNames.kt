// Stand-in for R8's renamed Color statics: colours as packed Longs, v_2.d White, v_2.c(alpha, colour) copy(alpha);
// z_2 is GraphicsContext.
package androidx.compose.ui.graphics

object v_2 {
    @JvmField val d: Long = Color.White.value.toLong()
    @JvmStatic fun c(alpha: Float, color: Long) = Color(color.toULong()).copy(alpha).value.toLong()
}

typealias z_2 = GraphicsContext
