package com.music.purelymusic.ui

import androidx.compose.runtime.*
import com.music.purelymusic.model.Album
import com.music.purelymusic.viewmodel.PlayerViewModel

/** Header item of the album detail list. */
class AlbumHeaderItem(
    @JvmField val songCount: Int,
    @JvmField val album: Album,
    @JvmField val viewModel: PlayerViewModel,
    @JvmField val songs: List<*>,
    @JvmField val onPlayAll: u8.a_2,
    @JvmField val isChinese: Boolean
) : u8.f_2 {

    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val changed = changedArg as Int
        val composer = composerArg as androidx.compose.runtime.t_2
        if (composer.R(changed and 1, (changed and 0x11) != 16)) {
            val album = this.album
            val coverUri = album.coverUri
            val label = if (isChinese) "专辑" else "Album"
            val name = album.name
            val artist = album.artist
            // For artist "A", 1 song gives "A · 1 song" and 12 songs give "A · 12 songs". The
            // Chinese form has no plural, e.g. "A · 12 首歌曲".
            val subtitle = artist + " · " + (if (isChinese) "$songCount 首歌曲" else "$songCount song${if (songCount == 1) "" else "s"}")
            val playAllText = if (isChinese) "播放全部" else "Play all"
            val shuffleText = if (isChinese) "随机播放" else "Shuffle"

            // Play-all and shuffle are the same AlbumPlayAction type, told apart only by the last
            // argument, 0 or 1. Both are rebuilt on the same four inputs; isChinese is not one of
            // them, so only the texts follow a language switch.
            val playAllChanged = composer.h(songs) or composer.h(viewModel) or composer.f(album) or
                composer.f(onPlayAll)
            var playAll = composer.O()
            val empty = androidx.compose.runtime.n_2.a
            if (playAllChanged || playAll == empty) {
                val action = PlaylistActionLambda(songs, viewModel, album, onPlayAll, 0)
                composer.k0(action)
                playAll = action
            }
            val shuffleChanged = composer.h(songs) or composer.h(viewModel) or composer.f(album) or
                composer.f(onPlayAll)
            var shuffle = composer.O()
            if (shuffleChanged || shuffle == empty) {
                val action = PlaylistActionLambda(songs, viewModel, album, onPlayAll, 1)
                composer.k0(action)
                shuffle = action
            }
            CollectionHeaderKt.AlbumHeader(
                coverUri,
                label,
                name,
                subtitle,
                playAllText,
                shuffleText,
                playAll as u8.a_2,
                shuffle as u8.a_2,
                composer,
                0
            )
        } else {
            composer.U()
        }
        return h8.q_2.a
    }
}
