// Stand-in for R8's repackaged foundation-layout names (package u): r_2/s0_2 the Column and Row
// measure policies, i_2 the Arrangement constants and spacedBy, c_2.b a Spacer.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package u

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.compose
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object r_2 {
    @JvmStatic fun a(vertical: Arrangement.Vertical, horizontal: Alignment.Horizontal, composer: Composer, changed: Int) =
        composer.compose { columnMeasurePolicy(vertical, horizontal) }
}

object s0_2 {
    @JvmStatic fun a(horizontal: Arrangement.Horizontal, vertical: Alignment.Vertical, composer: Composer, changed: Int) =
        composer.compose { rowMeasurePolicy(horizontal, vertical) }
}

object i_2 {
    @JvmField val a = Arrangement.Start
    @JvmField val c = Arrangement.Top
    @JvmStatic fun g(space: Number) = Arrangement.spacedBy(space.toFloat().dp)
}

object c_2 {
    @JvmStatic fun b(composer: Composer, modifier: Modifier) = composer.compose { Spacer(modifier) }
}
