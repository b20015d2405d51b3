// Stand-in for R8's renamed lazy-list names: a0_2 is LazyListState, a(..) its scroll, w_2 the
// scroll-to-item block it runs; h_2 is LazyListScope (q = items), s_2.c the default content type; e its scroll position;
// k a state setter (tags 10/11 toggle a Boolean, others clear it); u_2 animateScrollBy's block (b its ScrollScope, a scrollBy).
package androidx.compose.foundation.lazy

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.runtime.content
import androidx.compose.runtime.currentComposer

typealias a0_2 = LazyListState

suspend fun LazyListState.a(priority: MutatePriority, block: suspend ScrollScope.() -> Unit) = scroll(priority, block)

@Suppress("UNUSED_PARAMETER")
fun w_2(state: LazyListState, index: Int, offset: Int, continuation: Any?): suspend ScrollScope.() -> Unit =
    { state.requestScrollToItem(index, offset) }

typealias h_2 = LazyListScope

fun LazyListScope.q(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, content: Any) =
    items(count, key, contentType) { index -> currentComposer.content(content, this, index) }

object s_2 {
    @JvmField
    val c: (Int) -> Any? = { null }
}

class k(private val state: androidx.compose.runtime.MutableState<Any?>, val tag: Int) : () -> Any? {
    override fun invoke(): Any? {
        state.value = if (tag == 10 || tag == 11) !(state.value as Boolean) else null
        return Unit
    }
}

/** c_2 is LazyItemScope; p(scope, content) is the static LazyListScope.item. */
typealias c_2 = LazyItemScope

fun p(scope: LazyListScope, content: Any) = scope.item { currentComposer.content(content, this) }

/** The scroll position the savers read (internal in the list and grid states): b the first visible item, c its offset. */
class ScrollPositionState(first: Int, offset: Int) {
    @JvmField val b = androidx.compose.runtime.mutableIntStateOf(first)
    @JvmField val c = androidx.compose.runtime.mutableIntStateOf(offset)
}

val LazyListState.e get() = ScrollPositionState(firstVisibleItemIndex, firstVisibleItemScrollOffset)

class u_2(@JvmField val b: ScrollScope)

fun ScrollScope.a(delta: Float) = scrollBy(delta)
