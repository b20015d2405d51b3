// Stand-in for R8's renamed androidx.compose.ui.graphics names: v_2 holds Color constants as packed
// Longs (d White, g Transparent, h Unspecified; the field c White too) and c, Color.copy(alpha) on a
// packed Long; a0_2.d Color(argb), a0_2.l drawOutline (a0_2 is also the Outline type there).
package androidx.compose.ui.graphics

object v_2 {
    @JvmField val d = Color.White.value.toLong()
    @JvmField val g = Color.Transparent.value.toLong()
    @JvmField val h = Color.Unspecified.value.toLong()
    @JvmField val c = d
    @JvmStatic fun c(alpha: Float, color: Long) = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}

object a0_2 {
    @JvmStatic fun d(argb: Long) = Color(argb).value.toLong()
    @JvmStatic fun l(scope: androidx.compose.ui.graphics.drawscope.DrawScope, outline: Any, brush: Brush) =
        scope.drawOutline(outline as Outline, brush)
}


