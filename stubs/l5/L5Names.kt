// Stand-in for R8's renamed names in package l5: k0_2 holds a SaveableStateRegistry.Entry (V unregisters
// it), f_2.E the collapse chevron icon, f_2.C the back arrow, f_2.b/f_2.e the cached CheckCircle and RadioButtonUnchecked.
package l5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.saveable.SaveableStateRegistry

class k0_2(private val entry: SaveableStateRegistry.Entry) {
    fun V() = entry.unregister()
}

object f_2 {
    @JvmStatic fun E() = Icons.Filled.KeyboardArrowUp
    @JvmField var b: androidx.compose.ui.graphics.vector.ImageVector? = null
    @JvmField var e: androidx.compose.ui.graphics.vector.ImageVector? = null
    @JvmStatic fun C() = Icons.AutoMirrored.Filled.ArrowBack
}
