@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.music.purelymusic.ui

import androidx.compose.foundation.layout.FillElement
import androidx.compose.material3.B
import androidx.compose.material3.p
import androidx.compose.material3.q
import androidx.compose.runtime.*
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.fillMaxWidth
import com.music.purelymusic.viewmodel.PlayerViewModel
import io.noties.markwon.Markwon
import androidx.compose.ui.materialize

/**
 * Both tags share these fields. Tag 0 builds the surface and passes a copy of this object with tag
 * 1 as its content. Tag 1, and any other tag value, builds the column.
 */
class WeightedTextRowContent(
    val songIndex: Int,
    val listIndex: Int,
    val uiState: Markwon,
    val queryState: androidx.compose.runtime.MutableState<Any?>,
    val sortState: androidx.compose.runtime.MutableState<Any?>,
    val viewModel: PlayerViewModel,
    val selectionState: androidx.compose.runtime.MutableState<Any?>,
    val tag: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (tag) {
            0 -> {
                val changed = p2 as Int
                // Only the low two bits of changed decide shouldCompose. For changed = 6, 6 and 3
                // = 2, so it is false; 7 gives 3 and 5 gives 1, both true. forceBit is bit 0
                // alone.
                val shouldCompose = (changed and 3) != 2
                val forceBit = changed and 1
                val composer = p1 as androidx.compose.runtime.Composer
                if (composer.shouldExecute(shouldCompose, forceBit)) {
                    // Full-size surface in the theme's background colour hosting the content below
                    androidx.compose.material3.r3_2.a(
                        androidx.compose.foundation.layout.d_2.c,
                        null,
                        (composer.consume(androidx.compose.material3.l0_2.a) as androidx.compose.material3.ColorScheme).p,
                        0L,
                        0.0f,
                        0.0f,
                        null,
                        m0.i_2.d(
                            584598999,
                            WeightedTextRowContent(songIndex, listIndex, uiState, queryState, sortState, viewModel, selectionState, 1),
                            composer,
                        ),
                        composer,
                        12582918,
                        122,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val changed = p2 as Int
                val shouldCompose = (changed and 3) != 2
                val forceBit = changed and 1
                val composer = p1 as androidx.compose.runtime.Composer
                if (composer.shouldExecute(shouldCompose, forceBit)) {
                    val fillModifier: FillElement = androidx.compose.foundation.layout.d_2.c
                    // Column: title row, divider and the embedded view
                    val columnPolicy = u.r_2.a(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
                    // Long.hashCode folds the 64-bit value into an Int by XOR of its high and low
                    // halves, so 5L gives 5.
                    val columnKeyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = composer.materialize(fillModifier)
                    val nodeFactory = androidx.compose.ui.node.k.b
                    // Each startReusableNode call is followed by exactly one of createNode or useNode, chosen by inserting, then the
                    // same setters in this order. The row below repeats the sequence with its own
                    // policy, locals, hash and modifier.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.k.e
                    androidx.compose.runtime.b_2.y(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.k.d
                    androidx.compose.runtime.b_2.y(composer, columnLocals, setLocals)
                    val setKeyHash = androidx.compose.ui.node.k.f
                    // The hash is passed to v only when inserting is set or the value from rememberedValue() differs. An
                    // unchanged hash on a later pass skips the call.
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        android.support.v4.media.session.a_2.v(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.k.c
                    androidx.compose.runtime.b_2.y(composer, columnModifier, setModifier)
                    val rowBase = androidx.compose.ui.Modifier.fillMaxWidth(1.0f).statusBarsPadding()
                    // compactSize is the first argument to both q_2.l calls, the row padding and
                    // the title font size, so changing it moves both together.
                    val compactSize = 16f
                    val rowModifier = androidx.compose.foundation.layout.a_2.l(
                        rowBase,
                        app.ui.support.selectByWindowSize(compactSize, 24f, 32f, composer),
                        12f,
                    )
                    val centerVertically = androidx.compose.ui.Alignment.CenterVertically
                    // Row: weighted title text followed by an icon button
                    val rowPolicy = u.s0_2.a(androidx.compose.foundation.layout.Arrangement.Start, centerVertically, composer, 48)
                    val rowKeyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = composer.materialize(rowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.b_2.y(composer, rowPolicy, setMeasurePolicy)
                    androidx.compose.runtime.b_2.y(composer, rowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        android.support.v4.media.session.a_2.v(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.y(composer, rowMaterialized, setModifier)
                    val title = queryState.value as String?
                    // 4294967296L marks the value as sp
                    val fontSize = q1.u_2.m(app.ui.support.selectByWindowSize(compactSize, 17f, 18f, composer), 4294967296L)
                    val fontWeight = FontWeight.Bold
                    val colorSchemeLocal = androidx.compose.material3.l0_2.a
                    val textColor = (composer.consume(colorSchemeLocal) as androidx.compose.material3.ColorScheme).q
                    if (!(1.0f > 0.0)) {
                        v.a_2.a("invalid weight; must be greater than zero")
                    }
                    androidx.compose.material3.l4_2.b(
                        title, LayoutWeightElement(1.0f, true), textColor, fontSize, fontWeight, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262056,
                    )
                    // A StateAction over sortState is built only when rememberedValue() returns the sentinel
                    // Composer.Empty, and is then handed to updateRememberedValue. On other passes whatever rememberedValue() returned is
                    // used as the click action.
                    var onClick = composer.rememberedValue()
                    val empty = androidx.compose.runtime.Composer.Empty
                    if (onClick === empty) {
                        onClick = FlagSetterCallback(sortState, 16)
                        composer.updateRememberedValue(onClick)
                    }
                    androidx.compose.material3.e2_2.e(
                        onClick as () -> Any?, null, false, null, null,
                        m0.i_2.d(257594447, ViewModelIconContent(viewModel, 5, 0.toByte()), composer),
                        composer, 1572870, 62,
                    )
                    // This endNode() pairs with the row's startReusableNode. It must run after the icon button and
                    // before the divider, which the comment above places in the column.
                    composer.endNode()
                    androidx.compose.material3.e2_2.d(
                        null, 0.0f, (composer.consume(colorSchemeLocal) as androidx.compose.material3.ColorScheme).B, composer,
                        0, 3,
                    )
                    // The factory x0_2(21) follows the same sentinel rule. Unlike the update
                    // callback, it never depends on the indexes or the state.
                    var factory = composer.rememberedValue()
                    if (factory === empty) {
                        factory = androidx.room.x0_2(21)
                        composer.updateRememberedValue(factory)
                    }
                    val viewFactory = factory as (Any?) -> Any?
                    val song = songIndex
                    val songChanged = composer.changed(song)
                    val list = listIndex
                    // Plain or is used, not ||, so changed(song), changed(list) and changedInstance(state) all run on every
                    // pass even after an earlier one returns true.
                    val indexesChanged = songChanged or composer.changed(list)
                    val state = uiState
                    val anyChanged = indexesChanged or composer.changedInstance(state)
                    // The update callback is rebuilt whenever the indexes or the state object change
                    var update = composer.rememberedValue()
                    if (anyChanged || update === empty) {
                        update = MarkdownTextBinder(song, list, state, selectionState)
                        composer.updateRememberedValue(update)
                    }
                    // fillModifier is the same object given to the column, so the embedded view
                    // gets the same FillElement.
                    androidx.compose.ui.viewinterop.q_2.a(viewFactory, fillModifier, update as (Any?) -> Any?, composer, 54, 0)
                    // This pairs with the column's startReusableNode and must stay last, after the embedded view.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
