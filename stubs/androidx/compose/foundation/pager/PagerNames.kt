// Stand-in for R8's renamed PagerState members: d its scroll position.
package androidx.compose.foundation.pager

/** d is the pager's scroll position (internal): d its page offset fraction. */
class PagerPositionState(fraction: Float) {
    @JvmField val d: Any? = androidx.compose.runtime.mutableFloatStateOf(fraction)
}

val PagerState.d get() = PagerPositionState(currentPageOffsetFraction)
