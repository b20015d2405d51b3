// Stand-in for R8's icon getters in package g6: a_2.p the expand chevron, a_2.o Check, a_2.t SkipPrevious.
package g6

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.ui.graphics.vector.pathIcon

object a_2 {
    @JvmStatic fun p() = Icons.Filled.KeyboardArrowDown
    @JvmStatic fun o() = Icons.Filled.Check
    private val skipPrevious by lazy { pathIcon("Filled.SkipPrevious", "M6,6h2v12H6zM9.5,12l8.5,6V6z") }
    @JvmStatic fun t() = skipPrevious
}
