/*
 * Composes one gain control: an outer column holding a full-width row, followed by a slider.
 * Inside the row, a weighted column of label and optional subtitle sits beside the formatted
 * decibel value. The slider's value is level and its bounds come from range, both turned into
 * Floats; moving it calls a handler that is built from index and viewModel and cached in the
 * composer. Each layout node is opened with startReusableNode, created on first composition or
 * reused, configured, given its children and closed with endNode, so the three opens and three
 * closes must stay nested in this order.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.music.purelymusic.ui

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.*
import androidx.compose.ui.text.font.FontWeight
import com.music.purelymusic.viewmodel.PlayerViewModel
import java.util.Locale
import androidx.compose.ui.materialize

class GainSliderCard(
    val level: Short,
    val viewModel: PlayerViewModel,
    val index: Int,
    val range: Pair<*, *>,
    val decibels: Float,
    val label: String,
    val subtitle: String?
) : (Any?, Any?, Any?) -> Any? {
    /**
     * p1 must be a BoxScope, p2 the Composer and p3 the Int change flags, or the casts throw
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as androidx.compose.foundation.layout.BoxScope
        val composer = p2 as androidx.compose.runtime.Composer
        val changed = p3 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val outerPadding = q1.o_2.q(composer)
            val modifierCompanion = androidx.compose.ui.Modifier
            val columnModifier = androidx.compose.foundation.layout.a_2.k(modifierCompanion, outerPadding)
            val verticalArrangement = u.i_2.g(q1.o_2.y(composer))
            val startAlignment = androidx.compose.ui.Alignment.Start
            val columnMeasurePolicy = u.r_2.a(verticalArrangement, startAlignment, composer, 0)
            // Long.hashCode folds the 64-bit key into an Int by xoring its two halves, so
            // 0x0000000100000002 gives 1 xor 2 = 3. The node stores and compares this Int.
            val columnKeyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = composer.materialize(columnModifier)
            val nodeFactory = androidx.compose.ui.node.k.b
            // Outer column: header row with labels and gain value, then the slider
            composer.startReusableNode()
            // inserting is true when this position is composed for the first time, so a node is
            // created. On later passes the existing node is reused and only its settings are
            // updated.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.k.e
            androidx.compose.runtime.b_2.y(composer, columnMeasurePolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.k.d
            androidx.compose.runtime.b_2.y(composer, columnLocals, setLocals)
            val setCompositeKeyHash = androidx.compose.ui.node.k.f
            // The key hash is written only for a new node or when the remembered value differs, so
            // an unchanged node skips this write on recomposition.
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                android.support.v4.media.session.a_2.v(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash)
            }
            val setModifier = androidx.compose.ui.node.k.c
            androidx.compose.runtime.b_2.y(composer, columnMaterialized, setModifier)
            val rowModifier = modifierCompanion.fillMaxWidth(1.0f)
            val centerVertically = androidx.compose.ui.Alignment.CenterVertically
            val rowMeasurePolicy = u.s0_2.a(androidx.compose.foundation.layout.Arrangement.Start, centerVertically, composer, 48)
            val rowKeyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = composer.materialize(rowModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.b_2.y(composer, rowMeasurePolicy, setMeasurePolicy)
            androidx.compose.runtime.b_2.y(composer, rowLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                android.support.v4.media.session.a_2.v(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.b_2.y(composer, rowMaterialized, setModifier)
            if (!(1.0f > 0.0)) {
                v.a_2.a("invalid weight; must be greater than zero")
            }
            // With weight 1 and fill true, the label column gets whatever width the row has left
            // after the gain text. The row measures that text first even though it is composed
            // later.
            val weightElement = LayoutWeightElement(1.0f, true)
            val labelsMeasurePolicy = u.r_2.a(androidx.compose.foundation.layout.Arrangement.Top, startAlignment, composer, 0)
            val labelsKeyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
            val labelsLocals = composer.currentCompositionLocalMap
            val labelsMaterialized = composer.materialize(weightElement)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.b_2.y(composer, labelsMeasurePolicy, setMeasurePolicy)
            androidx.compose.runtime.b_2.y(composer, labelsLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != labelsKeyHash) {
                android.support.v4.media.session.a_2.v(labelsKeyHash, composer, labelsKeyHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.b_2.y(composer, labelsMaterialized, setModifier)
            val white = androidx.compose.ui.graphics.v_2.d
            val labelSize = q1.u_2.m(q1.o_2.B(composer), 4294967296L)
            val fontWeight = FontWeight.SemiBold
            androidx.compose.material3.l4_2.b(
                label, null, white, labelSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1573248,
                0, 262058
            )
            val subtitle = this.subtitle
            if (subtitle != null) {
                // Separate group keys for the subtitle and no-subtitle cases let the composer tell
                // the two shapes apart when subtitle switches between null and text. Both branches
                // close at the shared endReplaceGroup.
                composer.startReplaceGroup(-1791207772)
                androidx.compose.material3.l4_2.b(
                    subtitle, null, androidx.compose.ui.graphics.v_2.c(0.68f, white),
                    q1.u_2.m(q1.o_2.C(composer), 4294967296L), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0,
                    262122
                )
            } else {
                composer.startReplaceGroup(-1804408285)
            }
            composer.endReplaceGroup()
            // Closes the label column; the endNode after the gain text closes the row and the one
            // after the slider closes the outer column.
            composer.endNode()
            val decibels = this.decibels
            // Only values above zero get a plus sign: 2.5 gives "+2.5 dB", 0.0 gives "0.0 dB" and
            // -1.5 gives "-1.5 dB". The default locale picks the decimal mark, so a comma locale
            // shows "+2,5 dB".
            val gainText = if (decibels > 0.0f) {
                String.format(Locale.getDefault(), "+%.1f dB", decibels)
            } else {
                String.format(Locale.getDefault(), "%.1f dB", decibels)
            }
            androidx.compose.material3.l4_2.b(
                gainText,
                null, w7.a_2.e, q1.u_2.m(q1.o_2.C(composer), 4294967296L), FontWeight.Bold, null, 0L, null, 0L, 0, false, 0, 0,
                null, composer, 1573248, 0, 262058
            )
            composer.endNode()
            val sliderValue = level.toFloat()
            val viewModel = this.viewModel
            val bandIndex = index
            // The callback is rebuilt only when the view model or band index changes, or when the
            // slot is Composer.Empty. level is not part of the key because the slider reports new values
            // through the callback.
            val inputsChanged = composer.changedInstance(viewModel) or composer.changed(bandIndex)
            // The or above evaluates both checks on every pass, unlike ||, so each keeps its own
            // slot in the same order even when the view model has changed.
            var onValueChange = composer.rememberedValue()
            if (inputsChanged || onValueChange === androidx.compose.runtime.Composer.Empty) {
                onValueChange = androidx.compose.foundation.lazy.grid.y_2(bandIndex, 2, viewModel)
                composer.updateRememberedValue(onValueChange)
            }
            val range = this.range
            // Both ends must be Numbers and are narrowed to Short before becoming Floats, so an
            // Int of 40000 wraps to -25536. A start above the end still yields a range, an empty
            // one.
            val rangeStart = (range.first as Number).toShort().toFloat()
            val rangeEnd = (range.second as Number).toShort().toFloat()
            androidx.compose.material3.l3_2.b(
                sliderValue, onValueChange as (Any?) -> Any?, null, false, rangeStart..rangeEnd, 0, null, null, composer, 0, 492
            )
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
