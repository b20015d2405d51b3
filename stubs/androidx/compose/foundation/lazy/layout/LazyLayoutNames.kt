// Stand-in for RecyclerView's OrientationHelper as R8 named it here: P0/Q0 a child's decorated end
// and start, V0 the start after padding, W0 the total space; d1_2 the saveable state holder; q0_2, f0_2 and m_2.a the LazyLayout names.
package androidx.compose.foundation.lazy.layout

import android.view.View
import androidx.compose.runtime.compose

interface i0_2 {
    fun P0(child: View): Int
    fun Q0(child: View): Int
    fun V0(): Int
    fun W0(): Int
}

/** d1_2 is the lazy layout's saveable state holder, a SaveableStateRegistry (e = performSave). */
typealias d1_2 = androidx.compose.runtime.saveable.SaveableStateRegistry

fun androidx.compose.runtime.saveable.SaveableStateRegistry.e() = performSave()

/** q0_2 is LazyLayoutPrefetchState, f0_2 LazyLayoutMeasurePolicy; m_2.a is LazyLayout with an explicit composer. */
typealias q0_2 = LazyLayoutPrefetchState
typealias f0_2 = LazyLayoutMeasurePolicy

object m_2 {
    @JvmStatic
    fun a(
        itemProvider: (() -> Any?)?, modifier: androidx.compose.ui.Modifier?, prefetchState: LazyLayoutPrefetchState?,
        measurePolicy: LazyLayoutMeasurePolicy?, composer: androidx.compose.runtime.Composer, changed: Int,
    ) = composer.compose { LazyLayout({ itemProvider!!() as LazyLayoutItemProvider }, modifier ?: androidx.compose.ui.Modifier, prefetchState, measurePolicy!!) }
}
