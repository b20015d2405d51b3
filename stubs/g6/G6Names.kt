// Stand-in for R8's icon getters in package g6: a_2.t SkipPrevious.
package g6

import androidx.compose.ui.graphics.vector.pathIcon

object a_2 {
    private val skipPrevious by lazy { pathIcon("Filled.SkipPrevious", "M6,6h2v12H6zM9.5,12l8.5,6V6z") }
    @JvmStatic fun t() = skipPrevious
}
