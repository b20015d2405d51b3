// Stand-in for R8's merge of OnBackPressedCallback subclasses into g_2: d picks the subclass, e is its target,
// d(enabled) sets isEnabled.
package androidx.fragment.app

import androidx.activity.OnBackPressedCallback

open class g_2(enabled: Boolean, @JvmField val d: Int, @JvmField val e: Any?) : OnBackPressedCallback(enabled) {
    fun d(enabled: Boolean) { isEnabled = enabled }

    override fun handleOnBackPressed() {}
}

/**
 * a_2: Material SideSheetBehavior's StateSettlingTracker (private), mis-packaged: e its behavior, b the target state,
 * c whether its runnable is posted, a(state) settles on towards the state.
 */
abstract class a_2(@JvmField val e: Any?) {
    @JvmField var b = 0
    @JvmField var c = false

    abstract fun a(state: Int)
}
