// Stand-in for R8's renamed lazy-list names: w_2 the scroll-to-item block LazyListState.scroll runs; q the
// LazyListScope items with a compiled content lambda, s_2.c the default content type; e its scroll position;
// k a state setter (tags 10/11 toggle a Boolean, others clear it); u_2 animateScrollBy's block (b its ScrollScope).
package androidx.compose.foundation.lazy

import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.runtime.content
import androidx.compose.runtime.currentComposer

@Suppress("UNUSED_PARAMETER")
fun w_2(state: LazyListState, index: Int, offset: Int, continuation: Any?): suspend ScrollScope.() -> Unit =
    { state.requestScrollToItem(index, offset) }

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

/** p(scope, content) is the static LazyListScope.item. */
fun p(scope: LazyListScope, content: Any) = scope.item { currentComposer.content(content, this) }

/** The scroll position the savers read (internal in the list and grid states): b the first visible item, c its offset. */
class ScrollPositionState(first: Int, offset: Int) {
    @JvmField val b = androidx.compose.runtime.mutableIntStateOf(first)
    @JvmField val c = androidx.compose.runtime.mutableIntStateOf(offset)
}

val LazyListState.e get() = ScrollPositionState(firstVisibleItemIndex, firstVisibleItemScrollOffset)

class u_2(@JvmField val b: ScrollScope)
