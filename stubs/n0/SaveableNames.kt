// Stand-in for runtime-saveable internals in this package:
// a_2 the holder of a rememberSaveable value (registry p, key q, saver c, value r, inputs s, registered entry
// t; b() registers the value's provider; it is the SaverScope the savers get), SaveableHolder (saver c, value r) and the holder of a
// SavedStateRegistryController (p) that saves into a Bundle.
package n0

import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.savedstate.SavedStateRegistryController

class a_2 : SaverScope {
    override fun canBeSaved(value: Any) = p?.canBeSaved(value) ?: true
    @JvmField var c: Saver<Any?, Any>? = null
    @JvmField var p: SaveableStateRegistry? = null
    @JvmField var q: String? = null
    @JvmField var r: Any? = null
    @JvmField var s: Array<Any?>? = null
    @JvmField var t: Any? = null

    fun b() {
        val registry = p ?: return
        val saver = c ?: return
        t = registry.registerProvider(q ?: return) { with(saver) { SaverScope(registry::canBeSaved).save(r) } }
    }
}

class SaveableHolder(@JvmField var c: Saver<Any?, Any>, @JvmField var r: Any?) : SaverScope {
    override fun canBeSaved(value: Any) = true
}

class SavedStateHolder(@JvmField val p: SavedStateRegistryController)
