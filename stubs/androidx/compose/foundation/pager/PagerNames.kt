// Stand-in for R8's renamed PagerState members: c_2 is PagerState, k() currentPage.
package androidx.compose.foundation.pager

typealias c_2 = PagerState

fun PagerState.k() = currentPage

/** d is the pager's scroll position (internal): d its page offset fraction; m() the page count. */
class PagerPositionState(fraction: Float) {
    @JvmField val d: Any? = androidx.compose.runtime.mutableFloatStateOf(fraction)
}

val PagerState.d get() = PagerPositionState(currentPageOffsetFraction)

fun PagerState.m() = pageCount
