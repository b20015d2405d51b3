// Stand-in for an R8-merged static holder: a_2.e a cached icon (the search icon), b a packed grid span.
package w8

object a_2 {
    @JvmField var e: androidx.compose.ui.graphics.vector.ImageVector? = null
    @JvmStatic fun b(span: Int) = span.toLong()
}
