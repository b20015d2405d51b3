// Stand-in for R8's icon getters in package w0: c_2.B the cover placeholder (a plain one: Add).
package w0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add

object c_2 {
    @JvmStatic fun B() = Icons.Filled.Add
}
