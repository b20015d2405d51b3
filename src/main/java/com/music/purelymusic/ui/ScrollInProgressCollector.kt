/*
 * Mirrors listState.isScrollInProgress into scrollInProgress for as long as the calling coroutine
 * runs; collect never returns on its own, so only cancellation ends it.
 */
package com.music.purelymusic.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow

internal suspend fun ScrollInProgressCollector(
    listState: LazyListState,
    scrollInProgress: MutableState<Boolean>
) {
    snapshotFlow { listState.isScrollInProgress }.collect { inProgress ->
        scrollInProgress.value = inProgress
    }
}
