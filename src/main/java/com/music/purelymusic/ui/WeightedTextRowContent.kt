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
    val queryState: androidx.compose.runtime.d1_2,
    val sortState: androidx.compose.runtime.d1_2,
    val viewModel: PlayerViewModel,
    val selectionState: androidx.compose.runtime.d1_2,
    val tag: Int,
) : u8.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (tag) {
            0 -> {
                val changed = p2 as Int
                // Only the low two bits of changed decide shouldCompose. For changed = 6, 6 and 3
                // = 2, so it is false; 7 gives 3 and 5 gives 1, both true. forceBit is bit 0
                // alone.
                val shouldCompose = (changed and 3) != 2
                val forceBit = changed and 1
                val composer = p1 as androidx.compose.runtime.t_2
                if (composer.R(forceBit, shouldCompose)) {
                    // Full-size surface in the theme's background colour hosting the content below
                    androidx.compose.material3.r3_2.a(
                        androidx.compose.foundation.layout.d_2.c,
                        null,
                        (composer.j(androidx.compose.material3.l0_2.a) as androidx.compose.material3.ColorScheme).p,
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
                    composer.U()
                }
            }
            else -> {
                val changed = p2 as Int
                val shouldCompose = (changed and 3) != 2
                val forceBit = changed and 1
                val composer = p1 as androidx.compose.runtime.t_2
                if (composer.R(forceBit, shouldCompose)) {
                    val fillModifier: FillElement = androidx.compose.foundation.layout.d_2.c
                    // Column: title row, divider and the embedded view
                    val columnPolicy = u.r_2.a(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
                    // Long.hashCode folds the 64-bit value into an Int by XOR of its high and low
                    // halves, so 5L gives 5.
                    val columnKeyHash = java.lang.Long.hashCode(composer.T)
                    val columnLocals = composer.l()
                    val columnModifier = composer.materialize(fillModifier)
                    val nodeFactory = androidx.compose.ui.node.k.b
                    // Each d0 call is followed by exactly one of k or n0, chosen by S, then the
                    // same setters in this order. The row below repeats the sequence with its own
                    // policy, locals, hash and modifier.
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.k.e
                    androidx.compose.runtime.b_2.y(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.k.d
                    androidx.compose.runtime.b_2.y(composer, columnLocals, setLocals)
                    val setKeyHash = androidx.compose.ui.node.k.f
                    // The hash is passed to v only when S is set or the value from O() differs. An
                    // unchanged hash on a later pass skips the call.
                    if (composer.S || composer.O() != columnKeyHash) {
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
                    val rowKeyHash = java.lang.Long.hashCode(composer.T)
                    val rowLocals = composer.l()
                    val rowMaterialized = composer.materialize(rowModifier)
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    androidx.compose.runtime.b_2.y(composer, rowPolicy, setMeasurePolicy)
                    androidx.compose.runtime.b_2.y(composer, rowLocals, setLocals)
                    if (composer.S || composer.O() != rowKeyHash) {
                        android.support.v4.media.session.a_2.v(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.y(composer, rowMaterialized, setModifier)
                    val title = queryState.value as String?
                    // 4294967296L marks the value as sp
                    val fontSize = q1.u_2.m(app.ui.support.selectByWindowSize(compactSize, 17f, 18f, composer), 4294967296L)
                    val fontWeight = FontWeight.Bold
                    val colorSchemeLocal = androidx.compose.material3.l0_2.a
                    val textColor = (composer.j(colorSchemeLocal) as androidx.compose.material3.ColorScheme).q
                    if (!(1.0f > 0.0)) {
                        v.a_2.a("invalid weight; must be greater than zero")
                    }
                    androidx.compose.material3.l4_2.b(
                        title, LayoutWeightElement(1.0f, true), textColor, fontSize, fontWeight, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262056,
                    )
                    // A StateAction over sortState is built only when O() returns the sentinel
                    // n_2.a, and is then handed to k0. On other passes whatever O() returned is
                    // used as the click action.
                    var onClick = composer.O()
                    val empty = androidx.compose.runtime.n_2.a
                    if (onClick === empty) {
                        onClick = FlagSetterCallback(sortState, 16)
                        composer.k0(onClick)
                    }
                    androidx.compose.material3.e2_2.e(
                        onClick as u8.a_2, null, false, null, null,
                        m0.i_2.d(257594447, ViewModelIconContent(viewModel, 5, 0.toByte()), composer),
                        composer, 1572870, 62,
                    )
                    // This p(true) pairs with the row's d0. It must run after the icon button and
                    // before the divider, which the comment above places in the column.
                    composer.p(true)
                    androidx.compose.material3.e2_2.d(
                        null, 0.0f, (composer.j(colorSchemeLocal) as androidx.compose.material3.ColorScheme).B, composer,
                        0, 3,
                    )
                    // The factory x0_2(21) follows the same sentinel rule. Unlike the update
                    // callback, it never depends on the indexes or the state.
                    var factory = composer.O()
                    if (factory === empty) {
                        factory = androidx.room.x0_2(21)
                        composer.k0(factory)
                    }
                    val viewFactory = factory as u8.c_2
                    val song = songIndex
                    val songChanged = composer.d(song)
                    val list = listIndex
                    // Plain or is used, not ||, so d(song), d(list) and h(state) all run on every
                    // pass even after an earlier one returns true.
                    val indexesChanged = songChanged or composer.d(list)
                    val state = uiState
                    val anyChanged = indexesChanged or composer.h(state)
                    // The update callback is rebuilt whenever the indexes or the state object change
                    var update = composer.O()
                    if (anyChanged || update === empty) {
                        update = MarkdownTextBinder(song, list, state, selectionState)
                        composer.k0(update)
                    }
                    // fillModifier is the same object given to the column, so the embedded view
                    // gets the same FillElement.
                    androidx.compose.ui.viewinterop.q_2.a(viewFactory, fillModifier, update as u8.c_2, composer, 54, 0)
                    // This pairs with the column's d0 and must stay last, after the embedded view.
                    composer.p(true)
                } else {
                    composer.U()
                }
            }
        }
        return h8.q_2.a
    }
}
