// Stand-in for runtime-saveable internals in this package: SaveableHolder (saver c, value r) and the
// holder of a SavedStateRegistryController (p) that saves into a Bundle.
package n0

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.savedstate.SavedStateRegistryController

class SaveableHolder(@JvmField var c: Saver<Any?, Any>, @JvmField var r: Any?) : SaverScope {
    override fun canBeSaved(value: Any) = true
}

class SavedStateHolder(@JvmField val p: SavedStateRegistryController)
