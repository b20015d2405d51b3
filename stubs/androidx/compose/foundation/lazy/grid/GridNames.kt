// Stand-in for R8's renamed lazy-grid internals of LazyGridIntervalContent (the LazyGridScope a grid's
// content lambda receives): k.p is its item(span, content), k.e the default span, c its interval list
// (a = addInterval), h_2 a LazyGridInterval of a key, a span and item content; y_2 an R8-merged
// lambda class that landed here (tag 2: a slider's value sets an equalizer band's level).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package androidx.compose.foundation.lazy.grid

import androidx.compose.foundation.lazy.layout.MutableIntervalList
import androidx.compose.runtime.content
import androidx.compose.runtime.currentComposer

object k {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun p(grid: LazyGridIntervalContent, span: Any?, content: Any) =
        grid.item(span = span?.let { { (it as (Any?) -> Any?)(this) as GridItemSpan } }) { currentComposer.content(content, this) }

    /** The default span: one cell. */
    @JvmField
    val e: LazyGridItemSpanScope.(Int) -> GridItemSpan = { GridItemSpan(1) }
}

val LazyGridIntervalContent.c get() = intervals

fun <T> MutableIntervalList<T>.a(size: Int, value: T) = addInterval(size, value)

@Suppress("UNCHECKED_CAST")
fun h_2(type: Any?, span: LazyGridItemSpanScope.(Int) -> GridItemSpan, key: Any?, content: Any) =
    LazyGridInterval(key as ((Int) -> Any)?, span, { type }) { index -> currentComposer.content(content, this, index) }

/** LazyGridState.d: its scroll position; d_2 a GridItemSpan from its packed Long. */
val LazyGridState.d get() = androidx.compose.foundation.lazy.ScrollPositionState(firstVisibleItemIndex, firstVisibleItemScrollOffset)

fun d_2(packed: Long) = GridItemSpan(packed.toInt())

class y_2(val band: Int, val tag: Int, val viewModel: com.music.purelymusic.viewmodel.PlayerViewModel) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        viewModel.setEqualizerBandLevel(band, (value as Float).toInt().toShort())
        return Unit
    }
}
