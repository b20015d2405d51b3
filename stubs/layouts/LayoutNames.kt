// Stand-in for invented names of Compose layout pieces: Column/Box measure policies, the default
// column arrangement, Spacer and PaddingValues (BoxPolicies.boxPolicy is the Box one too).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.compose
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

typealias Padding = PaddingValues

object Arrangements {
    val columnArrangement: Arrangement.Vertical = Arrangement.Top
}

object ColumnPolicies {
    fun columnPolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int) =
        composer.compose { columnMeasurePolicy(arrangement, alignment) }
}

object Boxes {
    fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean) =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}

object BoxPolicies {
    fun boxPolicy(alignment: Alignment, propagateMinConstraints: Boolean) = maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}

object Spacers {
    fun spacer(composer: Composer, modifier: Modifier) = composer.compose { Spacer(modifier) }
}
