// Stand-in for R8's repackaged foundation-layout names (package u): m_2 the Box measure policy (d) and the content-less
// Box (a), r_2/s0_2 the Column and Row measure policies, i_2.g() spacedBy (the space a plain Number of dp),
// c_2.b Spacer.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package u

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composer
import androidx.compose.runtime.compose
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object m_2 {
    @JvmStatic fun d(alignment: Alignment, propagateMinConstraints: Boolean) = maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
    @JvmStatic fun a(modifier: Modifier, composer: Composer, changed: Int) = composer.compose { Box(modifier) }
}

object i_2 {
    @JvmStatic fun g(space: Number) = Arrangement.spacedBy(space.toFloat().dp)
}

object r_2 {
    @JvmStatic fun a(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int) =
        composer.compose { columnMeasurePolicy(arrangement, alignment) }
}

object s0_2 {
    @JvmStatic fun a(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int) =
        composer.compose { rowMeasurePolicy(arrangement, alignment) }
}

object c_2 {
    @JvmStatic fun b(composer: Composer, modifier: Modifier) = composer.compose { Spacer(modifier) }
}

/**
 * The layout modifier nodes (library internals): k0_2 offset (C x, D y in dp, E rtlAware), l0_2 offset from a block
 * (C the block, D rtlAware), m0_2 padding (C start, D top, G rtlAware); a1 the window insets holder (s its users, t its listener).
 */
class k0_2(@JvmField var C: Float, @JvmField var D: Float, @JvmField var E: Boolean)
class l0_2(@JvmField var C: (Any?) -> Any?, @JvmField var D: Boolean)
class m0_2(@JvmField var C: Float, @JvmField var D: Float, @JvmField var G: Boolean)

abstract class InsetsListener : androidx.core.view.WindowInsetsAnimationCompat.Callback(DISPATCH_MODE_CONTINUE_ON_SUBTREE),
    androidx.core.view.OnApplyWindowInsetsListener, android.view.View.OnAttachStateChangeListener

class a1(@JvmField val t: InsetsListener) {
    @JvmField var s = 0
}
