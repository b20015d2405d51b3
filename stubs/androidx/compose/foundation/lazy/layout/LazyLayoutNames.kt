// Stand-in for RecyclerView's OrientationHelper as R8 named it here: P0/Q0 a child's decorated end
// and start, V0 the start after padding, W0 the total space; m_2.a LazyLayout with an explicit composer;
// z_2 the lazy layout's item content factory, LazyLayoutMeasurePolicy.a its measure on packed constraints, g0_2 the
// measure scope over both; x_2 an R8-merged lambda.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package androidx.compose.foundation.lazy.layout

import android.view.View
import androidx.compose.runtime.compose
import androidx.compose.runtime.content

interface i0_2 {
    fun P0(child: View): Int
    fun Q0(child: View): Int
    fun V0(): Int
    fun W0(): Int
}

/** m_2.a is LazyLayout with an explicit composer. */
object m_2 {
    @JvmStatic
    fun a(
        itemProvider: (() -> Any?)?, modifier: androidx.compose.ui.Modifier?, prefetchState: LazyLayoutPrefetchState?,
        measurePolicy: LazyLayoutMeasurePolicy?, composer: androidx.compose.runtime.Composer, changed: Int,
    ) = composer.compose { LazyLayout({ itemProvider!!() as LazyLayoutItemProvider }, modifier ?: androidx.compose.ui.Modifier, prefetchState, measurePolicy!!) }
}

typealias z_2 = LazyLayoutItemContentFactory

fun g0_2(factory: LazyLayoutItemContentFactory, scope: androidx.compose.ui.layout.SubcomposeMeasureScope) =
    LazyLayoutMeasureScopeImpl(factory, scope)

fun LazyLayoutMeasurePolicy.a(scope: LazyLayoutMeasureScope, constraints: Long) =
    with(this) { scope.measure(androidx.compose.ui.unit.Constraints(constraints)) }

/** x_2(7, content, scope): BoxWithConstraints' slot, the content on its scope. */
class x_2(@JvmField val tag: Int, @JvmField val a: Any?, @JvmField val b: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = (composer as androidx.compose.runtime.Composer).content(a, b)
}
