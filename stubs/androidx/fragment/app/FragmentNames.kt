// Stand-in for R8's merge of OnBackPressedCallback subclasses into g_2: d picks the subclass, e is its target,
// b reads isEnabled and d(enabled) sets it.
package androidx.fragment.app

import androidx.activity.OnBackPressedCallback

open class g_2(enabled: Boolean, @JvmField val d: Int, @JvmField val e: Any?) : OnBackPressedCallback(enabled) {
    val b: Boolean get() = isEnabled

    fun d(enabled: Boolean) { isEnabled = enabled }

    override fun handleOnBackPressed() {}
}
