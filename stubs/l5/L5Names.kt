// Stand-in for R8's renamed names in package l5: f_2.b/f_2.e the cached CheckCircle and RadioButtonUnchecked.
package l5

object f_2 {
    @JvmField var b: androidx.compose.ui.graphics.vector.ImageVector? = null
    @JvmField var e: androidx.compose.ui.graphics.vector.ImageVector? = null
}
