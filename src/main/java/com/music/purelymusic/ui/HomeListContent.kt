package com.music.purelymusic.ui

import androidx.compose.runtime.*
import androidx.compose.foundation.lazy.q
import com.music.purelymusic.model.Song
import com.music.purelymusic.viewmodel.PlayerViewModel

/**
 * caseIndex 0 lists only the recent songs. Any other value builds the full home list.
 */
class HomeListContent(
    val viewModel: PlayerViewModel,
    val onSongSelected: u8.a_2,
    val caseIndex: Int
) : u8.c_2 {
    override fun invoke(p1: Any?): Any {
        val lazyScope = p1 as androidx.compose.foundation.lazy.LazyListScope
        when (caseIndex) {
            0 -> {
                val vm = viewModel
                val recentSongs = vm.recentSongs
                // The count, the key lambda and the content lambda all use the same captured list,
                // so they agree within one pass.
                lazyScope.q(
                    recentSongs.size,
                    null,
                    ContentTypeLambda(recentSongs, 0),
                    m0.c_2(RecentItemContent(recentSongs, vm, onSongSelected), true, 802480018)
                )
                return h8.q_2.a
            }
            else -> {
                val vm2 = viewModel
                // The recent section is added only when recentSongs is non-empty.
                if (vm2.recentSongs.isNotEmpty()) {
                    androidx.compose.foundation.lazy.p(
                        lazyScope,
                        m0.c_2(androidx.compose.foundation.gestures.f0_2(4, vm2, onSongSelected), true, 373203839)
                    )
                }
                // An empty library yields a single placeholder (variant 11) and no items.
                // Otherwise the variant 12 header is followed by one item per song.
                if (vm2.libraryList.isEmpty()) {
                    androidx.compose.foundation.lazy.p(
                        lazyScope,
                        m0.c_2(PlaceholderContent(vm2, 11), true, 273210742)
                    )
                } else {
                    androidx.compose.foundation.lazy.p(
                        lazyScope,
                        m0.c_2(PlaceholderContent(vm2, 12), true, 588687103)
                    )
                    val libraryList: List<Song> = vm2.libraryList
                    lazyScope.q(
                        libraryList.size,
                        null,
                        LibraryItemKey(4, libraryList),
                        m0.c_2(LibraryItemContent(libraryList, vm2, 2), true, 802480018)
                    )
                }
                return h8.q_2.a
            }
        }
    }
}
