// Stand-in for the static fields R8 gave the cached Material icons: f_2.b CheckCircle, f_2.e RadioButtonUnchecked.
package l5

import androidx.compose.ui.graphics.vector.ImageVector

object f_2 {
    @JvmField var b: ImageVector? = null
    @JvmField var e: ImageVector? = null
}
