// Stand-in for an R8-merged static holder of cached icons: c_2.F RepeatOne, C the text-lines icon, b the cached
// clear icon.
package w0

import androidx.compose.ui.graphics.vector.pathIcon

object c_2 {
    @JvmField var b: androidx.compose.ui.graphics.vector.ImageVector? = null
    private val repeatOne by lazy {
        pathIcon("Filled.RepeatOne", "M7,7h10v3l4,-4 -4,-4v3H5v6h2V7zM17,17H7v-3l-4,4 4,4v-3h12v-6h-2v4zM13,15V9h-1l-2,1v1h1.5v4H13z")
    }
    @JvmStatic fun F() = repeatOne
    private val lines by lazy { pathIcon("Filled.Subject", "M14,17H4v2h10v-2zM20,9H4v2h16V9zM4,15h16v-2H4v2zM4,5v2h16V5H4z") }
    @JvmStatic fun C() = lines
}
