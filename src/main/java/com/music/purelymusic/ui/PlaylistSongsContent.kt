/*
 * Adds a playlist screen's rows to a lazy list in a fixed order: header, play-button row, one row
 * per song, then a closing card. Every song row shares the same selection, menu and remove-dialog
 * state holders and the songs list state, so any row can change what the others show. The song
 * rows come from songs.value as read when this list content runs.
 */
package com.music.purelymusic.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.content
import androidx.compose.runtime.currentComposer
import com.music.purelymusic.model.Playlist
import com.music.purelymusic.model.Song
import com.music.purelymusic.viewmodel.PlayerViewModel

internal fun LazyListScope.playlistSongsContent(
    playlist: Playlist,
    viewModel: PlayerViewModel,
    songCount: Int,
    onSongClick: () -> Unit,
    songs: MutableState<List<Song>>,
    selectedSong: MutableState<Int?>,
    menuExpanded: MutableState<Int?>,
    showRemoveDialog: androidx.compose.runtime.MutableFloatState,
    songToRemove: androidx.compose.runtime.MutableFloatState
) {
    // The header's play-all action is the same onSongClick callback that each song row receives.
    item {
        currentComposer.content(PlaylistHeaderItem(
            playlist = playlist,
            viewModel = viewModel,
            songCount = songCount,
            onPlayAll = onSongClick
        ), this)
    }
    
    item {
        PlayButtonRow(viewModel)
    }
    
    // No key is passed, so rows are identified by position, and removing one song shifts the
    // identity of every row after it.
    items(
        items = songs.value
    ) { song ->
        SongItem(
            song = song,
            allSongs = songs.value,
            viewModel = viewModel,
            playlist = playlist,
            onSongClick = onSongClick,
            selectedSong = selectedSong,
            menuExpanded = menuExpanded,
            showRemoveDialog = showRemoveDialog,
            songToRemove = songToRemove,
            songsList = songs
        )
    }
    
    item {
        currentComposer.content(PlaylistCardItem(
            viewModel,
            playlist
        ), this)
    }
}
