// Stand-in for R8's icon getters in package g6: a_2.p the expand chevron, a_2.o Check.
package g6

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.KeyboardArrowDown

object a_2 {
    @JvmStatic fun p() = Icons.Filled.KeyboardArrowDown
    @JvmStatic fun o() = Icons.Filled.Check
}
