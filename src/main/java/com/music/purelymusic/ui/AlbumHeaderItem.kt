/*
 * Composes the album header on each pass. It picks Chinese or English texts from isChinese and
 * remembers one play-all and one shuffle callback, then hands the cover, texts and both callbacks
 * to CollectionHeaderKt.AlbumHeader. When the composer reports nothing to re-run, the previous
 * output is kept.
 */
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
    @JvmField val onPlayAll: () -> Any?,
    @JvmField val isChinese: Boolean
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val changed = changedArg as Int
        val composer = composerArg as androidx.compose.runtime.Composer
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val album = this.album
            val coverUri = album.coverUri
            val label = if (isChinese) "专辑" else "Album"
            val name = album.name
            val artist = album.artist
            // With artist "A" and songCount 1 this gives "A · 1 song". With 3 it gives "A · 3
            // songs", or "A · 3 首歌曲" when isChinese is true.
            val subtitle = artist + " · " + (if (isChinese) "$songCount 首歌曲" else "$songCount song${if (songCount == 1) "" else "s"}")
            val playAllText = if (isChinese) "播放全部" else "Play all"
            val shuffleText = if (isChinese) "随机播放" else "Shuffle"

            // Bitwise or evaluates every changed call on every pass, so the composer's slot reads
            // happen in the same order each time.
            val playAllChanged = composer.changedInstance(songs) or composer.changedInstance(viewModel) or composer.changed(album) or
                composer.changed(onPlayAll)
            var playAll = composer.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            if (playAllChanged || playAll == empty) {
                val action = PlaylistActionLambda(songs, viewModel, album, onPlayAll, 0)
                composer.updateRememberedValue(action)
                playAll = action
            }
            // rememberedValue reads slots in call order, so this is the slot after the play-all
            // one. The final argument, 1 here and 0 above, is all that tells the two
            // PlaylistActionLambda objects apart.
            val shuffleChanged = composer.changedInstance(songs) or composer.changedInstance(viewModel) or composer.changed(album) or
                composer.changed(onPlayAll)
            var shuffle = composer.rememberedValue()
            if (shuffleChanged || shuffle == empty) {
                val action = PlaylistActionLambda(songs, viewModel, album, onPlayAll, 1)
                composer.updateRememberedValue(action)
                shuffle = action
            }
            CollectionHeaderKt.AlbumHeader(
                coverUri,
                label,
                name,
                subtitle,
                playAllText,
                shuffleText,
                playAll as () -> Any?,
                shuffle as () -> Any?,
                composer,
                0
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
