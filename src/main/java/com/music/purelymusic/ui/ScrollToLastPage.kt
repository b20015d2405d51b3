/*
 * Animates to the final page, index pageCount minus one.
 */
package com.music.purelymusic.ui

import androidx.compose.foundation.pager.PagerState

suspend fun PagerState.scrollToLastPage() {
    animateScrollToPage(pageCount - 1)
}
