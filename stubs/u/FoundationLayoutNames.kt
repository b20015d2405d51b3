// Stand-in for R8's repackaged foundation-layout names (package u): q_2 is BoxScope, u_2
// ColumnScope, m_2 the Box measure policy (d) and the content-less Box (a), n0_2 PaddingValues, s0_2/r_2 the
// Row/Column measure policies, i_2 the arrangements, c_2 Spacer (b) and statusBarsPadding (g).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package u

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.statusBarsPadding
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

typealias n0_2 = PaddingValues

object s0_2 {
    @JvmStatic fun a(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int) =
        composer.compose { rowMeasurePolicy(arrangement, alignment) }
}

object r_2 {
    @JvmStatic fun a(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int) =
        composer.compose { columnMeasurePolicy(arrangement, alignment) }
}

object i_2 {
    @JvmField val a = Arrangement.Start
    @JvmField val c = Arrangement.Top
}

object c_2 {
    @JvmStatic fun b(composer: Composer, modifier: Modifier) = composer.compose { Spacer(modifier) }
    @JvmStatic fun g(modifier: Modifier) = modifier.statusBarsPadding()
}
