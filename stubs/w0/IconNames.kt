// Stand-in for an R8 icon holder: c_2.w is Icons.Filled.FavoriteBorder.
package w0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FavoriteBorder

object c_2 {
    @JvmStatic fun w() = Icons.Filled.FavoriteBorder
}
