// R8-merged app lambda class: tag 18 is the playlist detail's add-songs card (PlaylistCardItem),
// which opens adding songs to that playlist.
package androidx.activity.compose

import com.music.purelymusic.model.Playlist
import com.music.purelymusic.viewmodel.PlayerViewModel

class f_2(val tag: Int, val viewModel: PlayerViewModel, val target: Any?) : () -> Any? {
    override fun invoke(): Any? {
        viewModel.selectedPlaylistForAdd = target as Playlist
        viewModel.showAddSongDialog = true
        return Unit
    }
}
