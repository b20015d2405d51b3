/*
 * Localizes and wires the playlist header. Texts are Chinese when viewModel.currentLanguage is
 * exactly "zh" and English otherwise. Two remembered PlaylistActionCallback objects serve as
 * play-all and shuffle, and everything is passed to CollectionHeaderKt.AlbumHeader. Unlike the
 * album header, the subtitle carries only the song count.
 */
package com.music.purelymusic.ui

import androidx.compose.runtime.*
import com.music.purelymusic.model.Playlist
import com.music.purelymusic.viewmodel.PlayerViewModel

/** Header item of the playlist detail list. */
class PlaylistHeaderItem(
    @JvmField val songCount: Int,
    @JvmField val playlist: Playlist,
    @JvmField val viewModel: PlayerViewModel,
    @JvmField val onPlayAll: () -> Any?
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val changed = changedArg as Int
        val composer = composerArg as androidx.compose.runtime.Composer
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val playlist = this.playlist
            val coverUri = playlist.coverUri
            val viewModel = this.viewModel
            // The check is an exact match, so a value such as "zh-CN", or null, yields the English
            // texts.
            val label = if (viewModel.currentLanguage == "zh")
                "播放列表"
            else
                "Playlist"
            val name = playlist.name
            val isChinese = viewModel.currentLanguage == "zh"
            // songCount 1 gives "1 song", while 0 or 5 gives "0 songs" or "5 songs". In Chinese, 5
            // gives "5 首歌曲".
            val subtitle = if (isChinese)
                "$songCount 首歌曲"
            else
                "$songCount song${if (songCount == 1) "" else "s"}"
            val playAllText = if (viewModel.currentLanguage == "zh")
                "播放全部"
            else
                "Play all"
            val shuffleText = if (viewModel.currentLanguage == "zh")
                "随机播放"
            else
                "Shuffle"

            // Bitwise or runs all three changed calls on each pass, so the composer's slot reads
            // stay in step.
            val playAllChanged = composer.changedInstance(viewModel) or composer.changedInstance(playlist) or composer.changed(onPlayAll)
            var playAll = composer.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            if (playAllChanged || playAll == empty) {
                playAll = PlaylistActionCallback(1, playlist, viewModel, onPlayAll)
                composer.updateRememberedValue(playAll)
            }
            val shuffleChanged = composer.changedInstance(viewModel) or composer.changedInstance(playlist) or composer.changed(onPlayAll)
            // This slot follows the play-all one. The first argument, 2 here and 1 above, is what
            // sets the two callbacks apart.
            var shuffle = composer.rememberedValue()
            if (shuffleChanged || shuffle == empty) {
                shuffle = PlaylistActionCallback(2, playlist, viewModel, onPlayAll)
                composer.updateRememberedValue(shuffle)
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
            // Reuses the last output when the composer reports nothing to re-run.
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
