// Stand-in for an R8 icon holder: a_2.B is Icons.Filled.Favorite, a_2.C the add-to-playlist icon (Add: the extended set is not served).
package w8

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Favorite

object a_2 {
    @JvmStatic fun B() = Icons.Filled.Favorite
    @JvmStatic fun C() = Icons.Filled.Add
}
