// Stand-in for an R8-merged lambda class that landed in this package: x0_2 tags 17-20 are the
// library grid's section spans (a section takes the whole line).
package androidx.room

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class x0_2(val tag: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = GridItemSpan((scope as LazyGridItemSpanScope).maxLineSpan)
}
