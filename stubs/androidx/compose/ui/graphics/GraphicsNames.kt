// Stand-in for R8's renamed Color constants: v_2.g is Color.Transparent as a packed Long.
package androidx.compose.ui.graphics

object v_2 {
    @JvmField val g = Color.Transparent.value.toLong()
}
