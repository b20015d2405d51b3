// Stand-in for androidx.core's WindowCompat under the name WindowFitCompat.
package common

import android.view.Window
import androidx.core.view.WindowCompat

object WindowFitCompat {
    fun setDecorFitsSystemWindows(window: Window, fits: Boolean) = WindowCompat.setDecorFitsSystemWindows(window, fits)
}
