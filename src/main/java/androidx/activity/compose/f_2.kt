// R8-merged app lambda class: tag 18 is the playlist detail's add-songs card (PlaylistCardItem),
// which opens adding songs to that playlist; tag 20 a segmented row's button, which selects its key.
package androidx.activity.compose

import com.music.purelymusic.model.Playlist
import com.music.purelymusic.viewmodel.PlayerViewModel

class f_2(val tag: Int, val first: Any?, val target: Any?) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        if (tag == 20) return (first as (String) -> Unit)(target as String)
        val viewModel = first as PlayerViewModel
        viewModel.selectedPlaylistForAdd = target as Playlist
        viewModel.showAddSongDialog = true
        return Unit
    }
}
