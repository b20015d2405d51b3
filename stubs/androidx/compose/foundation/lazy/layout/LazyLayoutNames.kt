// Stand-in for RecyclerView's OrientationHelper as R8 named it here: P0/Q0 a child's decorated end
// and start, V0 the start after padding, W0 the total space; d1_2 the saveable state holder.
package androidx.compose.foundation.lazy.layout

import android.view.View

interface i0_2 {
    fun P0(child: View): Int
    fun Q0(child: View): Int
    fun V0(): Int
    fun W0(): Int
}

/** d1_2 is the lazy layout's saveable state holder, a SaveableStateRegistry (e = performSave). */
typealias d1_2 = androidx.compose.runtime.saveable.SaveableStateRegistry

fun androidx.compose.runtime.saveable.SaveableStateRegistry.e() = performSave()
