// Stand-in for an R8-merged static holder: a_2.e a cached icon (the search icon), b a packed grid span, z the Close
// icon, B the Favorite icon, C the add-to-playlist icon (Add: the extended set is not served).
package w8

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Favorite

object a_2 {
    @JvmField var e: androidx.compose.ui.graphics.vector.ImageVector? = null
    @JvmStatic fun b(span: Int) = span.toLong()
    @JvmStatic fun z() = Icons.Filled.Close
    @JvmStatic fun B() = Icons.Filled.Favorite
    @JvmStatic fun C() = Icons.Filled.Add
}
