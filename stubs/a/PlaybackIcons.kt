// Stand-in for an R8-merged static holder of icons under a renamer's name: PlaybackIcons.v the playlist (list) icon.
package a

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List

object PlaybackIcons {
    @JvmStatic fun v() = Icons.AutoMirrored.Filled.List
}
