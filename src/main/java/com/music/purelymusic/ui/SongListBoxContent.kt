/*
 * Draws the body of a box whose maximum height is known. Within it sit a scroll effect tied to the
 * current index, an empty-state message, an optional top-end overlay, either a single-mode view or
 * a lazy list, and an optional message dialog. The top offset and the list paddings are computed
 * from the box height, so they follow the available space. Each lambda handed on (scroll effect,
 * click handler, list content, dismiss handler) lives in the composer's remembered slots and is
 * rebuilt only when its inputs change. selectedIndex is shared between the scroll effect and the
 * list rows, while dragOffset goes only to the scroll effect.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.music.purelymusic.ui

import androidx.compose.runtime.*
import com.music.purelymusic.model.LrcLine
import q1.B
import q1.b0
import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.ZIndexElement
import com.music.purelymusic.viewmodel.PlayerViewModel
import androidx.compose.ui.materialize
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape

// Content of the BoxWithConstraints that hosts the song list, its overlay button and the message dialog.
class SongListBoxContent(
    val density: androidx.compose.ui.unit.Density,
    val songIndex: Int,
    val songs: List<Any>,
    val listState: androidx.compose.foundation.lazy.LazyListState,
    val showProgress: Boolean,
    val title: String,
    val reorderable: Boolean,
    val selectable: Boolean,
    val highlighted: Boolean,
    val viewModel: PlayerViewModel,
    val dialogText: String?,
    val selectedIndex: androidx.compose.runtime.MutableState<Any?>,
    val dragOffset: androidx.compose.runtime.MutableState<Any?>,
    val showOverlay: Boolean
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Runs once per composition of the box content. Every startReplaceGroup call below is matched by a later endReplaceGroup
     * call, and that balance must hold on every path.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any {
        val boxScope: androidx.compose.foundation.layout.BoxWithConstraintsScope = o as androidx.compose.foundation.layout.BoxWithConstraintsScope
        val composer = o1 as androidx.compose.runtime.Composer
        var i: Int = o2 as Int
        // If the caller left the box-scope bits (mask 6) unset, they are filled in here: 4 if the
        // scope has changed, otherwise 2.
        if ((i and 6) == 0) {
            i = i or (if (composer.changed(boxScope)) 4 else 2)
        }
        // With i of 18, the masked value is 18, so false is passed and the composer may skip. With
        // i of 2, the masked value is 2 and the body runs.
        if (composer.shouldExecute((i and 19) != 18, i and 1)) {
            val maxHeightPx: Float = density.B(boxScope.maxHeight.value)
            val maxHeight = boxScope.maxHeight.value
            // Both offsets take a fifth of the height. A maxHeightPx of 1000 gives a topOffsetPx
            // of 200, and a maxHeight of 600 gives a topPadding of 120.
            val topOffsetPx = maxHeightPx * 0.2f
            val topPadding = 0.2f * maxHeight
            val lineHeightUnit = q1.u_2.k(60)
            val fontSizeUnit = q1.u_2.m(22.4f, 4294967296L)
            val lineHeightPx: Float = density.b0(lineHeightUnit)
            density.B(8f)
            val index = songIndex
            val list = songs
            // The scroll effect is rebuilt when the list instance, the index, the list state, the
            // top offset or the line height changes, or when the slot still holds Composer.Empty.
            val effectInvalid = composer.changedInstance(list) or composer.changed(index) or composer.changed(listState) or
                composer.changed(topOffsetPx) or composer.changed(lineHeightPx)
            var scrollEffect = composer.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            if (effectInvalid || scrollEffect === empty) {
                // The songs list is handed over as a List<LrcLine>, together with the shared
                // selectedIndex and dragOffset states.
                scrollEffect = lyricScrollEffect(list as List<LrcLine>, index, listState, topOffsetPx, lineHeightPx, selectedIndex, dragOffset)
                composer.updateRememberedValue(scrollEffect)
            }
            // The effect and the index are passed on in every composition, even when the list is
            // empty.
            androidx.compose.runtime.b_2.g(composer, index, scrollEffect as (Any?, Any?) -> Any?)
            val modifierCompanion = androidx.compose.ui.Modifier
            val boxScopeInstance = androidx.compose.foundation.layout.b_2.a
            // An empty list shows only a centered column holding a fixed escaped message. The
            // overlay and list sections below test isEmpty too, so neither of them is drawn in
            // that case.
            if (list.isEmpty()) {
                composer.startReplaceGroup(-46992108)
                val columnModifier = with(boxScopeInstance) { modifierCompanion.align(androidx.compose.ui.Alignment.Center) }
                val horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally
                val columnPolicy = u.r_2.a(androidx.compose.foundation.layout.Arrangement.Top, horizontalAlignment, composer, 48)
                val compositeHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(columnModifier)
                val nodeFactory = androidx.compose.ui.node.k.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                androidx.compose.runtime.b_2.y(composer, columnPolicy, androidx.compose.ui.node.k.e)
                androidx.compose.runtime.b_2.y(composer, localMap, androidx.compose.ui.node.k.d)
                val setCompositeHash = androidx.compose.ui.node.k.f
                if (composer.inserting || composer.rememberedValue() != compositeHash) {
                    android.support.v4.media.session.a_2.v(compositeHash, composer, compositeHash, setCompositeHash)
                }
                androidx.compose.runtime.b_2.y(composer, materialized, androidx.compose.ui.node.k.c)
                androidx.compose.material3.l4_2.b(
                    "\u6682\u65e0\u6b4c\u8bcd", null,
                    androidx.compose.ui.graphics.v_2.c(0.5f, androidx.compose.ui.graphics.v_2.c), 0L, null, null,
                    0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138
                )
                composer.endNode()
            } else {
                composer.startReplaceGroup(-52666410)
            }
            // Closes the group that either branch above opened with startReplaceGroup. The empty-list branch also
            // closes its column with endNode() first.
            composer.endReplaceGroup()
            // The overlay box appears only when showProgress is true and the list is non-empty. It
            // is aligned to the top end, and ZIndexElement(10f) places it above siblings that have
            // a lower z-index.
            if (showProgress && !list.isEmpty()) {
                composer.startReplaceGroup(-46554698)
                val overlayModifier = androidx.compose.foundation.layout.a_2.k(
                    with(boxScopeInstance) { modifierCompanion.align(androidx.compose.ui.Alignment.TopEnd) }, 12f
                ).then(ZIndexElement(10.0f))
                val boxPolicy = u.m_2.d(androidx.compose.ui.Alignment.TopStart, false)
                val compositeHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(overlayModifier)
                val nodeFactory = androidx.compose.ui.node.k.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                androidx.compose.runtime.b_2.y(composer, boxPolicy, androidx.compose.ui.node.k.e)
                androidx.compose.runtime.b_2.y(composer, localMap, androidx.compose.ui.node.k.d)
                val setCompositeHash = androidx.compose.ui.node.k.f
                if (composer.inserting || composer.rememberedValue() != compositeHash) {
                    android.support.v4.media.session.a_2.v(compositeHash, composer, compositeHash, setCompositeHash)
                }
                androidx.compose.runtime.b_2.y(composer, materialized, androidx.compose.ui.node.k.c)
                // showOverlay picks one of two children inside the same box. Each child sits in
                // its own replace group, so switching between them replaces the child instead of
                // reusing it.
                if (showOverlay) {
                    composer.startReplaceGroup(2047853957)
                    androidx.compose.material3.c2_2.a(
                        androidx.compose.foundation.layout.d_2.l(modifierCompanion, 32f),
                        androidx.compose.ui.graphics.v_2.d, 2f, 0L, 0, 0.0f, composer, 438, 56
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(2048118139)
                    // The click handler is rebuilt only when highlighted or the viewModel instance
                    // changes, or when nothing has been remembered yet.
                    val clickInvalid = composer.changed(highlighted) or composer.changedInstance(viewModel)
                    var onClick = composer.rememberedValue()
                    if (clickInvalid || onClick === empty) {
                        onClick = androidx.compose.foundation.text.x_2(highlighted, viewModel, 2)
                        composer.updateRememberedValue(onClick)
                    }
                    val buttonColor = androidx.compose.ui.graphics.v_2.c(0.15f, androidx.compose.ui.graphics.v_2.d)
                    // CornerSize(Float) is a percentage, so 50f on all four corners rounds the
                    // button background fully.
                    val corner = CornerSize(50f)
                    androidx.compose.material3.e2_2.e(
                        onClick as () -> Any?,
                        androidx.compose.foundation.y_2.f(modifierCompanion, buttonColor, RoundedCornerShape(corner, corner, corner, corner)),
                        false, null, null,
                        m0.i_2.d(1720478354, IconContentLambda(0, highlighted), composer), composer, 1572864, 60
                    )
                    composer.endReplaceGroup()
                }
                // Closes the overlay box before its replace group ends, on either showOverlay
                // branch.
                composer.endNode()
            } else {
                composer.startReplaceGroup(-52666410)
            }
            composer.endReplaceGroup()
            if (!list.isEmpty()) {
                composer.startReplaceGroup(-44754962)
                // Only the exact title "single" takes the single-mode path. Any other title, the
                // empty string included, gets the lazy list.
                if (title == "single") {
                    composer.startReplaceGroup(-44901964)
                    ScreenComponents.SingleModeContent(
                        list,
                        index,
                        reorderable,
                        selectable,
                        highlighted,
                        composer,
                        0
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-44294302)
                    val fillMaxSize: FillElement = androidx.compose.foundation.layout.d_2.c
                    val itemAlignment = androidx.compose.ui.Alignment.Start
                    // The padding values passed are topPadding and maxHeight minus topPadding.
                    // With a maxHeight of 600 these are 120 and 480, which add up to the full
                    // height.
                    val contentPadding = androidx.compose.foundation.layout.a_2.c(topPadding, 0.0f, maxHeight - topPadding, 5)
                    // The row content is rebuilt when the list instance, the index, the viewModel
                    // instance or any of the three flags changes. The line-height and font-size
                    // units are not checked because they come from fixed literals.
                    val itemsInvalid = composer.changedInstance(list) or composer.changed(index) or composer.changedInstance(viewModel) or
                        composer.changed(selectable) or composer.changed(reorderable) or composer.changed(highlighted)
                    var listContent = composer.rememberedValue()
                    if (itemsInvalid || listContent === empty) {
                        listContent = SongListItems(
                            list, index, lineHeightUnit, fontSizeUnit, viewModel, selectedIndex,
                            selectable, reorderable, highlighted
                        )
                        composer.updateRememberedValue(listContent)
                    }
                    android.support.v4.media.session.c_2.d(
                        fillMaxSize, listState, contentPadding, null, itemAlignment, null, false, null,
                        listContent as (Any?) -> Any?, composer, 196614, 472
                    )
                    composer.endReplaceGroup()
                }
            } else {
                composer.startReplaceGroup(-52666410)
            }
            composer.endReplaceGroup()
            val message = dialogText
            // The dialog section runs only for a non-null dialogText, which is captured once into
            // message and passed to TextContent.
            if (message != null) {
                composer.startReplaceGroup(-37607881)
                var dialogVisible = composer.rememberedValue()
                // This state is created once, on the first composition of this group, and no input
                // ever recreates it.
                if (dialogVisible === empty) {
                    dialogVisible = androidx.compose.runtime.mutableStateOf(false)
                    composer.updateRememberedValue(dialogVisible)
                }
                dialogVisible as androidx.compose.runtime.MutableState<Any?>
                val containerColor = androidx.compose.ui.graphics.a0_2.d(4280953386L)
                // The dismiss handler depends only on viewModel. It is rebuilt when that instance
                // changes or when nothing has been remembered yet.
                val dismissInvalid = composer.changedInstance(viewModel)
                var onDismiss = composer.rememberedValue()
                if (dismissInvalid || onDismiss === empty) {
                    onDismiss = PlayerActionHandler(viewModel, 12)
                    composer.updateRememberedValue(onDismiss)
                }
                DialogComponents.MessageDialog(
                    onDismiss as () -> Any?, m0.i_2.d(-285728670, PlayerUiContent(viewModel, 27), composer), null, null,
                    messageDialogIcon, m0.i_2.d(-319271427, TextContent(message, 5), composer), containerColor,
                    null, null, composer, 14352432, 796
                )
            } else {
                composer.startReplaceGroup(-52666410)
            }
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
        // Every path returns Unit, whether the body ran or was skipped.
        return Unit
    }
}
