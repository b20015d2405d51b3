// Stand-in for R8's renamed lazy-list names: a0_2 is LazyListState, a(..) its scroll, w_2 the
// scroll-to-item block it runs.
package androidx.compose.foundation.lazy

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope

typealias a0_2 = LazyListState

suspend fun LazyListState.a(priority: MutatePriority, block: suspend ScrollScope.() -> Unit) = scroll(priority, block)

@Suppress("UNUSED_PARAMETER")
fun w_2(state: LazyListState, index: Int, offset: Int, continuation: Any?): suspend ScrollScope.() -> Unit =
    { state.requestScrollToItem(index, offset) }
