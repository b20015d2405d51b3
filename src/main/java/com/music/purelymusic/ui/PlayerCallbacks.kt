/*
 * Routes one untyped argument to a single PlayerViewModel action, chosen by callbackIndex, so that
 * one class can serve as many different UI callbacks. Each branch casts the argument to the type
 * its action expects and returns Unit. The exceptions are indices 12 to 14, which return whatever
 * the PlayerViewModel companion helpers return.
 */
package com.music.purelymusic.ui

import androidx.compose.foundation.lazy.q
import androidx.compose.runtime.*
import androidx.compose.foundation.lazy.q
import android.net.Uri
import androidx.media3.exoplayer.ExoPlayer
import com.music.purelymusic.playback.EqualizerState
import com.music.purelymusic.viewmodel.PlayerViewModel

// One-argument callbacks forwarding to the view model, selected by index.
class PlayerCallbacks(
    val viewModel: PlayerViewModel,
    val callbackIndex: Int
) : (Any?) -> Any? {
    /**
     * An argument of the wrong type throws ClassCastException at its cast. Any callbackIndex
     * outside 0..18, negative values included, falls through to the else branch and is treated as
     * an LRC Uri.
     */
    override fun invoke(o: Any?): Any? {
        when (callbackIndex) {
            0 -> {
                // Index 0 receives the LazyListScope itself. The list is read once, so its size,
                // the key lambda and the content lambda all refer to the same list instance.
                val scope = o as androidx.compose.foundation.lazy.LazyListScope
                val libraryList = viewModel.getLibraryList()
                val size = libraryList.size
                val itemKey = LibraryItemKey(1, libraryList)
                val itemContent = LibraryItemContent(libraryList, viewModel, 0)
                scope.q(size, null, itemKey, androidx.compose.runtime.internal.composableLambdaInstance(802480018, true, itemContent))
                return Unit
            }
            1 -> { viewModel.setEditTitle(o as String); return Unit }
            2 -> { viewModel.setEditArtist(o as String); return Unit }
            // Indices 3 and 4 make the same seekTo call with the Float they receive.
            3 -> { viewModel.seekTo(o as Float); return Unit }
            4 -> { viewModel.seekTo(o as Float); return Unit }
            5 -> { viewModel.setLyricGlowEnabled(o as Boolean); return Unit }
            6 -> { viewModel.setLyricFilterEnabled(o as Boolean); return Unit }
            7 -> { viewModel.setAutoFetchMetadata(o as Boolean); return Unit }
            8 -> { viewModel.setAutoMixEnabled(o as Boolean); return Unit }
            9 -> { viewModel.setCrossfadeEnabled(o as Boolean); return Unit }
            // The Float is truncated, not rounded: 7.9f becomes 7.
            10 -> { viewModel.setCrossfadeDurationSeconds((o as Float).toInt()); return Unit }
            11 -> { viewModel.setEqualizerEnabled(o as Boolean); return Unit }
            12 -> return PlayerViewModel.applyToggle(viewModel, o as Boolean)
            13 -> return PlayerViewModel.performAudio(viewModel, o as ExoPlayer)
            14 -> return PlayerViewModel.applyEqualizerState(viewModel, o as EqualizerState)
            15 -> {
                // A null Uri leaves the view model untouched, and the same holds in the cover,
                // playlist-cover and else branches.
                val uri = o as Uri?
                if (uri != null) viewModel.setTempMusicUri(uri)
                return Unit
            }
            16 -> {
                @Suppress("UNCHECKED_CAST")
                val list = o as List<Uri>
                // An empty list makes no batchImportSongs call.
                if (list.isNotEmpty()) viewModel.batchImportSongs(list)
                return Unit
            }
            17 -> {
                val uri = o as Uri?
                if (uri != null) viewModel.setTempCoverUri(uri)
                return Unit
            }
            18 -> {
                val uri = o as Uri?
                if (uri != null) viewModel.setTempPlaylistCoverUri(uri)
                return Unit
            }
            else -> {
                val uri = o as Uri?
                if (uri != null) viewModel.setTempLrcUri(uri)
                return Unit
            }
        }
    }
}
