/*
 * Returns composable lambdas to be used as slot content: a top-bar confirm action, a songs-section
 * header for a lazy grid, and popup menus for a song and for a playlist. Each lambda picks its
 * text by checking whether the view model's language is "zh" and uses English otherwise. None of
 * them keeps state of its own; they only write to MutableState holders owned by the caller. Every
 * menu entry closes its menu after acting. The delete entries only record their target, and the
 * caller decides what happens next.
 */
package com.music.purelymusic.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.music.purelymusic.model.Playlist
import com.music.purelymusic.model.Song
import com.music.purelymusic.viewmodel.PlayerViewModel
import dimens.adaptiveValue
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Add

/**
 * On confirm, it passes a new list copied from selectedSongs to createPlaylist and then calls
 * onDone, so the playlist is requested before the caller reacts.
 */
internal fun playlistEditorTopBarActions(
    viewModel: PlayerViewModel,
    playlistName: String,
    onDone: () -> Unit,
    selectedSongs: SnapshotStateList<Song>
): @Composable RowScope.() -> Unit = {
    IconButton(
        onClick = {
            viewModel.createPlaylist(playlistName, selectedSongs.toList())
            onDone()
        }
    ) {
        ConfirmActionIcon()
    }
}

/**
 * sortOrder is a MutableState of any type because this header never reads it; it only passes it on
 * to SortButtonIcon and SortMenuItems.
 */
internal fun songsSectionHeader(
    viewModel: PlayerViewModel,
    showSortMenu: MutableState<Boolean>,
    sortOrder: MutableState<*>,
    isGridView: MutableState<Boolean>
): @Composable LazyGridItemScope.() -> Unit = {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(adaptiveValue(12f, 16f, 20f).dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the title all the leftover width, which pushes the sort button and the
        // two view toggles to the end of the row.
        Text(
            text = if (viewModel.getCurrentLanguage() == "zh") "\u6b4c\u66f2" else "Songs",
            modifier = Modifier.weight(1f),
            fontSize = adaptiveValue(18f, 20f, 22f).sp,
            fontWeight = FontWeight.Bold
        )
        // The Box is the popup's anchor: the dialog is aligned to the Box's top end, beside the
        // sort button.
        Box {
            // The button only sets showSortMenu to true. Dismissing resets it to false, so the
            // popup's visibility depends only on this flag.
            IconButton(onClick = { showSortMenu.value = true }) {
                SortButtonIcon(viewModel, sortOrder)
            }
            GlassDialog(
                visible = showSortMenu.value,
                onDismissRequest = { showSortMenu.value = false },
                modifier = Modifier.align(Alignment.TopEnd)
            ) {
                // SortMenuItems also receives showSortMenu, so it can change whether the popup
                // stays open.
                SortMenuItems(viewModel, sortOrder, showSortMenu)
            }
        }
        // List and grid toggles; the active mode is highlighted
        Surface(
            onClick = { isGridView.value = false },
            shape = RoundedCornerShape(adaptiveValue(12f, 16f, 20f).dp),
            color = if (!isGridView.value) {
                // The two toggles use opposite conditions, so exactly one is highlighted. For
                // example, when isGridView is false, the list toggle is primary and the grid
                // toggle is surfaceContainerHighest.
                MaterialTheme.colorScheme.primary
            } else {
                MaterialTheme.colorScheme.surfaceContainerHighest
            }
        ) {
            ListViewToggleIcon(viewModel, isGridView)
        }
        // Clicking a toggle always sets a fixed value and never flips the current one, so clicking
        // the active mode again changes nothing.
        Surface(
            onClick = { isGridView.value = true },
            shape = RoundedCornerShape(adaptiveValue(12f, 16f, 20f).dp),
            color = if (isGridView.value) {
                MaterialTheme.colorScheme.primary
            } else {
                MaterialTheme.colorScheme.surfaceContainerHighest
            }
        ) {
            GridViewToggleIcon(viewModel, isGridView)
        }
    }
}

/**
 * Builds four menu entries in this order: favorite, edit, add to playlist and delete. Of the four,
 * only delete is passed selected = true.
 */
internal fun songMenuItems(
    viewModel: PlayerViewModel,
    song: Song,
    showMenu: MutableState<Boolean>,
    songToDelete: MutableState<Song?>
): @Composable ColumnScope.() -> Unit = {
    GlassNavItem(
        label = if (viewModel.getCurrentLanguage() == "zh") {
            // Both the label and the icon follow song.isFavorite. For example, a favorited song
            // gets the unfavorite label and the filled Favorite icon.
            if (song.isFavorite) "\u53d6\u6d88\u6536\u85cf" else "\u6536\u85cf"
        } else {
            if (song.isFavorite) "Unfavorite" else "Favorite"
        },
        icon = if (song.isFavorite) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
        onClick = {
            viewModel.toggleFavorite(song)
            showMenu.value = false
        }
    )
    GlassNavItem(
        label = if (viewModel.getCurrentLanguage() == "zh") "\u7f16\u8f91" else "Edit",
        icon = Icons.Filled.Edit,
        onClick = {
            viewModel.startEditingSong(song)
            showMenu.value = false
        }
    )
    GlassNavItem(
        label = if (viewModel.getCurrentLanguage() == "zh") "\u6dfb\u52a0\u5230\u6b4c\u5355" else "Add to Playlist",
        icon = Icons.Filled.Add,
        onClick = {
            viewModel.startAddingToPlaylist(song)
            showMenu.value = false
        }
    )
    GlassNavItem(
        label = if (viewModel.getCurrentLanguage() == "zh") "\u5220\u9664" else "Delete",
        icon = Icons.Filled.Delete,
        selected = true,
        onClick = {
            songToDelete.value = song
            showMenu.value = false
        }
    )
}

/**
 * Builds a one-entry menu that only records the playlist in playlistToDelete and closes the menu.
 * Note that its parameters list playlistToDelete before showMenu, which is the reverse of
 * songMenuItems.
 */
internal fun playlistMenuItems(
    viewModel: PlayerViewModel,
    playlist: Playlist,
    playlistToDelete: MutableState<Playlist?>,
    showMenu: MutableState<Boolean>
): @Composable ColumnScope.() -> Unit = {
    GlassNavItem(
        label = if (viewModel.getCurrentLanguage() == "zh") "\u5220\u9664\u6b4c\u5355" else "Delete Playlist",
        icon = Icons.Filled.Delete,
        selected = true,
        onClick = {
            playlistToDelete.value = playlist
            showMenu.value = false
        }
    )
}
