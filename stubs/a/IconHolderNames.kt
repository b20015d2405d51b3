// Stand-in for an R8-merged static holder of cached icons: a_2.x Shuffle.
package a

import androidx.compose.ui.graphics.vector.pathIcon

object a_2 {
    private val shuffle by lazy {
        pathIcon(
            "Filled.Shuffle",
            "M10.59,9.17L5.41,4 4,5.41l5.17,5.17 1.42,-1.41zM14.5,4l2.04,2.04L4,18.59 5.41,20 17.96,7.46 20,9.5V4h-5.5z" +
                "M14.83,13.41l-1.41,1.41 3.13,3.13L14.5,20H20v-5.5l-2.04,2.04 -3.13,-3.13z"
        )
    }
    @JvmStatic fun x() = shuffle
}
