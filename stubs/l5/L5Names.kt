// Stand-in for R8's renamed names in package l5: k0_2 holds a SaveableStateRegistry.Entry (V unregisters
// it), f_2.b/f_2.e the cached CheckCircle and RadioButtonUnchecked.
package l5

import androidx.compose.runtime.saveable.SaveableStateRegistry

class k0_2(private val entry: SaveableStateRegistry.Entry) {
    fun V() = entry.unregister()
}

object f_2 {
    @JvmField var b: androidx.compose.ui.graphics.vector.ImageVector? = null
    @JvmField var e: androidx.compose.ui.graphics.vector.ImageVector? = null
}
