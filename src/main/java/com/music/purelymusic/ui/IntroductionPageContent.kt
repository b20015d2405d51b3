/*
 * Composes one introduction page inside a BoxWithConstraintsScope: a vertically scrolling column
 * node holding IntroductionVisual, then the eyebrow, title and description of pages[pageIndex],
 * separated by spacers. invoke takes the scope, a Composer and the changed flags as untyped
 * arguments, then either runs or skips the group. The column node is opened with
 * startReusableNode, created or reused, configured, filled with children, and closed by endNode.
 */
package com.music.purelymusic.ui

import androidx.compose.material3.o
import androidx.compose.material3.s
import androidx.compose.runtime.*
import androidx.compose.foundation.layout.Arrangement
import layouts.ColumnPolicies
import layouts.Spacers
import palette.BrandColors
import androidx.compose.ui.text.font.FontWeight
import units.TextUnits
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.materialize

/**
 * pageIndex, isCompact and isVisible are passed unchanged to IntroductionVisual; pageIndex also
 * selects the strings, so pages needs at least pageIndex + 1 entries.
 */
class IntroductionPageContent(
    val pageIndex: Int,
    val isCompact: Boolean,
    val isVisible: Boolean,
    val pages: List<IntroductionPage>
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(obj: Any?, obj2: Any?, obj3: Any?): Any? {
        // Arguments of any other type make these casts throw ClassCastException before anything is
        // composed.
        val constraints = obj as androidx.compose.foundation.layout.BoxWithConstraintsScope
        val composer = obj2 as androidx.compose.runtime.Composer
        var changed = obj3 as Int
        // When bits 1 and 2 (mask 6) are unset, they are filled from composer.changed(constraints): 4
        // when it returns true and 2 when it returns false.
        if ((changed and 6) == 0) {
            changed = changed or if (composer.changed(constraints)) 4 else 2
        }
        // shouldRender is false only when bits 1 and 4 are set and bit 0 is clear: changed = 18
        // gives false, while 2, 16 or 19 give true.
        val shouldRender = (changed and 19) != 18
        if (composer.shouldExecute(shouldRender, changed and 1)) {
            // Narrow layouts get a smaller artwork and tighter spacing
            val isNarrow = java.lang.Float.compare(constraints.maxHeight.value, 480f) < 0
            // maxHeight values below 480 select the narrow sizes. Exactly 480 counts as wide. NaN also
            // counts as wide, because Float.compare orders it above every number.
            val artworkSize = if (isNarrow) 270f else 330f
            val modifier = androidx.compose.foundation.layout.a_2.m(
                androidx.compose.foundation.layout.d_2.c.verticalScroll(
                    androidx.compose.foundation.y_2.p(composer)
                ),
                30f,
                0.0f,
                2
            )
            val columnPolicy = ColumnPolicies.columnPolicy(
                Arrangement.Top,
                androidx.compose.ui.Alignment.Start,
                composer,
                6
            )
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(modifier)
            androidx.compose.ui.node.l_2.b.javaClass
            val nodeFactory = androidx.compose.ui.node.k.b
            composer.startReusableNode()
            // inserting is true when this position is being composed for the first time, so a new
            // node comes from nodeFactory; on recomposition the existing node is reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.b_2.y(
                composer,
                columnPolicy,
                androidx.compose.ui.node.k.e
            )
            androidx.compose.runtime.b_2.y(
                composer,
                localMap,
                androidx.compose.ui.node.k.d
            )
            val setKeyHash = androidx.compose.ui.node.k.f
            // On recomposition the hash setter is skipped when rememberedValue() already matches
            // keyHash, so an unchanged hash is not written again.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                android.support.v4.media.session.a_2.v(
                    keyHash,
                    composer,
                    keyHash,
                    setKeyHash
                )
            }
            androidx.compose.runtime.b_2.y(composer, materialized, androidx.compose.ui.node.k.c)
            // Called between node setup and endNode, so IntroductionVisual is the column's first
            // child, sized by artworkSize.
            IntroductionVisualKt.IntroductionVisual(
                pageIndex,
                isCompact,
                isVisible,
                artworkSize,
                composer,
                0
            )
            // With maxHeight 400 the page uses artwork 270 and spacing 18; with maxHeight 600 it
            // uses 330 and 28.
            val spacing = if (isNarrow) 18f else 28f
            val emptyModifier = androidx.compose.ui.Modifier
            Spacers.spacer(
                composer,
                androidx.compose.foundation.layout.d_2.g(emptyModifier, spacing)
            )
            // pages[pageIndex] is indexed again for each of the three strings, so each lookup can
            // throw on an invalid index.
            val eyebrow = pages[pageIndex].eyebrow
            androidx.compose.material3.l4_2.b(
                eyebrow,
                null,
                BrandColors.accent,
                TextUnits.ofInt(12),
                FontWeight.Bold,
                null,
                TextUnits.ofDouble(1.1),
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                102261120,
                0,
                261802
            )
            Spacers.spacer(
                composer,
                androidx.compose.foundation.layout.d_2.g(emptyModifier, 10f)
            )
            val title = pages[pageIndex].title
            // The title and description colors come from the current ColorScheme via
            // composer.consume, fields o and s respectively, so they follow whatever scheme is
            // provided above this page.
            val colorSchemeLocal = androidx.compose.material3.l0_2.a
            androidx.compose.material3.l4_2.b(
                title,
                null,
                (composer.consume(colorSchemeLocal) as androidx.compose.material3.ColorScheme).o,
                TextUnits.ofInt(30),
                FontWeight.Bold,
                null,
                0L,
                null,
                TextUnits.ofInt(38),
                0,
                false,
                0,
                0,
                null,
                composer,
                1597440,
                48,
                260010
            )
            Spacers.spacer(
                composer,
                androidx.compose.foundation.layout.d_2.g(emptyModifier, 12f)
            )
            androidx.compose.material3.l4_2.b(
                pages[pageIndex].description,
                null,
                (composer.consume(colorSchemeLocal) as androidx.compose.material3.ColorScheme).s,
                TextUnits.ofInt(15),
                null,
                null,
                0L,
                null,
                TextUnits.ofInt(23),
                0,
                false,
                0,
                0,
                null,
                composer,
                24576,
                48,
                260074
            )
            // This pairs with the startReusableNode() call above. Both run only when shouldExecute returns true.
            composer.endNode()
        } else {
            // Skipping leaves the previously composed page in place and does not open or close the
            // column node.
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
