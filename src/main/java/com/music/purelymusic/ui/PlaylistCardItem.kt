/*
 * Provides two composable bodies for one playlist, picked by kind. Kind 0 fills a card with a row
 * holding a list icon and a weighted column that shows the playlist name in SemiBold and its song
 * count, with colors read from the current ColorScheme local. Kind 1 is a lazy-list item that
 * draws a full-width card with 12.dp rounded corners and PlaylistCardLambdas.content as its body.
 * Its click handler is built from viewModel and playlist. Both bodies build layout nodes with the
 * same open, create-or-reuse, configure, fill and endNode sequence.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package com.music.purelymusic.ui

import androidx.compose.runtime.*
import androidx.compose.material3.a
import androidx.compose.material3.q
import androidx.compose.material3.s
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.fillMaxWidth
import com.music.purelymusic.model.Playlist
import com.music.purelymusic.viewmodel.PlayerViewModel
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.ui.materialize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * The primary constructor is private, so kind is only ever 0 or 1, set by which public constructor
 * is called.
 */
class PlaylistCardItem private constructor(
    val kind: Int,
    val playlist: Playlist,
    val viewModel: PlayerViewModel
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Argument order picks the body: (playlist, viewModel) gives kind 0, the ColumnScope content,
     * so swapping the arguments selects the other body.
     */
    constructor(playlist: Playlist, viewModel: PlayerViewModel) : this(0, playlist, viewModel)

    /**
     * (viewModel, playlist) gives kind 1, the LazyItemScope card.
     */
    constructor(viewModel: PlayerViewModel, playlist: Playlist) : this(1, playlist, viewModel)

    /**
     * p1 is cast to a different scope for each kind, so a kind 0 instance invoked from a lazy
     * item, or a kind 1 instance invoked from a column, throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> {
            p1 as androidx.compose.foundation.layout.ColumnScope
            val composer = p2 as androidx.compose.runtime.Composer
            val changed = p3 as Int
            // The body runs unless changed and 0x11 equals 16. With exactly 16, shouldExecute may
            // let the composer skip to the group end and keep the last pass's row.
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                val modifierCompanion = androidx.compose.ui.Modifier
                val rowModifier = androidx.compose.foundation.layout.a_2.k(
                    modifierCompanion.fillMaxWidth(1.0f), 16f
                )
                val centerVertically = androidx.compose.ui.Alignment.CenterVertically
                val rowMeasurePolicy = u.s0_2.a(androidx.compose.foundation.layout.Arrangement.Start, centerVertically, composer, 48)
                val rowKeyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                val rowLocals = composer.currentCompositionLocalMap
                val rowMaterialized = composer.materialize(rowModifier)
                val nodeFactory = androidx.compose.ui.node.k.b
                // Row: playlist icon, spacer and a column with name and song count
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = androidx.compose.ui.node.k.e
                androidx.compose.runtime.b_2.y(composer, rowMeasurePolicy, setMeasurePolicy)
                val setLocals = androidx.compose.ui.node.k.d
                androidx.compose.runtime.b_2.y(composer, rowLocals, setLocals)
                val setCompositeKeyHash = androidx.compose.ui.node.k.f
                // The Int key hash is stored on the row only when the node is new or the
                // remembered value differs; the text column below repeats the same steps.
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    android.support.v4.media.session.a_2.v(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash)
                }
                val setModifier = androidx.compose.ui.node.k.c
                androidx.compose.runtime.b_2.y(composer, rowMaterialized, setModifier)
                val icon = Icons.AutoMirrored.Filled.List
                val colorSchemeLocal = androidx.compose.material3.l0_2.a
                // consume reads the ColorScheme composition local, so a theme change recomposes
                // this body with the new tint. The name and count colors use the same local.
                val iconTint = (composer.consume(colorSchemeLocal) as androidx.compose.material3.ColorScheme).a
                // The icon's size is chosen by selectByWindowSize from 24f, 28f and 32f.
                androidx.compose.material3.h1_2.a(
                    icon, null,
                    androidx.compose.foundation.layout.d_2.l(modifierCompanion, app.ui.support.selectByWindowSize(24f, 28f, 32f, composer)),
                    iconTint, composer, 48, 0
                )
                u.c_2.b(composer, androidx.compose.foundation.layout.d_2.o(modifierCompanion, 12f))
                if (!(1.0f > 0.0)) {
                    v.a_2.a("invalid weight; must be greater than zero")
                }
                // Weight 1 with fill true gives the text column the row width left after the icon
                // and the 12f item.
                val weightElement = LayoutWeightElement(1.0f, true)
                val columnMeasurePolicy = u.r_2.a(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
                val columnKeyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                val columnLocals = composer.currentCompositionLocalMap
                val columnMaterialized = composer.materialize(weightElement)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                androidx.compose.runtime.b_2.y(composer, columnMeasurePolicy, setMeasurePolicy)
                androidx.compose.runtime.b_2.y(composer, columnLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    android.support.v4.media.session.a_2.v(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash)
                }
                androidx.compose.runtime.b_2.y(composer, columnMaterialized, setModifier)
                val playlist = this.playlist
                val name = playlist.name
                val nameColor = (composer.consume(colorSchemeLocal) as androidx.compose.material3.ColorScheme).q
                val fontWeight = FontWeight.SemiBold
                androidx.compose.material3.l4_2.b(
                    name, null, nameColor, q1.u_2.k(14), fontWeight, null, 0L, null, 0L, 0, false,
                    0, 0, null, composer, 1597440, 0, 262058
                )
                val isChinese = viewModel.getCurrentLanguage() == "zh"
                // The count is songIds.size, so three ids read "3 songs" or "3 首" and an empty
                // list reads "0 songs".
                val songCount = playlist.songIds.size
                val countText = if (isChinese) "$songCount 首" else "$songCount songs"
                androidx.compose.material3.l4_2.b(
                    countText, null,
                    (composer.consume(colorSchemeLocal) as androidx.compose.material3.ColorScheme).s, q1.u_2.k(12), null, null, 0L, null, 0L,
                    0, false, 0, 0, null, composer, 24576, 0, 262122
                )
                // The first endNode closes the text column and the second closes the row; removing
                // or reordering either would leave the nodes unbalanced.
                composer.endNode()
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        else -> {
            p1 as androidx.compose.foundation.lazy.LazyItemScope
            val composer = p2 as androidx.compose.runtime.Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                val cardModifier = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.ui.Modifier.fillMaxWidth(1.0f), 16f
                )
                val viewModel = this.viewModel
                val playlist = this.playlist
                // The click handler is rebuilt when the view model or the playlist differs from
                // the last pass, or when the stored slot is Composer.Empty. Otherwise the earlier handler
                // is reused, so it must not capture anything else that can change between passes.
                val inputsChanged = composer.changedInstance(viewModel) or composer.changedInstance(playlist)
                // changedInstance compares by identity, so a new Playlist object with equal fields
                // still rebuilds the handler. The or runs both checks on every pass, so each keeps
                // its slot.
                var onClick = composer.rememberedValue()
                if (inputsChanged || onClick === androidx.compose.runtime.Composer.Empty) {
                    onClick = androidx.activity.compose.f_2(18, viewModel, playlist)
                    composer.updateRememberedValue(onClick)
                }
                // The click handler and cardModifier go into androidx.compose.foundation.y_2.i,
                // and its result becomes the card's modifier.
                androidx.compose.material3.r3_2.a(
                    androidx.compose.foundation.y_2.i(cardModifier, null, onClick as () -> Any?, 15),
                    RoundedCornerShape(12f.dp), androidx.compose.ui.graphics.v_2.g, 0L, 0.0f, 0.0f, null, PlaylistCardLambdas.content, composer,
                    12583296, 120
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
    }
}
