// Stand-in for R8's renamed Color statics: colours as packed Longs, v_2.d White, v_2.c(alpha, colour) copy(alpha);
// z_2 is GraphicsContext, a0_2 RectangleShape and Color(argb), g_2 asImageBitmap.
package androidx.compose.ui.graphics

object v_2 {
    @JvmField val d: Long = Color.White.value.toLong()
    @JvmStatic fun c(alpha: Float, color: Long) = Color(color.toULong()).copy(alpha).value.toLong()
}

typealias z_2 = GraphicsContext

/** a0_2: a RectangleShape, d Color(argb) packed. */
object a0_2 {
    @JvmField val a = RectangleShape
    @JvmStatic fun d(argb: Long) = Color(argb).value.toLong()
}

/** g_2: a Bitmap as an ImageBitmap. */
fun g_2(bitmap: android.graphics.Bitmap) = bitmap.asImageBitmap()
