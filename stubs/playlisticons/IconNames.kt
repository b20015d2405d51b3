// Stand-in for the app's icon holder of the create playlist menu item: createPlaylistIcon() is Icons.Default.Create.
package playlisticons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Create

fun createPlaylistIcon() = Icons.Default.Create
