// Stand-in for R8's renamed PagerState members: c_2 is PagerState, k() currentPage.
package androidx.compose.foundation.pager

typealias c_2 = PagerState

fun PagerState.k() = currentPage
