// Stand-in for an R8-merged static holder of icons: f_2.C the back arrow.
package l5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack

object f_2 {
    @JvmStatic fun C() = Icons.AutoMirrored.Filled.ArrowBack
}
