/*
 * Fills a LazyListScope from a PlayerViewModel, with caseIndex choosing one of two fills. Case 0
 * hands only recentSongs to lazyScope.q. Any other caseIndex adds a recent block if recentSongs is
 * non-empty, then PlaceholderContent 11 for an empty libraryList, or else PlaceholderContent 12
 * followed by the library songs through q.
 */
package com.music.purelymusic.ui

import androidx.compose.runtime.*
import androidx.compose.foundation.lazy.q
import com.music.purelymusic.model.Song
import com.music.purelymusic.viewmodel.PlayerViewModel

class HomeListContent(
    val viewModel: PlayerViewModel,
    val onSongSelected: () -> Any?,
    val caseIndex: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        val lazyScope = p1 as androidx.compose.foundation.lazy.LazyListScope
        when (caseIndex) {
            0 -> {
                val vm = viewModel
                // recentSongs is read into a local once, so the count, ContentTypeLambda and
                // RecentItemContent all get the same list reference.
                val recentSongs = vm.recentSongs
                lazyScope.q(
                    recentSongs.size,
                    null,
                    ContentTypeLambda(recentSongs, 0),
                    androidx.compose.runtime.internal.composableLambdaInstance(802480018, true, RecentItemContent(recentSongs, vm, onSongSelected))
                )
                return Unit
            }
            else -> {
                val vm2 = viewModel
                if (vm2.recentSongs.isNotEmpty()) {
                    androidx.compose.foundation.lazy.p(
                        lazyScope,
                        androidx.compose.runtime.internal.composableLambdaInstance(373203839, true, androidx.compose.foundation.gestures.f0_2(4, vm2, onSongSelected))
                    )
                }
                // Example: no recent songs and three library songs give one p call with variant 12
                // plus q with count 3. onSongSelected reaches only the recent block, never the
                // library items.
                if (vm2.libraryList.isEmpty()) {
                    androidx.compose.foundation.lazy.p(
                        lazyScope,
                        androidx.compose.runtime.internal.composableLambdaInstance(273210742, true, PlaceholderContent(vm2, 11))
                    )
                } else {
                    androidx.compose.foundation.lazy.p(
                        lazyScope,
                        androidx.compose.runtime.internal.composableLambdaInstance(588687103, true, PlaceholderContent(vm2, 12))
                    )
                    val libraryList: List<Song> = vm2.libraryList
                    lazyScope.q(
                        libraryList.size,
                        null,
                        LibraryItemKey(4, libraryList),
                        androidx.compose.runtime.internal.composableLambdaInstance(802480018, true, LibraryItemContent(libraryList, vm2, 2))
                    )
                }
                return Unit
            }
        }
    }
}
