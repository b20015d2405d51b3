// Stand-in for an R8-merged static holder of cached icons: FavoriteIcons.favorite is Icons.Filled.Favorite.
package favorites

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite

object FavoriteIcons {
    @JvmStatic fun favorite() = Icons.Filled.Favorite
}
