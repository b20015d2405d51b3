// Stand-in for an R8-merged static holder of icons: a_2.t SkipPrevious.
package g6

import androidx.compose.ui.graphics.vector.pathIcon

object a_2 {
    private val skipPrevious by lazy { pathIcon("Filled.SkipPrevious", "M6,6h2v12H6zM9.5,12l8.5,6V6z") }
    @JvmStatic fun t() = skipPrevious
}
