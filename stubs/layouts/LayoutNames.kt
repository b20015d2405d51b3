// Stand-in for invented names of Compose layout pieces: the Column and Box measure policies (internal) and Spacer,
// with the composer.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.compose
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object ColumnPolicies {
    /**
     * The changed mask is ignored and not passed on.
     */
    fun columnPolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int) =
        composer.compose { columnMeasurePolicy(arrangement, alignment) }
}

object Boxes {
    fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean) =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}

object Spacers {
    fun spacer(composer: Composer, modifier: Modifier) = composer.compose { Spacer(modifier) }
}
