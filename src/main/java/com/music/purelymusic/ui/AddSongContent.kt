/*
 * Composable body whose mode picks one of two UIs. Mode 0 emits one GlassNavItem whose click runs
 * a DeleteSongAction built over onClick and selectedSongs. Any other mode emits a panel. It is a
 * column holding a header row (two texts and an icon button calling onClick), an e2_2.d element
 * between 16f spacers, a weighted list driven by an AddSongAction, and a row with a dismiss button
 * and a confirm button. The confirm button is enabled only while selectedSongs holds a non-empty
 * list. Actions are cached through the composer and rebuilt only when a checked capture changes.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package com.music.purelymusic.ui

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.*
import androidx.compose.material3.*
import androidx.compose.ui.text.font.FontWeight
import com.music.purelymusic.viewmodel.PlayerViewModel
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.ui.materialize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.CircleShape

class AddSongContent(
    val mode: Int,
    val selectedSongs: MutableState<*>,
    val viewModel: PlayerViewModel,
    val onClick: () -> Unit
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Stored values are compared against this marker; a stored value equal to it means nothing
        // is cached yet, so the action is built.
        val empty = androidx.compose.runtime.Composer.Empty
        val composer = p2 as androidx.compose.runtime.Composer
        val intValue = p3 as Int
        // Only bits 0x01 and 0x10 of p3 matter: 16 gives 16 and so false, while 17 gives 17 and 0
        // gives 0, both true. This result and bit 0 go to shouldExecute, which decides whether a branch emits
        // anything.
        val changed = (intValue and 0x11) != 16
        when (mode) {
            0 -> {
                // When shouldExecute returns false, the branch calls skipToGroupEnd instead and emits nothing.
                if (composer.shouldExecute(changed, intValue and 1)) {
                    val textDelete = viewModel.getTextDelete()
                    val icon = Icons.Filled.Delete
                    val onClickChanged = composer.changed(onClick)
                    var deleteAction = composer.rememberedValue()
                    // A new action is built and stored via updateRememberedValue only when changed reports that onClick
                    // changed or the stored value is the empty marker; otherwise the stored
                    // instance is reused.
                    if (onClickChanged || deleteAction == empty) {
                        deleteAction = DismissDialogAction(onClick, selectedSongs, 7)
                        composer.updateRememberedValue(deleteAction)
                    }
                    GlassComponentsKt.GlassNavItem(textDelete, icon, true, deleteAction as () -> Unit, composer, 384, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if (composer.shouldExecute(changed, intValue and 1)) {
                    // Outer column
                    val paddedModifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.d_2.c,
                        20f
                    )
                    val verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top
                    val startAlignment = androidx.compose.ui.Alignment.Start
                    // This policy, from verticalArrangement and startAlignment, is built again
                    // from the same two values for the title column, so changing them affects
                    // both.
                    val columnPolicy = u.r_2.a(verticalArrangement, startAlignment, composer, 0)
                    // Each block captures its hash and local map before startReusableNode opens it; the same
                    // steps repeat for the header row, title column and button row.
                    val hash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val columnModifier = composer.materialize(paddedModifier)
                    // factory and the four setter values read below are shared by every later
                    // block in this branch.
                    val factory = androidx.compose.ui.node.k.b
                    composer.startReusableNode()
                    // inserting selects between calling createNode with factory and calling useNode; every block repeats
                    // this choice.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.k.e
                    androidx.compose.runtime.b_2.y(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = androidx.compose.ui.node.k.d
                    androidx.compose.runtime.b_2.y(composer, localMap, setLocalMap)
                    val setHash = androidx.compose.ui.node.k.f
                    // The hash setter runs only when inserting is set or rememberedValue returns something other than
                    // this block's hash, so an unchanged hash skips the call.
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        android.support.v4.media.session.a_2.v(hash, composer, hash, setHash)
                    }
                    val setModifier = androidx.compose.ui.node.k.c
                    androidx.compose.runtime.b_2.y(composer, columnModifier, setModifier)

                    // Header row
                    val modifier = androidx.compose.ui.Modifier
                    val headerModifier = modifier.fillMaxWidth(1f)
                    val headerPolicy = u.s0_2.a(androidx.compose.foundation.layout.Arrangement.SpaceBetween, androidx.compose.ui.Alignment.CenterVertically, composer, 54)
                    val hash2 = composer.compositeKeyHashCode.hashCode()
                    val localMap2 = composer.currentCompositionLocalMap
                    val headerMaterialized = composer.materialize(headerModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.b_2.y(composer, headerPolicy, setMeasurePolicy)
                    androidx.compose.runtime.b_2.y(composer, localMap2, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != hash2) {
                        android.support.v4.media.session.a_2.v(hash2, composer, hash2, setHash)
                    }
                    androidx.compose.runtime.b_2.y(composer, headerMaterialized, setModifier)

                    // Title column
                    val titlePolicy = u.r_2.a(verticalArrangement, startAlignment, composer, 0)
                    val hash3 = composer.compositeKeyHashCode.hashCode()
                    val localMap3 = composer.currentCompositionLocalMap
                    val titleMaterialized = composer.materialize(modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.b_2.y(composer, titlePolicy, setMeasurePolicy)
                    androidx.compose.runtime.b_2.y(composer, localMap3, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != hash3) {
                        android.support.v4.media.session.a_2.v(hash3, composer, hash3, setHash)
                    }
                    androidx.compose.runtime.b_2.y(composer, titleMaterialized, setModifier)
                    val titleSize = q1.u_2.k(22)
                    val titleWeight = FontWeight.Bold
                    val colorSchemeLocal = androidx.compose.material3.l0_2.a
                    // First text: size 22 via q1.u_2.k, weight FontWeight.Bold, and color field q of the
                    // k0_2 value that consume returns for colorSchemeLocal.
                    androidx.compose.material3.l4_2.b(
                        "\u6dfb\u52a0\u6b4c\u66f2",
                        null,
                        (composer.consume(colorSchemeLocal) as androidx.compose.material3.ColorScheme).q,
                        titleSize,
                        titleWeight,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        1597446,
                        0,
                        262058
                    )
                    val subtitleSize = q1.u_2.k(14)
                    // Second text differs from the first in three arguments: size 14, color field
                    // s, and null for weight.
                    androidx.compose.material3.l4_2.b(
                        "\u9009\u62e9\u8981\u6dfb\u52a0\u5230\u6b4c\u5355\u7684\u6b4c\u66f2",
                        null,
                        (composer.consume(colorSchemeLocal) as androidx.compose.material3.ColorScheme).s,
                        subtitleSize,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        24582,
                        0,
                        262122
                    )
                    // Ends the title column opened by the startReusableNode before it, so the icon button below
                    // becomes the header row's next child.
                    composer.endNode()
                    val closeIcon = AlbumHeader.D
                    // The icon button, the dismiss button and mode 0's delete action all reach
                    // onClick.
                    androidx.compose.material3.e2_2.e(onClick, null, false, null, null, closeIcon, composer, 1572864, 62)
                    // Ends the header row; the spacers, the e2_2.d element, the list and the
                    // button row below are children of the outer column.
                    composer.endNode()
                    val spacerSize = 16f
                    u.c_2.b(composer, androidx.compose.foundation.layout.d_2.g(modifier, spacerSize))
                    // Its color comes from v_2.c applied to 0.5f and field B of the color scheme,
                    // and it sits between two 16f spacers.
                    androidx.compose.material3.e2_2.d(
                        null,
                        0f,
                        androidx.compose.ui.graphics.v_2.c(
                            0.5f,
                            (composer.consume(colorSchemeLocal) as androidx.compose.material3.ColorScheme).B
                        ),
                        composer,
                        0,
                        3
                    )
                    u.c_2.b(composer, androidx.compose.foundation.layout.d_2.g(modifier, spacerSize))

                    // Song list
                    if (!(1.0f > 0.0)) {
                        v.a_2.a("invalid weight; must be greater than zero")
                    }
                    // With weight 1f and fill true, the list receives the column's height left
                    // over after its unweighted children, so the button row follows it at the
                    // column's end.
                    val element = LayoutWeightElement(
                        weight = 1f,
                        fill = true
                    )
                    val listSpacing = u.i_2.g(8f)
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var addAction = composer.rememberedValue()
                    // Rebuilt only when h reports that viewModel changed or nothing is stored;
                    // selectedSongs is captured at build time and is not checked here.
                    if (viewModelChanged || addAction == empty) {
                        addAction = SearchContentLambda(viewModel, selectedSongs as androidx.compose.runtime.MutableState<Any?>, 1)
                        composer.updateRememberedValue(addAction)
                    }
                    // The cached AddSongAction goes in as the one-argument lambda, alongside the
                    // weighted element and 8f spacing.
                    android.support.v4.media.session.c_2.d(
                        element,
                        null,
                        null,
                        listSpacing,
                        null,
                        null,
                        false,
                        null,
                        addAction as (Any?) -> Any?,
                        composer,
                        24576,
                        494
                    )
                    u.c_2.b(composer, androidx.compose.foundation.layout.d_2.g(modifier, spacerSize))

                    // Button row
                    val buttonRowModifier = modifier.fillMaxWidth(1f)
                    val rowSpacing = 12f
                    // The 12f rowSpacing also shapes the confirm button through RoundedCornerShape below.
                    val buttonRowPolicy = u.s0_2.a(u.i_2.g(rowSpacing), androidx.compose.ui.Alignment.Top, composer, 6)
                    val hash4 = composer.compositeKeyHashCode.hashCode()
                    val localMap4 = composer.currentCompositionLocalMap
                    val buttonRowMaterialized = composer.materialize(buttonRowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.b_2.y(composer, buttonRowPolicy, setMeasurePolicy)
                    androidx.compose.runtime.b_2.y(composer, localMap4, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != hash4) {
                        android.support.v4.media.session.a_2.v(hash4, composer, hash4, setHash)
                    }
                    androidx.compose.runtime.b_2.y(composer, buttonRowMaterialized, setModifier)
                    // Dismiss and confirm buttons get identical u0_2.a calls with 1f, so their
                    // modifiers are built the same way.
                    val dismissModifier = modifier.then(LayoutWeightElement(1f, true))
                    val primary = (composer.consume(colorSchemeLocal) as androidx.compose.material3.ColorScheme).a
                    val transparent = androidx.compose.ui.graphics.v_2.h
                    // Clicking the dismiss button only runs onClick; its colors come from s_2.c
                    // with primary as the second value and transparent for the other three.
                    androidx.compose.material3.e2_2.h(
                        onClick,
                        dismissModifier,
                        false,
                        null,
                        androidx.compose.material3.s_2.c(composer.consume(colorSchemeLocal) as androidx.compose.material3.ColorScheme)
                            .a(transparent, primary, transparent, transparent),
                        null,
                        AlbumHeader.E,
                        composer,
                        805306368,
                        492
                    )
                    val confirmModifier = modifier.then(LayoutWeightElement(1f, true))
                    val shape = RoundedCornerShape(rowSpacing.dp)
                    val colors = androidx.compose.material3.s_2.a(
                        (composer.consume(colorSchemeLocal) as androidx.compose.material3.ColorScheme).a,
                        composer
                    )
                    // selectedSongs.value must be a List, or this cast throws.
                    val hasSelection = !(selectedSongs.value as List<*>).isEmpty()
                    // Uses or rather than ||, so h and f both run every time, whatever the first
                    // returns.
                    val confirmChanged = composer.changedInstance(viewModel) or composer.changed(onClick)
                    var confirmAction = composer.rememberedValue()
                    if (confirmChanged || confirmAction == empty) {
                        // The confirm action captures viewModel, onClick and selectedSongs; it is
                        // rebuilt when either of the first two changes or nothing is stored.
                        confirmAction = androidx.compose.foundation.gestures.i_2(viewModel, onClick, selectedSongs, 12)
                        composer.updateRememberedValue(confirmAction)
                    }
                    androidx.compose.material3.e2_2.b(
                        confirmAction as () -> Unit,
                        confirmModifier,
                        hasSelection,
                        shape,
                        colors,
                        null,
                        null,
                        null,
                        m0.i_2.d(-955046460, ActionButtonContent(selectedSongs as androidx.compose.runtime.MutableState<Any?>, 2), composer),
                        composer,
                        805306368,
                        480
                    )
                    // Two closes: the first ends the button row and the second ends the outer
                    // column, matching the earlier startReusableNode calls in reverse.
                    composer.endNode()
                    composer.endNode()
                } else {
                    // Same fallback as mode 0: skipToGroupEnd runs and no panel is emitted.
                    composer.skipToGroupEnd()
                }
            }
        }
        // Every mode returns Unit; the UI is emitted through the composer, not returned.
        return Unit
    }
}
