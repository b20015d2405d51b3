/*
 * Composes the playlist detail body as one layout node holding three children in order: a cover
 * backdrop tied to hazeState, a lazy song list padded by paddingValues and driven by listState,
 * and a pill built from PlayButtonRow. The node is opened and given its measure policy,
 * composition locals, key hash and modifier before any child is composed, and endNode closes it
 * after the last child. The list content is remembered and rebuilt only when its keys change. The
 * whole body is skipped when the composer allows it.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package com.music.purelymusic.ui

import androidx.compose.runtime.*
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.ZIndexElement
import com.music.purelymusic.model.Playlist
import com.music.purelymusic.viewmodel.PlayerViewModel
import androidx.compose.ui.materialize
import androidx.compose.foundation.shape.CircleShape

/**
 * Playlist detail body: the blurred cover behind, the song list above it and a
 * floating pill bar on top of both.
 */
class PlaylistHeaderContent(
    @JvmField val playlist: Playlist,
    @JvmField val hazeState: dev.chrisbanes.haze.p_2,
    @JvmField val paddingValues: androidx.compose.foundation.layout.PaddingValues,
    @JvmField val listState: androidx.compose.foundation.lazy.LazyListState,
    @JvmField val viewModel: PlayerViewModel,
    @JvmField val songCount: Int,
    @JvmField val onPlayAll: () -> Any?,
    @JvmField val onShuffle: () -> Any?,
    @JvmField val isPlaying: androidx.compose.runtime.MutableState<List<com.music.purelymusic.model.Song>>,
    @JvmField val isShuffled: androidx.compose.runtime.MutableState<Int?>,
    @JvmField val isLoading: androidx.compose.runtime.MutableState<Int?>,
    @JvmField val selectedSong: androidx.compose.runtime.MutableFloatState,
    @JvmField val selectedSongState: androidx.compose.runtime.MutableFloatState
) : (Any?, Any?) -> Any? {

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val changed = changedArg as Int
        val composer = composerArg as androidx.compose.runtime.Composer
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val fillMaxSize: FillElement = androidx.compose.foundation.layout.d_2.c
            val measurePolicy = u.m_2.d(androidx.compose.ui.Alignment.TopStart, false)
            // The composite key hash is narrowed to an Int with hashCode before use.
            val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val boxModifier = composer.materialize(fillMaxSize)
            val factory = androidx.compose.ui.node.k.b
            // Everything composed between this call and endNode becomes a child of this node, so
            // both calls must stay paired around the three children.
            composer.startReusableNode()
            // A new node is created only on the first insertion; later passes reuse the existing
            // one.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.b_2.y(composer, measurePolicy, androidx.compose.ui.node.k.e)
            androidx.compose.runtime.b_2.y(composer, localMap, androidx.compose.ui.node.k.d)
            val setCompositeKeyHash = androidx.compose.ui.node.k.f
            // The key hash is handed on only on insertion or when it differs from the remembered
            // one; otherwise this step is skipped.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                android.support.v4.media.session.a_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.b_2.y(composer, boxModifier, androidx.compose.ui.node.k.c)

            val playlist = this.playlist
            // Composed first, so it is drawn beneath the list and the pill.
            CollectionHeaderKt.CoverBackdrop(
                playlist.coverUri,
                dev.chrisbanes.haze.d_2.g(fillMaxSize, hazeState),
                composer,
                48
            )

            val listModifier = fillMaxSize.padding(paddingValues)
            // Bottom padding of 100 so the last rows are not hidden.
            val contentPadding = androidx.compose.foundation.layout.a_2.c(0.0f, 0.0f, 100f, 7)
            // The five state holders captured below are not keys. Only a change in playlist,
            // viewModel, songCount or onPlayAll builds a new content lambda.
            val contentChanged = composer.changedInstance(playlist) or composer.changedInstance(viewModel) or
                composer.changed(songCount) or composer.changed(onPlayAll)
            var listContent = composer.rememberedValue()
            // A new content object is also built when the stored value equals Composer.Empty, as on the
            // first pass.
            if (contentChanged || listContent == androidx.compose.runtime.Composer.Empty) {
                val content: (androidx.compose.foundation.lazy.LazyListScope) -> Unit = { it.playlistSongsContent(
                    playlist,
                    viewModel,
                    songCount,
                    { onPlayAll() },
                    isPlaying,
                    isShuffled,
                    isLoading,
                    selectedSong,
                    selectedSongState
                ) }
                composer.updateRememberedValue(content)
                listContent = content
            }
            // The cast requires the stored value to be a Function1.
            android.support.v4.media.session.c_2.d(
                listModifier,
                listState,
                contentPadding,
                null,
                null,
                null,
                false,
                null,
                listContent as (Any?) -> Any?,
                composer,
                384,
                504
            )

            // Starts from statusBarsPadding so the pill stays clear of the status bar.
            // ZIndexElement(1.0f) then draws it above its siblings.
            val pillModifier = androidx.compose.foundation.layout.d_2.l(
                androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.ui.Modifier.statusBarsPadding(),
                    8f,
                    12f,
                    0.0f,
                    0.0f,
                    12
                ),
                44f
            ).then(ZIndexElement(1.0f))
            val pillShape = CircleShape
            val pillContent = m0.i_2.d(-253589184, PlayButtonRow(viewModel, 3), composer)
            GlassPillKt.GlassPill(pillModifier, pillShape, false, 0.0f, onShuffle, pillContent, composer, 196992, 8)
            composer.endNode()
        } else {
            // Keeps the previous node and its children when the composer reports nothing to
            // re-run.
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
