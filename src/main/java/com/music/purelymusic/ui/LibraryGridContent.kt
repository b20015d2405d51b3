/*
 * Supplies the library grid's song-section items: a header row with the search toggle, the
 * favourites filter and the sort menu, an empty-list message, one row per song, and the item keys.
 * The header and empty message do not own their filter and sort values; they read and write the
 * state holders handed to them, so whoever builds the grid keeps them. StateAccessors.readBoolean
 * casts each holder's value to Boolean, so the search and favourites holders must hold a Boolean
 * before these items compose; null or any other type throws ClassCastException.
 */
package com.music.purelymusic.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.compose
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.music.purelymusic.model.Song
import com.music.purelymusic.viewmodel.PlayerViewModel

// The library grid's items (HomeNavigationBuilder tag 0); the library screen lays them out.

private fun PlayerViewModel.label(zh: String, en: String) = if (currentLanguage == "zh") zh else en

/** The songs header: the search toggle, the favourites filter and the sort menu. */
class StateHeaderContent(
    private val model: PlayerViewModel,
    private val searchVisible: MutableState<Any?>,
    private val sortKey: State<Any?>,
    private val favoritesOnly: MutableState<Any?>,
    private val tag: Int,
) : Function3<LazyGridItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyGridItemScope, composer: Composer, changed: Int) = composer.compose {
        // Pairs each sort key with its label; the button shows the label whose key equals
        // sortKey.value, and a null or unknown key falls back to the first label, so "title" shows
        // "Title" but "abc" shows "Recent".
        val sorts = listOf("recent" to model.label("最近添加", "Recent"), "title" to model.label("歌名", "Title"), "duration" to model.label("时长", "Duration"))
        // Remembered inside this header item, so the sort menu's open flag is local to it and
        // starts closed.
        val sortMenu = remember { mutableStateOf(false) }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            Text(model.label("歌曲", "Songs"), Modifier.padding(vertical = 12.dp), fontSize = 18.sp, fontWeight = FontWeight.Bold)
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton({ searchVisible.value = !StateAccessors.readBoolean(searchVisible) }) { Icon(Icons.Default.Search, model.label("搜索", "Search")) }
                // The label names the mode a tap switches to: "All" while the favourites filter is
                // on, "Favourites" while it is off.
                TextButton({ favoritesOnly.value = !StateAccessors.readBoolean(favoritesOnly) }) {
                    Text(if (StateAccessors.readBoolean(favoritesOnly)) model.label("全部", "All") else model.label("收藏", "Favourites"))
                }
                TextButton({ sortMenu.value = true }) { Text(sorts.firstOrNull { it.first == sortKey.value }?.second ?: sorts[0].second) }
                // The cast assumes the object passed as sortKey is a MutableState, so that
                // SortMenuItems can write the chosen key back.
                GlassDialog(sortMenu.value, { sortMenu.value = false }, Modifier) { SortMenuItems(model, sortKey as MutableState<*>, sortMenu) }
            }
        }
    }
}

/** Shown when the filtered song list is empty. */
class EmptyStateContent(private val model: PlayerViewModel, private val favoritesOnly: State<Any?>, private val tag: Int) :
    Function3<LazyGridItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyGridItemScope, composer: Composer, changed: Int) = composer.compose {
        // The message follows the favourites filter, so an empty favourites view does not read as
        // an empty library.
        Text(
            if (StateAccessors.readBoolean(favoritesOnly)) model.label("还没有收藏的歌曲", "No favourites yet") else model.label("还没有歌曲", "No songs yet"),
            Modifier.padding(24.dp), color = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }
}

/** One library song row: a tap plays the list from it and opens the player. */
class LibrarySongItems(private val songs: List<Song>, private val model: PlayerViewModel, private val onPlay: () -> Any?, private val tag: Int) :
    Function4<LazyGridItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyGridItemScope, index: Int, composer: Composer, changed: Int) = composer.compose {
        // Queues the whole list handed to this item, not just the tapped song: a tap on index 3 of
        // a 10-song list plays all ten from the fourth, then calls onPlay.
        SongItemRow(songs[index]) { model.playSongs(songs, startIndex = index); onPlay() }
    }
}

/** Item keys of a song list (the song id). */
class ListKeyProvider(private val tag: Int, private val songs: List<Song>) : (Int) -> Any {
    /**
     * Lazy-grid keys must be unique, so each song id may appear only once in songs.
     */
    override fun invoke(index: Int): Any = songs[index].id
}

object StateAccessors {
    /**
     * Throws ClassCastException unless the state currently holds a Boolean.
     */
    fun readBoolean(state: State<Any?>) = state.value as Boolean
}
