/*
 * Scrolls the lyric list to the current line. It does so only when the lyrics are non-empty, the
 * index is in range, and neither a user drag nor an earlier auto-scroll is active.
 */
package com.music.purelymusic.ui

import com.music.purelymusic.model.LrcLine

suspend fun LyricsAutoScroll(
    lyrics: List<LrcLine>,
    currentIndex: Int,
    listState: androidx.compose.foundation.lazy.LazyListState,
    targetLinePx: Float,
    fixedLineHeightPx: Float,
    isUserScrolling: androidx.compose.runtime.MutableState<Boolean>,
    scrollInProgress: androidx.compose.runtime.MutableState<Boolean>
) {
    if (lyrics.isEmpty()) return

    if (currentIndex >= 0 && currentIndex < lyrics.size) {
        if (!isUserScrolling.value && !scrollInProgress.value) {
            // Centres the current line on targetLinePx.
            val offset = (-targetLinePx + fixedLineHeightPx / 2).toInt()
            listState.scroll(
                androidx.compose.foundation.MutatePriority.Default,
                androidx.compose.foundation.lazy.w_2(listState, currentIndex, offset, null)
            )
        }
    }
}
