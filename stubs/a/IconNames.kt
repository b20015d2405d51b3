// Stand-in for an R8 icon holder: a_2.v is the playlist icon (a list icon: the extended icon set is not served).
package a

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List

object a_2 {
    @JvmStatic fun v() = Icons.AutoMirrored.Filled.List
}
