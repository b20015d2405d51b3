/*
 * Supplies composable content for several labeled controls, with variant choosing the body and
 * text holding either a string to show or a language code. Variant 0 wraps a LiquidGlass around
 * content made by a new instance of this class with variant 1, which opens a centered box node and
 * shows text. Variants 2, 3 and 4 show fixed labels, Chinese when text is "zh" and English
 * otherwise, each with a different ColorScheme color; any other variant shows a full-width
 * LiquidGlass followed by a bold accent label. Every branch reads the Composer and changed flags
 * from its arguments before deciding whether to run.
 */
package com.music.purelymusic.ui

import androidx.compose.material3.a
import androidx.compose.material3.b
import androidx.compose.material3.q
import androidx.compose.material3.s
import androidx.compose.runtime.*
import composition.LambdaFactory
import layouts.Boxes
import palette.BrandColors
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.dp

/**
 * Any variant outside 0 to 4, negatives included, reaches the else branch; text is shown unchanged
 * by variant 1 but only compared with "zh" by variants 2, 3, 4 and else.
 */
class LocalizedContentLambda(
    val text: String,
    val variant: Int
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Only obj2 and obj3 are read, and obj is ignored in every branch. obj2 must be a Composer and obj3
     * an Int, or the casts throw ClassCastException. The result is always Unit.
     */
    override fun invoke(obj: Any?, obj2: Any?, obj3: Any?): Any? {

        when (variant) {
            0 -> {
                val composer = obj2 as androidx.compose.runtime.Composer
                val changed = obj3 as Int
                // (changed and 17) != 16 is false only when bit 4 is set and bit 0 is clear:
                // changed = 16 passes false, while 0, 1 or 17 pass true. Every branch uses this
                // same test.
                if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
                    // The same size, 16f, sets the corner radius and is the first argument to
                    // a_2.a; d_2.g receives 42f.
                    val modifier = androidx.compose.foundation.layout.d_2.g(androidx.compose.ui.Modifier, 42f)
                    val size = 16f
                    // The content lambda is a fresh LocalizedContentLambda(text, 1) registered
                    // through LambdaFactory.create under the fixed key -509716163, so the content
                    // passed to LiquidGlass is this class's variant 1 with the same text.
                    LiquidGlassKt.LiquidGlass(
                        modifier,
                        RoundedCornerShape(size.dp),
                        false,
                        androidx.compose.foundation.layout.a_2.a(size, 0.0f, 2),
                        0.78f,
                        0.3f,
                        0.34f,
                        0.0f,
                        LambdaFactory.create(-509716163, LocalizedContentLambda(text, 1), composer),
                        composer,
                        102460422,
                        132
                    )
                } else {
                    // Skipping keeps whatever this group composed before.
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val composer = obj2 as androidx.compose.runtime.Composer
                val changed = obj3 as Int
                if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
                    // The box fills the full available height, and its policy comes from
                    // Boxes.measurePolicy with Alignment.Center and false.
                    val modifier = androidx.compose.ui.Modifier.fillMaxHeight(1.0f)
                    val measurePolicy = Boxes.measurePolicy(androidx.compose.ui.Alignment.Center, false)
                    // These values are captured before startReusableNode and are written into the
                    // node by the setters that follow.
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    androidx.compose.ui.node.l_2.b.javaClass
                    val nodeFactory = androidx.compose.ui.node.k.b
                    // This branch alone calls startReusableNode() and, below, endNode(). The other branches open
                    // nothing and never call p.
                    composer.startReusableNode()
                    // createNode(nodeFactory) runs only when inserting is true, and useNode() runs otherwise. The
                    // setters after it apply in either case.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // The setters apply the measure policy first, then the local map; the
                    // materialized modifier is set last, after the key hash.
                    androidx.compose.runtime.b_2.y(composer, measurePolicy, androidx.compose.ui.node.k.e)
                    androidx.compose.runtime.b_2.y(composer, localMap, androidx.compose.ui.node.k.d)
                    val setKeyHash = androidx.compose.ui.node.k.f
                    // The key hash is written only when inserting is true or when rememberedValue() differs from
                    // keyHash. Otherwise the stored value is left alone.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        android.support.v4.media.session.a_2.v(keyHash, composer, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.y(composer, materialized, androidx.compose.ui.node.k.c)
                    // text is displayed unchanged here, colored from ColorScheme field q and
                    // weighted FontWeight.Medium.
                    val color = (composer.consume(androidx.compose.material3.l0_2.a) as androidx.compose.material3.ColorScheme).q
                    androidx.compose.material3.l4_2.b(
                        text,
                        null,
                        color,
                        0L,
                        FontWeight.Medium,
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
                        1572864,
                        0,
                        262074
                    )
                    // endNode closes the box opened above; the label call sits between them.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val composer = obj2 as androidx.compose.runtime.Composer
                val changed = obj3 as Int
                if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
                    // Only an exact "zh" selects the Chinese label; "ZH" and "zh-CN" both give
                    // "Skip".
                    val str = if (text == "zh") "跳过" else "Skip"
                    androidx.compose.material3.l4_2.b(
                        str,
                        null,
                        (composer.consume(androidx.compose.material3.l0_2.a) as androidx.compose.material3.ColorScheme).s,
                        0L,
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
                        0,
                        0,
                        262138
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                val composer = obj2 as androidx.compose.runtime.Composer
                val changed = obj3 as Int
                if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
                    // The same exact-match rule as variant 2 applies; any other text gives "Cancel
                    // All".
                    val str = if (text == "zh") "取消全部" else "Cancel All"
                    androidx.compose.material3.l4_2.b(
                        str,
                        null,
                        (composer.consume(androidx.compose.material3.l0_2.a) as androidx.compose.material3.ColorScheme).a,
                        0L,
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
                        0,
                        0,
                        262138
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                val composer = obj2 as androidx.compose.runtime.Composer
                val changed = obj3 as Int
                if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
                    // As in variants 2 and 3, only "zh" selects the Chinese label; everything else
                    // gives "OK".
                    val str = if (text == "zh") "确定" else "OK"
                    androidx.compose.material3.l4_2.b(
                        str,
                        null,
                        (composer.consume(androidx.compose.material3.l0_2.a) as androidx.compose.material3.ColorScheme).b,
                        0L,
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
                        0,
                        0,
                        262138
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val composer = obj2 as androidx.compose.runtime.Composer
                val changed = obj3 as Int
                if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
                    // LiquidGlass gets full width, d_2.g with 50f, an 18dp rounded shape and a
                    // null content lambda, so the label below is emitted after it returns rather
                    // than inside it.
                    LiquidGlassKt.LiquidGlass(
                        androidx.compose.foundation.layout.d_2.g(
                            androidx.compose.ui.Modifier.fillMaxWidth(1.0f),
                            50f
                        ),
                        RoundedCornerShape(18f.dp),
                        false,
                        null,
                        0.0f,
                        0.0f,
                        0.0f,
                        0.0f,
                        null,
                        composer,
                        6,
                        508
                    )
                    // Only "zh" selects the Chinese label; any other text gives "Explore now".
                    val str = if (text == "zh") "开始体验" else "Explore now"
                    // Unlike variants 2 to 4, this label uses BrandColors.accent and
                    // FontWeight.Bold instead of a ColorScheme field.
                    androidx.compose.material3.l4_2.b(
                        str,
                        null,
                        BrandColors.accent,
                        0L,
                        FontWeight.Bold,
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
                        1573248,
                        0,
                        262074
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Every variant, whether it runs or skips, returns Unit.
        return Unit
    }
}
