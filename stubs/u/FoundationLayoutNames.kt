// Stand-in for R8's repackaged foundation-layout names (package u): q_2 is BoxScope, u_2
// ColumnScope, m_2 the Box measure policy (d) and the content-less Box (a).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package u

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.compose
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

typealias q_2 = BoxScope
typealias u_2 = ColumnScope

object m_2 {
    @JvmStatic fun d(alignment: Alignment, propagateMinConstraints: Boolean) = maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
    @JvmStatic fun a(modifier: Modifier, composer: Composer, changed: Int) = composer.compose { Box(modifier) }
}
