// Stand-in for R8's renamed names in package l5: k0_2 holds a SaveableStateRegistry.Entry (V unregisters
// it), f_2.E the collapse chevron icon.
package l5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.saveable.SaveableStateRegistry

class k0_2(private val entry: SaveableStateRegistry.Entry) {
    fun V() = entry.unregister()
}

object f_2 {
    @JvmStatic fun E() = Icons.Filled.KeyboardArrowUp
}
