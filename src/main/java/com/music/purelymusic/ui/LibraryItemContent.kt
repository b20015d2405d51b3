/*
 * Draws the body of one lazy-list item for four different lists, and index picks which one: a song
 * picker row with a check icon, an equalizer preset button, a plain song row, or a song row with a
 * checkbox. items holds the list's entries, read at the item index the lazy list passes in. state
 * holds the PlayerViewModel, or for the checkbox list a SnapshotStateList<Long> of selected song
 * ids. Each branch first merges change flags for the scope and the index into one int, then either
 * emits the row or skips its group. Click handlers are cached in the composer's slots and rebuilt
 * only when what they capture changes, and each group or node a branch opens is closed again
 * before it returns.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.music.purelymusic.ui

import androidx.compose.runtime.*
import androidx.compose.material3.a
import androidx.compose.material3.b
import androidx.compose.material3.c
import androidx.compose.material3.d
import androidx.compose.material3.e
import androidx.compose.material3.f
import androidx.compose.material3.g
import androidx.compose.material3.h
import androidx.compose.material3.i
import androidx.compose.material3.j
import androidx.compose.material3.k
import androidx.compose.material3.l
import androidx.compose.material3.b0
import androidx.compose.material3.s
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.fillMaxWidth
import com.music.purelymusic.R
import com.music.purelymusic.model.Song
import com.music.purelymusic.viewmodel.PlayerViewModel
import androidx.compose.ui.materialize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip

// Lazy list item bodies; index picks which list the item belongs to.
class LibraryItemContent(val items: List<*>, val state: Any?, val index: Int) : (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * Called once per item with the lazy item scope, the item index, the composer and the caller's
     * change flags. Every branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (index) {
            // Song row in the "add to playlist" picker, with a selection icon
            0 -> {
                // The four arguments arrive untyped, so each cast throws if the lazy list passes
                // something else. The index and the flags come boxed as Number, so toInt unboxes
                // them.
                val composable = p1 as androidx.compose.foundation.lazy.LazyItemScope
                val intVar = (p2 as Number).toInt()
                val composer = p3 as androidx.compose.runtime.Composer
                val composable2 = (p4 as Number).toInt()
                // In this branch state must be the PlayerViewModel. It is read for the current
                // selection and also handed to the click handler.
                val viewModel = state as PlayerViewModel
                // raw starts as the caller's flags and only gains bits below, while composable2
                // keeps the original value for the first mask test.
                var raw = composable2
                // Bits 1-2 (mask 6) describe the scope argument. If the caller left them at 0,
                // they are set to 4 when composer.changed(composable) is true and to 2 otherwise.
                if ((composable2 and 6) == 0) {
                    val mask = if (composer.changed(composable)) 4 else 2
                    raw = composable2 or mask
                }
                // Bits 4-5 (mask 48) do the same for the index: 32 when composer.changed(intVar)
                // is true, 16 otherwise. Starting from 0 with both unchanged, raw becomes 2 after
                // the first step and 18 after this one.
                if ((raw and 48) == 0) {
                    val mask = if (composer.changed(intVar)) 32 else 16
                    raw = raw or mask
                }
                // The second argument is false only when raw and 147 equals 146, which means flags
                // 2, 16 and 128 are set and bit 1 is clear. For 34, 34 and 147 is 2, so it stays
                // true. When shouldExecute returns false, the row body is skipped and skipToGroupEnd is called instead.
                if (composer.shouldExecute((raw and 147) != 146, raw and 1)) {
                    // intVar must be a valid index into items, and that entry must be a Song. The
                    // index comes from the lazy list, so items has to match the count the list was
                    // given.
                    val song = items[intVar] as Song
                    // Opens the group that the endReplaceGroup just before the else closes.
                    // Emitting or skipping must keep this pairing, or the group structure of the
                    // composition breaks.
                    composer.startReplaceGroup(-1196902016)
                    val selectedSongsForPlaylist = viewModel.selectedSongsForPlaylist
                    // Matches by id, not by instance, so a different Song object with the same id
                    // shows as selected, and an empty selection gives false. Every element is cast
                    // to Song, so a non-Song entry throws.
                    val isSelected = selectedSongsForPlaylist.any { (it as Song).id == song.id }
                    val modifier = androidx.compose.ui.Modifier.fillMaxWidth(1.0f)
                    // The three checks are joined with or, not ||, so every changed call runs on
                    // every pass. Each call records its value in the composer, and skipping some
                    // of them would shift that bookkeeping between passes.
                    val part0 = composer.changed(isSelected)
                    val part1 = composer.changedInstance(viewModel)
                    val part2 = composer.changed(song)
                    // The handler kept in the slot is reused. It is rebuilt only when one of the
                    // three checks is true or the slot holds Composer.Empty, so it always captures the
                    // current isSelected.
                    var next = composer.rememberedValue()
                    if (part0 or part1 or part2 || next === androidx.compose.runtime.Composer.Empty) {
                        next = AddToPlaylistAction(isSelected, viewModel, song)
                        composer.updateRememberedValue(next)
                    }
                    // next must be a Function0. Both the cached value and the new toggle are passed
                    // through this cast.
                    val modifier2 = androidx.compose.foundation.y_2.i(modifier, null, next as () -> Any?, 15)
                    val modifier3 = androidx.compose.foundation.layout.a_2.l(modifier2, 16f, 12)
                    val id = androidx.compose.ui.Alignment.CenterVertically
                    val style = androidx.compose.foundation.layout.Arrangement.Start
                    val rowMeasurePolicy = u.s0_2.a(style, id, composer, 48)
                    // The hash of composer.compositeKeyHashCode is compared with the stored slot value, so v runs on
                    // insertion (inserting true) or when the hash differs.
                    val int = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val recomposeScope = composer.currentCompositionLocalMap
                    // materialize resolves composed parts of modifier3, including the click
                    // handler, against the current composition before the result is set on the row
                    // node below.
                    val composed = composer.materialize(modifier3)
                    val nodeFactory = androidx.compose.ui.node.k.b
                    // Opens the row node, which the endNode after the icon closes. When inserting,
                    // a new node is created from nodeFactory; otherwise the node already at this
                    // position is reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.b_2.y(composer, rowMeasurePolicy, androidx.compose.ui.node.k.e)
                    androidx.compose.runtime.b_2.y(composer, recomposeScope, androidx.compose.ui.node.k.d)
                    if (composer.inserting || composer.rememberedValue() != int) {
                        android.support.v4.media.session.a_2.v(int, composer, int, androidx.compose.ui.node.k.f)
                    }
                    androidx.compose.runtime.b_2.y(composer, composed, androidx.compose.ui.node.k.c)
                    // coverUri may be null, and then the drawable resource id default_cover is
                    // used. So def is either the cover value or an Int resource id.
                    val cover = song.coverUri
                    val def = cover ?: R.drawable.default_cover
                    // RoundedCornerShape given an Int takes a percent, so the cover's corners are
                    // rounded by 8 percent of its smaller side.
                    val clip = androidx.compose.foundation.layout.d_2.l(androidx.compose.ui.Modifier, 50).clip(RoundedCornerShape(8))
                    coil.compose.w_2.b(def, clip, composer, 1572912, 4024)
                    if (!(1.0f > 0.0)) {
                        v.a_2.a("invalid weight; must be greater than zero")
                    }
                    // LayoutWeightElement(1.0f, true) gives the text column weight 1 with fill, so
                    // it takes the row width left after the cover and the icon. That element is
                    // then passed to a_2.m with 16f.
                    val weight = androidx.compose.foundation.layout.a_2.m(LayoutWeightElement(1.0f, true), 16f, 0f, 2)
                    val columnMeasurePolicy = u.r_2.a(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
                    val int2 = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val recomposeScope2 = composer.currentCompositionLocalMap
                    val composed2 = composer.materialize(weight)
                    // Opens the text column inside the row, using the same nodeFactory. The first
                    // endNode below closes it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.b_2.y(composer, columnMeasurePolicy, androidx.compose.ui.node.k.e)
                    androidx.compose.runtime.b_2.y(composer, recomposeScope2, androidx.compose.ui.node.k.d)
                    if (composer.inserting || composer.rememberedValue() != int2) {
                        android.support.v4.media.session.a_2.v(int2, composer, int2, androidx.compose.ui.node.k.f)
                    }
                    androidx.compose.runtime.b_2.y(composer, composed2, androidx.compose.ui.node.k.c)
                    // The title is passed with FontWeight.Bold, and the remaining arguments are
                    // left at the values shown.
                    androidx.compose.material3.l4_2.b(song.title, null, 0L, 0L, FontWeight.Bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078)
                    val subtitle = song.artist
                    val fontSize = q1.u_2.k(12)
                    val themeK0 = androidx.compose.material3.l0_2.a
                    // The artist line gets color s of the ColorScheme read through themeK0, the
                    // same color the unselected icon uses further down.
                    androidx.compose.material3.l4_2.b(subtitle, null, (composer.consume(themeK0) as androidx.compose.material3.ColorScheme).s, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122)
                    // Closes the text column, so the icon that follows is added to the row after
                    // the column.
                    composer.endNode()
                    // Icons are built once and cached
                    val icon: androidx.compose.ui.graphics.vector.ImageVector
                    if (isSelected) {
                        // l5.f_2.b and l5.f_2.e are static fields shared by every call. The first
                        // call that needs each icon builds it, and every later call reuses that
                        // ImageVector.
                        val cached = l5.f_2.b
                        if (cached != null) {
                            icon = cached
                        } else {
                            // The selected icon is built from the path commands below on a 24 by
                            // 24 viewport, filled with a black SolidColor.
                            val iconBuilder = androidx.compose.ui.graphics.vector.f_2("Filled.CheckCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                            val fillType = androidx.compose.ui.graphics.vector.DefaultFillType
                            val pathColor = androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color.Black)
                            val pathBuilder = androidx.compose.ui.graphics.vector.PathBuilder()
                            pathBuilder.moveTo(12.0f, 2.0f)
                            pathBuilder.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                            pathBuilder.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f)
                            pathBuilder.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f)
                            pathBuilder.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f)
                            pathBuilder.close()
                            pathBuilder.moveTo(10.0f, 17.0f)
                            pathBuilder.lineToRelative(-5.0f, -5.0f)
                            pathBuilder.lineToRelative(1.41f, -1.41f)
                            pathBuilder.lineTo(10.0f, 14.17f)
                            pathBuilder.lineToRelative(7.59f, -7.59f)
                            pathBuilder.lineTo(19.0f, 8.0f)
                            pathBuilder.lineToRelative(-9.0f, 9.0f)
                            pathBuilder.close()
                            iconBuilder.addPath(pathBuilder.nodes, fill = pathColor)
                            val built = iconBuilder.build()
                            // The icon is stored before use, so later selected rows skip the
                            // build.
                            l5.f_2.b = built
                            icon = built
                        }
                    } else {
                        val cached2 = l5.f_2.e
                        if (cached2 != null) {
                            icon = cached2
                        } else {
                            // The unselected icon is built the same way: two closed circular paths
                            // on the same 24 by 24 viewport with a black fill.
                            val iconBuilder2 = androidx.compose.ui.graphics.vector.f_2("Filled.RadioButtonUnchecked", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                            val fillType2 = androidx.compose.ui.graphics.vector.DefaultFillType
                            val pathColor2 = androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color.Black)
                            val pathBuilder2 = androidx.compose.ui.graphics.vector.PathBuilder()
                            pathBuilder2.moveTo(12.0f, 2.0f)
                            pathBuilder2.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                            pathBuilder2.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f)
                            pathBuilder2.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f)
                            pathBuilder2.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f)
                            pathBuilder2.close()
                            pathBuilder2.moveTo(12.0f, 20.0f)
                            pathBuilder2.curveToRelative(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f)
                            pathBuilder2.reflectiveCurveToRelative(3.58f, -8.0f, 8.0f, -8.0f)
                            pathBuilder2.reflectiveCurveToRelative(8.0f, 3.58f, 8.0f, 8.0f)
                            pathBuilder2.reflectiveCurveToRelative(-3.58f, 8.0f, -8.0f, 8.0f)
                            pathBuilder2.close()
                            iconBuilder2.addPath(pathBuilder2.nodes, fill = pathColor2)
                            val built2 = iconBuilder2.build()
                            l5.f_2.e = built2
                            icon = built2
                        }
                    }
                    // Each branch opens its own replace group with a distinct key, so a change of
                    // isSelected swaps groups instead of sharing slots across branches. The single
                    // endReplaceGroup after the if closes whichever group was opened. Selected
                    // rows use ColorScheme.a, and the others use s.
                    val tint = if (isSelected) {
                        composer.startReplaceGroup(-1269474871)
                        val color = (composer.consume(themeK0) as androidx.compose.material3.ColorScheme).a
                        color
                    } else {
                        composer.startReplaceGroup(-1269473614)
                        (composer.consume(themeK0) as androidx.compose.material3.ColorScheme).s
                    }
                    composer.endReplaceGroup()
                    androidx.compose.material3.h1_2.a(icon, null, null, tint, composer, 48, 4)
                    // Closes the row node opened before the cover image. The next line then ends
                    // the item's replace group.
                    composer.endNode()
                    composer.endReplaceGroup()
                } else {
                    // Skipping leaves the nodes and the remembered handler from the last pass in
                    // place.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Equalizer preset button
            1 -> {
                // The casts and flag merging here match the picker branch, and state again must be
                // the PlayerViewModel.
                val composable = p1 as androidx.compose.foundation.lazy.LazyItemScope
                val intVar = (p2 as Number).toInt()
                val composer = p3 as androidx.compose.runtime.Composer
                val composable2 = (p4 as Number).toInt()
                val viewModel = state as PlayerViewModel
                var raw = composable2
                if ((composable2 and 6) == 0) {
                    val mask = if (composer.changed(composable)) 4 else 2
                    raw = composable2 or mask
                }
                if ((raw and 48) == 0) {
                    val mask = if (composer.changed(intVar)) 32 else 16
                    raw = raw or mask
                }
                if (composer.shouldExecute((raw and 147) != 146, raw and 1)) {
                    // Each item must be a Pair whose first and second are both String. Anything else
                    // throws at the casts below.
                    val presetPair = items[intVar] as Pair<*, *>
                    composer.startReplaceGroup(-1019593117)
                    val presetName = presetPair.first as String
                    val presetVal = presetPair.second as String
                    // Uses String equality against the view model's current preset. If no pair's
                    // first matches, no button is selected. If two pairs share a name, both show
                    // as selected.
                    val selected = viewModel.equalizerPreset == presetName
                    val modifier = androidx.compose.foundation.layout.d_2.g(androidx.compose.ui.Modifier, 38)
                    // The handler is keyed only on the view model instance and presetName, the two
                    // values DispatchCallback captures. A change in selection does not rebuild it.
                    val part0 = composer.changedInstance(viewModel)
                    val part1 = composer.changed(presetName)
                    var next = composer.rememberedValue()
                    if (part0 or part1 || next === androidx.compose.runtime.Composer.Empty) {
                        next = DispatchCallback(0, viewModel, presetName)
                        composer.updateRememberedValue(next)
                    }
                    // selected and presetVal go into the button content built through m0.i_2.d
                    // rather than into the handler, so they can change without a new handler.
                    ButtonComposables.SelectableButton(modifier, false, next as () -> Any?, m0.i_2.d(-2023613527, androidx.compose.foundation.text.selection.i_2(selected, presetVal, 2), composer), composer, 3078, 2)
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Plain song row
            2 -> {
                val composable = p1 as androidx.compose.foundation.lazy.LazyItemScope
                val intVar = (p2 as Number).toInt()
                val composer = p3 as androidx.compose.runtime.Composer
                val composable2 = (p4 as Number).toInt()
                val viewModel = state as PlayerViewModel
                var raw = composable2
                if ((composable2 and 6) == 0) {
                    val mask = if (composer.changed(composable)) 4 else 2
                    raw = composable2 or mask
                }
                if ((raw and 48) == 0) {
                    val mask = if (composer.changed(intVar)) 32 else 16
                    raw = raw or mask
                }
                if (composer.shouldExecute((raw and 147) != 146, raw and 1)) {
                    // The entry at intVar must be a Song, or the cast throws.
                    val song = items[intVar] as Song
                    composer.startReplaceGroup(596229696)
                    // A view model instance or song that composer.changed reports as different
                    // rebuilds the handler, so it never holds a song from an earlier pass.
                    val part0 = composer.changedInstance(viewModel)
                    val part1 = composer.changed(song)
                    var next = composer.rememberedValue()
                    if (part0 or part1 || next === androidx.compose.runtime.Composer.Empty) {
                        next = SongActionHandler(0, song, viewModel)
                        composer.updateRememberedValue(next)
                    }
                    ScreenComposables.SongItem(song, next as () -> Any?, null, false, false, composer, 0, 28)
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Song row with a checkbox bound to a set of selected ids
            else -> {
                val composable = p1 as androidx.compose.foundation.lazy.LazyItemScope
                val intVar = (p2 as Number).toInt()
                val composer = p3 as androidx.compose.runtime.Composer
                val composable2 = (p4 as Number).toInt()
                // Here state is not the view model but a SnapshotStateList<Long> of selected song
                // ids. The cast checks only the list type, not its elements.
                val listState = state as androidx.compose.runtime.snapshots.SnapshotStateList<Long>
                var raw = composable2
                if ((composable2 and 6) == 0) {
                    val mask = if (composer.changed(composable)) 4 else 2
                    raw = composable2 or mask
                }
                if ((raw and 48) == 0) {
                    val mask = if (composer.changed(intVar)) 32 else 16
                    raw = raw or mask
                }
                if (composer.shouldExecute((raw and 147) != 146, raw and 1)) {
                    val song = items[intVar] as Song
                    composer.startReplaceGroup(1398988740)
                    val songId = song.id
                    // contains reads the snapshot list during composition, so adding or removing
                    // songId in listState recomposes this row with the new selected value.
                    val selected = listState.contains(songId)
                    val modifier = androidx.compose.ui.Modifier.fillMaxWidth(1.0f)
                    // The handler is rebuilt when selected or songId changes, so the selected
                    // value that ToggleSongIdCallback captures matches what the checkbox shows.
                    val part0 = composer.changed(selected)
                    val part1 = composer.changed(songId)
                    var next = composer.rememberedValue()
                    if (part0 or part1 || next === androidx.compose.runtime.Composer.Empty) {
                        next = ToggleSongIdCallback(selected, listState, songId)
                        composer.updateRememberedValue(next)
                    }
                    // The cached handler is attached to the full-width row through y_2.i, the same
                    // call the picker branch uses.
                    val modifier2 = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.y_2.i(modifier, null, next as () -> Any?, 15), 16)
                    val id = androidx.compose.ui.Alignment.CenterVertically
                    val style = androidx.compose.foundation.layout.Arrangement.Start
                    val rowMeasurePolicy = u.s0_2.a(style, id, composer, 48)
                    val int = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val recomposeScope = composer.currentCompositionLocalMap
                    val composed = composer.materialize(modifier2)
                    val nodeFactory = androidx.compose.ui.node.k.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.b_2.y(composer, rowMeasurePolicy, androidx.compose.ui.node.k.e)
                    androidx.compose.runtime.b_2.y(composer, recomposeScope, androidx.compose.ui.node.k.d)
                    if (composer.inserting || composer.rememberedValue() != int) {
                        android.support.v4.media.session.a_2.v(int, composer, int, androidx.compose.ui.node.k.f)
                    }
                    androidx.compose.runtime.b_2.y(composer, composed, androidx.compose.ui.node.k.c)
                    val checkboxDimension = androidx.compose.material3.CheckboxDefaults
                    val themeK0 = androidx.compose.material3.l0_2.a
                    val disabledContainer = (composer.consume(themeK0) as androidx.compose.material3.ColorScheme).a
                    val primary = androidx.compose.ui.graphics.v_2.h
                    val themeState = composer.consume(themeK0) as androidx.compose.material3.ColorScheme
                    // Default checkbox colors are built once per color scheme
                    var checkState = themeState.b0
                    if (checkState == null) {
                        // On first use for this ColorScheme, twelve default colors are derived
                        // from its tokens and stored in themeState.b0. Later rows reuse them until
                        // a different ColorScheme object is in use.
                        val selPrimary = androidx.compose.material3.l0_2.c(themeState, f0.e_2.c)
                        val white = androidx.compose.ui.graphics.v_2.g
                        val noSelectPrimary = androidx.compose.material3.l0_2.c(themeState, f0.e_2.a)
                        val disabledSelect = androidx.compose.ui.graphics.v_2.c(0.38f, androidx.compose.material3.l0_2.c(themeState, f0.e_2.b))
                        val disabledBorder = androidx.compose.ui.graphics.v_2.c(0.38f, androidx.compose.material3.l0_2.c(themeState, f0.e_2.b))
                        checkState = androidx.compose.material3.d0(selPrimary, white, noSelectPrimary, white, disabledSelect, white, disabledBorder, androidx.compose.material3.l0_2.c(themeState, f0.e_2.a), androidx.compose.material3.l0_2.c(themeState, f0.e_2.f), androidx.compose.ui.graphics.v_2.c(0.38f, androidx.compose.material3.l0_2.c(themeState, f0.e_2.b)), androidx.compose.ui.graphics.v_2.c(0.38f, androidx.compose.material3.l0_2.c(themeState, f0.e_2.e)), androidx.compose.ui.graphics.v_2.c(0.38f, androidx.compose.material3.l0_2.c(themeState, f0.e_2.b)))
                        themeState.b0 = checkState
                    }
                    // 16L marks an unspecified color; those fall back to the defaults
                    val whiteColor = androidx.compose.ui.graphics.v_2.g
                    // Each of the twelve slots takes the given color unless it equals 16L, and
                    // then the matching field, a through l, of checkState is used. For example,
                    // primary equal to 16L makes checkState.a the checkedCheckmark.
                    val checkedCheckmark = if (primary != 16L) primary else checkState.a
                    val uncheckedCheckmark = if (whiteColor != 16L) whiteColor else checkState.b
                    // Compares disabledContainer with 16L three ways, giving -1, 0 or 1, and only
                    // 0 picks the default. With disabledContainer equal to 16L, primaryCompare is
                    // 0 and checkedBox becomes checkState.c.
                    val primaryCompare = if (disabledContainer < 16L) -1 else if (disabledContainer == 16L) 0 else 1
                    val checkedBox = if (primaryCompare != 0) disabledContainer else checkState.c
                    val uncheckedBox = if (whiteColor != 16L) whiteColor else checkState.d
                    val disabledCheckedBox = if (primary != 16L) primary else checkState.e
                    val disabledUncheckedBox = if (whiteColor != 16L) whiteColor else checkState.f
                    val disabledIndeterminateBox = if (primary != 16L) primary else checkState.g
                    val checkedBorder = if (primaryCompare != 0) disabledContainer else checkState.h
                    val uncheckedBorder = if (primary != 16L) primary else checkState.i
                    val disabledBorderColor = if (primary != 16L) primary else checkState.j
                    val disabledUncheckedBorder = if (primary != 16L) primary else checkState.k
                    val disabledIndeterminateBorder = if (primary != 16L) primary else checkState.l
                    // The checkbox gets selected and receives null in its second position. The
                    // row's click handler is the only handler created in this branch.
                    androidx.compose.material3.j0_2.a(selected, null, false, androidx.compose.material3.d0(checkedCheckmark, uncheckedCheckmark, checkedBox, uncheckedBox, disabledCheckedBox, disabledUncheckedBox, disabledIndeterminateBox, checkedBorder, uncheckedBorder, disabledBorderColor, disabledUncheckedBorder, disabledIndeterminateBorder), composer, 48)
                    u.c_2.b(composer, androidx.compose.foundation.layout.d_2.o(androidx.compose.ui.Modifier, 12))
                    val columnMeasurePolicy = u.r_2.a(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
                    val int2 = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val recomposeScope2 = composer.currentCompositionLocalMap
                    // The text column gets a plain Modifier, unlike the weighted column in the
                    // picker row, so it is sized by its content.
                    val composed2 = composer.materialize(androidx.compose.ui.Modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.b_2.y(composer, columnMeasurePolicy, androidx.compose.ui.node.k.e)
                    androidx.compose.runtime.b_2.y(composer, recomposeScope2, androidx.compose.ui.node.k.d)
                    if (composer.inserting || composer.rememberedValue() != int2) {
                        android.support.v4.media.session.a_2.v(int2, composer, int2, androidx.compose.ui.node.k.f)
                    }
                    androidx.compose.runtime.b_2.y(composer, composed2, androidx.compose.ui.node.k.c)
                    val textUnit = q1.u_2.k(16)
                    androidx.compose.material3.l4_2.b(song.title, null, 0L, textUnit, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126)
                    val subtitle = song.artist
                    val fontSize = q1.u_2.k(12)
                    val themeK02 = androidx.compose.material3.l0_2.a
                    androidx.compose.material3.l4_2.b(subtitle, null, (composer.consume(themeK02) as androidx.compose.material3.ColorScheme).s, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122)
                    // Two endNode calls close the column and then the row, the reverse of their
                    // opening order. Nothing else is added to the row after the column.
                    composer.endNode()
                    composer.endNode()
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
