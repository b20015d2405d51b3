package com.music.purelymusic.ui

import androidx.compose.runtime.MutableState
import com.music.purelymusic.model.Album
import com.music.purelymusic.model.Playlist
import com.music.purelymusic.model.Song
import com.music.purelymusic.viewmodel.PlayerViewModel

/** PlayerActionsContent's dialog actions over the view model and one remembered state, by kind. */
class PlayerStateAction(val viewModel: PlayerViewModel, val state: MutableState<Any?>, val kind: Int) : () -> Any? {
    constructor(state: MutableState<Any?>, viewModel: PlayerViewModel, kind: Int) : this(viewModel, state, kind)

    override fun invoke(): Any? {
        when (kind) {
            // Delete the playlist, album or song the state holds, then close the confirmation.
            2 -> { (state.value as Playlist?)?.let(viewModel::deletePlaylist); state.value = null }
            3 -> { (state.value as Album?)?.let(viewModel::deleteAlbum); state.value = null }
            6 -> { (state.value as Song?)?.let(viewModel::deleteSong); state.value = null }
            // Pick a lyric style and close its dialog.
            8 -> { viewModel.lyricStyle = "multi"; state.value = false }
            9 -> { viewModel.lyricStyle = "single"; state.value = false }
            // 0 and 5: the flag the button is disabled by; the caller runs the action while it is set.
            else -> state.value = true
        }
        return Unit
    }
}
