// Stand-in for an R8-merged static holder of cached icons: a_2.z Close, a_2.B Favorite.
package w8

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Favorite

object a_2 {
    @JvmStatic fun z() = Icons.Filled.Close
    @JvmStatic fun B() = Icons.Filled.Favorite
}
