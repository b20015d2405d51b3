// Stand-in for an R8-merged static holder of cached icons: DefaultIcons.favoriteBorder is Icons.Filled.FavoriteBorder.
package input.keyevent

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FavoriteBorder

object DefaultIcons {
    @JvmStatic fun favoriteBorder() = Icons.Filled.FavoriteBorder
}
