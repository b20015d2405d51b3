// Stand-in for a renamed Material icon getter: c_2.B() is the music icon of covers and counts
// (icons-core has no MusicNote, so the play arrow stands in).
package w0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow

object c_2 {
    @JvmStatic fun B() = Icons.Default.PlayArrow
}
