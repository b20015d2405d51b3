/*
 * Implements a two-argument function type whose behavior is fixed by the constructor index and
 * chosen by a switch on every call. Indices 0 and 1 emit UI through the Composer passed as the
 * first argument. The changed-flags Int in the second argument decides whether they emit or skip.
 * Index 2 builds a string key from a position and an LrcLine. Indices 3 through 27 turn one text,
 * style, geometry or locale value into a list or scalar, often handing nested fields and the
 * first-argument scope to f1.b0_2.a. Index 28 and the fallback branch check the arguments for
 * ThreadContextElement instances; most other cases cast their arguments unchecked, so a wrong type
 * throws ClassCastException.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.music.purelymusic.ui

import androidx.compose.runtime.*
import androidx.compose.material3.a
import androidx.compose.material3.q
import androidx.compose.ui.text.font.FontWeight
import p0.b
import q1.a
import f1.*
import p1.*
import com.music.purelymusic.model.LrcLine
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.materialize

/**
 * Bodies of several two-argument lambdas, selected by [index]: composable contents,
 * a lyric line key, state savers and coroutine context folds.
 */
class ComposeLambdaDispatcher(@JvmField val index: Int) : (Any?, Any?) -> Any? {
    /**
     * The result type depends on the case: Unit for the UI cases, a String, Int or Float for the
     * scalar cases, and a List for most others. Cases 13 and 14 can return Boolean false. Case 28
     * returns the element, an Int or whatever first was, and the fallback returns an element or
     * null.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (index) {
            0 -> {
                // Row with the add icon followed by the "add song" label
                val changedFlags = second as Int
                val composer = first as androidx.compose.runtime.Composer
                // The body runs only when shouldExecute returns true. shouldExecute gets bit 0 of changedFlags, plus
                // whether the low two bits differ from 2. Otherwise skipToGroupEnd is called and nothing is
                // emitted.
                if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
                    // The same value goes to the row modifier call and to the modifier passed to
                    // u.c_2.b between the icon and text calls, so changing it affects both.
                    val spacing = 12f
                    val baseModifier = androidx.compose.ui.Modifier
                    val rowModifier = androidx.compose.foundation.layout.a_2.k(baseModifier, spacing)
                    val verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
                    val measurePolicy = u.s0_2.a(androidx.compose.foundation.layout.Arrangement.Start, verticalAlignment, composer, 48)
                    // Long.hashCode XORs the high and low 32-bit halves, which turns the composite
                    // key into an Int. That Int is then compared with rememberedValue() further
                    // down.
                    val keyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = composer.materialize(rowModifier)
                    val nodeFactory = androidx.compose.ui.node.k.b
                    // Inside the reusable node group, nodeFactory creates a node only while
                    // inserting. On recomposition the existing node is taken with useNode, so both
                    // paths leave one current node for the writes that follow.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy, the composition local map and the materialized modifier
                    // each go to b_2.y with a different member of androidx.compose.ui.node.k, in
                    // that order. The key-hash step sits between the second and third.
                    androidx.compose.runtime.b_2.y(composer, measurePolicy, androidx.compose.ui.node.k.e)
                    androidx.compose.runtime.b_2.y(composer, localMap, androidx.compose.ui.node.k.d)
                    val setKeyHash = androidx.compose.ui.node.k.f
                    // The key hash is written when inserting is set, or when rememberedValue() no longer equals keyHash.
                    // An unchanged hash skips the write.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        android.support.v4.media.session.a_2.v(keyHash, composer, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.y(composer, materializedModifier, androidx.compose.ui.node.k.c)
                    val addIcon = Icons.Filled.Add
                    val colorSchemeLocal = androidx.compose.material3.l0_2.a
                    val iconTint = (composer.consume(colorSchemeLocal) as androidx.compose.material3.ColorScheme).a
                    // Receives the add icon, a null, a modifier built from 24f, and the
                    // ColorScheme field a. The ColorScheme is read by consume on the same local
                    // that the text call below reads.
                    androidx.compose.material3.h1_2.a(
                        addIcon,
                        null,
                        androidx.compose.foundation.layout.d_2.l(baseModifier, 24f),
                        iconTint,
                        composer,
                        432,
                        0,
                    )
                    u.c_2.b(
                        composer,
                        androidx.compose.foundation.layout.d_2.o(baseModifier, spacing),
                    )
                    val fontSize = q1.u_2.k(16)
                    val fontWeight = FontWeight.Medium
                    // Receives the label string, a color from ColorScheme field q, a size of 16
                    // and FontWeight.Medium; the other positional arguments are null, zero or
                    // false.
                    androidx.compose.material3.l4_2.b(
                        "\u6dfb\u52a0\u6b4c\u66f2",
                        null,
                        (composer.consume(colorSchemeLocal) as androidx.compose.material3.ColorScheme).q,
                        fontSize,
                        fontWeight,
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
                        262058,
                    )
                    // endNode() closes the group opened by startReusableNode, so every node write has to happen
                    // between those two calls.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                // Both branches return Unit, so callers always get the same result whether or
                // not the row was emitted.
                Unit
            }

            1 -> {
                val changedFlags = second as Int
                val composer = first as androidx.compose.runtime.Composer
                // Uses the same shouldExecute gate as case 0 but opens no node group. The single
                // call tints the Close icon from ColorScheme field q, the same field the case 0
                // label uses.
                if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
                    androidx.compose.material3.h1_2.a(
                        Icons.Filled.Close,
                        "\u5173\u95ed",
                        null,
                        (composer.consume(androidx.compose.material3.l0_2.a) as androidx.compose.material3.ColorScheme).q,
                        composer,
                        48,
                        4,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            2 -> {
                // Appending the position after an underscore keeps keys distinct when two lines
                // share a time. For example, the same time at positions 3 and 4 gives two
                // different strings.
                val position = first as Int
                val line = second as LrcLine
                "${line.time}_$position"
            }

            3 -> {
                val scope = first as n0.a_2
                val value = second as androidx.compose.ui.text.AnnotatedString
                // Two elements: the raw text, then value.c passed to f1.b0_2.a together with
                // f1.b0_2.a and the scope.
                listOf(
                    value.text,
                    f1.b0_2.a(value.c, f1.b0_2.a, scope),
                )
            }

            // Only the Int mask of the decoration is returned, not a list.
            4 -> (second as androidx.compose.ui.text.style.TextDecoration).mask

            5 -> {
                val value = second as androidx.compose.ui.text.style.TextGeometricTransform
                // Builds a two-Float list with scaleX first and skewX second.
                listOf(*arrayOf(value.scaleX, value.skewX))
            }

            6 -> {
                val scope = first as n0.a_2
                val value = second as androidx.compose.ui.text.style.TextIndent
                // One object, f1.b0_2.q, is used for both indents, and firstLine comes before
                // restLine.
                val saver = f1.b0_2.q
                listOf(
                    f1.b0_2.a(value.firstLine, saver, scope),
                    f1.b0_2.a(value.restLine, saver, scope),
                )
            }

            // Only the numeric weight is kept; for example, FontWeight.Medium gives 500.
            7 -> (second as FontWeight).weight

            8 -> {
                val scope = first as n0.a_2
                val value = second as androidx.compose.ui.text.LinkAnnotation.Url
                // Same shape as case 19, which puts tag where this case puts url. Both pass styles
                // with f1.b0_2.i.
                listOf(
                    value.url,
                    f1.b0_2.a(value.styles, f1.b0_2.i, scope),
                )
            }

            // Returns the Float multiplier alone.
            9 -> (second as androidx.compose.ui.text.style.BaselineShift).multiplier

            10 -> {
                val scope = first as n0.a_2
                val values = second as List<*>
                // Capacity is preset to the list size. An empty list yields an empty ArrayList.
                // Any element that is not an AnnotatedString.Range throws ClassCastException.
                val saved = ArrayList<Any?>(values.size)
                val size = values.size
                for (i in 0 until size) {
                    saved.add(f1.b0_2.a(values[i] as androidx.compose.ui.text.AnnotatedString.Range<*>, f1.b0_2.b, scope))
                }
                saved
            }

            11 -> {
                val value = second as androidx.compose.ui.text.TextRange
                // Splits the packed Long into its high and low 32-bit halves as Ints. For example,
                // a value of 0x0000000300000007 gives [3, 7].
                listOf(
                    *arrayOf((value.a shr 32).toInt(), (value.a and 0xFFFFFFFFL).toInt()),
                )
            }

            12 -> {
                val scope = first as n0.a_2
                val value = second as androidx.compose.ui.graphics.Shadow
                // Color and offset go through f1.b0_2.a with their own objects, while blurRadius
                // is stored as the raw Float.
                listOf(
                    f1.b0_2.a(value.color, f1.b0_2.p, scope),
                    f1.b0_2.a(value.offset, f1.b0_2.r, scope),
                    value.blurRadius,
                )
            }

            13 -> {
                val value = second as androidx.compose.ui.unit.TextUnit
                // When value is TextUnit.Unspecified this returns Boolean false instead of a list, so
                // this case yields two result types.
                if (value == androidx.compose.ui.unit.TextUnit.Unspecified) {
                    false
                } else {
                    // The Float magnitude comes first and the unit type second.
                    listOf(
                        value.value,
                        value.type,
                    )
                }
            }

            14 -> {
                val value = second as androidx.compose.ui.geometry.Offset
                // Same two-type result as the case above: false when value matches the constant,
                // otherwise a list of two floats.
                if (androidx.compose.ui.geometry.Offset.b(value.packedValue, 9205357640488583168L)) {
                    false
                } else {
                    // For example, an Offset of (1f, 2f) has 0x3F800000 in its high half and
                    // 0x40000000 in its low half, and these decode back to [1.0, 2.0].
                    listOf(
                        *arrayOf(
                            Float.fromBits((value.packedValue shr 32).toInt()),
                            Float.fromBits((value.packedValue and 0xFFFFFFFF).toInt()),
                        ),
                    )
                }
            }

            15 -> {
                val scope = first as n0.a_2
                val items = (second as androidx.compose.ui.text.intl.LocaleList).localeList
                // Uses the same loop shape as case 10, but each element is cast to Locale and
                // passed with f1.b0_2.t, so an empty LocaleList gives an empty ArrayList.
                val saved = ArrayList<Any?>(items.size)
                val size = items.size
                for (i in 0 until size) {
                    saved.add(f1.b0_2.a(items[i] as androidx.compose.ui.text.intl.Locale, f1.b0_2.t, scope))
                }
                saved
            }

            // Gives a BCP 47 tag string such as "en-US".
            16 -> (second as androidx.compose.ui.text.intl.Locale).platformLocale.toLanguageTag()

            17 -> {
                val value = second as androidx.compose.ui.text.style.LineHeightStyle
                // The three fields are stored raw in the order alignment, trim, mode.
                listOf(
                    value.alignment,
                    value.trim,
                    value.mode,
                )
            }

            18 -> {
                val scope = first as n0.a_2
                val value = second as androidx.compose.ui.text.AnnotatedString.Range<*>
                val wrapper = value.item
                // The first matching type wins. Any item outside these seven types throws
                // UnsupportedOperationException before anything is built.
                val type = when (wrapper) {
                    is androidx.compose.ui.text.ParagraphStyle -> f1.i_2.Paragraph
                    is androidx.compose.ui.text.SpanStyle -> f1.i_2.Span
                    is androidx.compose.ui.text.VerbatimTtsAnnotation -> f1.i_2.VerbatimTts
                    is androidx.compose.ui.text.UrlAnnotation -> f1.i_2.Url
                    is androidx.compose.ui.text.LinkAnnotation.Url -> f1.i_2.Link
                    is androidx.compose.ui.text.LinkAnnotation.Clickable -> f1.i_2.Clickable
                    is androidx.compose.ui.text.StringAnnotation -> f1.i_2.String
                    else -> throw UnsupportedOperationException()
                }
                // Every type produced above has a branch here, so the else is reached only if the
                // constant set grows. Each branch casts the item back to the class that chose its
                // type.
                val content = when (type) {
                    f1.i_2.Paragraph -> f1.b0_2.a(wrapper as androidx.compose.ui.text.ParagraphStyle, f1.b0_2.g, scope)
                    f1.i_2.Span -> f1.b0_2.a(wrapper as androidx.compose.ui.text.SpanStyle, f1.b0_2.h, scope)
                    f1.i_2.VerbatimTts -> f1.b0_2.a(wrapper as androidx.compose.ui.text.VerbatimTtsAnnotation, f1.b0_2.c, scope)
                    f1.i_2.Url -> f1.b0_2.a(wrapper as androidx.compose.ui.text.UrlAnnotation, f1.b0_2.d, scope)
                    f1.i_2.Link -> f1.b0_2.a(wrapper as androidx.compose.ui.text.LinkAnnotation.Url, f1.b0_2.e, scope)
                    f1.i_2.Clickable -> f1.b0_2.a(wrapper as androidx.compose.ui.text.LinkAnnotation.Clickable, f1.b0_2.f, scope)
                    // String annotations store their field a directly, without going through
                    // f1.b0_2.a.
                    f1.i_2.String -> (wrapper as androidx.compose.ui.text.StringAnnotation).a
                    else -> throw NoWhenBranchMatchedException()
                }
                // The five elements are positional: type constant, content, then start, end and
                // tag of the range.
                listOf(type, content, value.start, value.end, value.tag)
            }

            19 -> {
                val scope = first as n0.a_2
                val value = second as androidx.compose.ui.text.LinkAnnotation.Clickable
                // Puts the tag where case 8 puts the url; styles use the same f1.b0_2.i.
                listOf(
                    value.tag,
                    f1.b0_2.a(value.styles, f1.b0_2.i, scope),
                )
            }

            // Only the verbatim string is kept.
            20 -> (second as androidx.compose.ui.text.VerbatimTtsAnnotation).verbatim
            // Only the url string is kept.
            21 -> (second as androidx.compose.ui.text.UrlAnnotation).url

            22 -> {
                val scope = first as n0.a_2
                val value = second as androidx.compose.ui.text.ParagraphStyle
                // Nine positional elements. textAlign, textDirection and hyphens are raw, and the
                // other six go through f1.b0_2.a with f1.b0_2 or f1.c0 objects.
                listOf(
                    value.textAlign,
                    value.textDirection,
                    f1.b0_2.a(value.lineHeight, f1.b0_2.q, scope),
                    f1.b0_2.a(value.textIndent, f1.b0_2.l, scope),
                    f1.b0_2.a(value.platformStyle, f1.c0.a, scope),
                    f1.b0_2.a(value.lineHeightStyle, f1.b0_2.u, scope),
                    f1.b0_2.a(value.lineBreak, f1.c0.b, scope),
                    value.hyphens,
                    f1.b0_2.a(value.textMotion, f1.c0.c, scope),
                )
            }

            23 -> {
                val scope = first as n0.a_2
                val value = second as androidx.compose.ui.text.SpanStyle
                val colorSaver = f1.b0_2.p
                val unitSaver = f1.b0_2.q
                // Fourteen positional elements. The sixth is always the literal -1 and comes from
                // no field of value. colorSaver serves both color and background, and unitSaver
                // serves fontSize and letterSpacing.
                listOf(
                    f1.b0_2.a(value.color, colorSaver, scope),
                    f1.b0_2.a(value.fontSize, unitSaver, scope),
                    f1.b0_2.a(value.fontWeight, f1.b0_2.m, scope),
                    value.fontStyle,
                    value.fontSynthesis,
                    -1,
                    value.fontFeatureSettings,
                    f1.b0_2.a(value.letterSpacing, unitSaver, scope),
                    f1.b0_2.a(value.baselineShift, f1.b0_2.n, scope),
                    f1.b0_2.a(value.textGeometricTransform, f1.b0_2.k, scope),
                    f1.b0_2.a(value.localeList, f1.b0_2.s, scope),
                    f1.b0_2.a(value.background, colorSaver, scope),
                    f1.b0_2.a(value.textDecoration, f1.b0_2.j, scope),
                    f1.b0_2.a(value.shadow, f1.b0_2.o, scope),
                )
            }

            24 -> {
                val scope = first as n0.a_2
                val value = second as androidx.compose.ui.text.TextLinkStyles
                val spanSaver = f1.b0_2.h
                // All four interaction styles go through spanSaver, the same object case 18 uses
                // for SpanStyle, in the order default, focused, hovered, pressed.
                listOf(
                    f1.b0_2.a(value.style, spanSaver, scope),
                    f1.b0_2.a(value.focusedStyle, spanSaver, scope),
                    f1.b0_2.a(value.hoveredStyle, spanSaver, scope),
                    f1.b0_2.a(value.pressedStyle, spanSaver, scope),
                )
            }

            // Casts second twice and returns includeFontPadding followed by emojiSupportMatch.
            25 -> listOf((second as androidx.compose.ui.text.PlatformParagraphStyle).includeFontPadding, (second as androidx.compose.ui.text.PlatformParagraphStyle).emojiSupportMatch)
            // Only field a of the LineBreak is returned.
            26 -> (second as androidx.compose.ui.text.style.LineBreak).a

            27 -> {
                val value = second as androidx.compose.ui.text.style.TextMotion
                // The two fields a and b are kept in that order.
                listOf(value.a, value.b)
            }

            // When second is an element, a non-Int first counts as 1. A count of 0 returns the
            // element itself, and any other count n returns n + 1: first 2 gives 3, a non-Int
            // first gives 2. Otherwise first is passed through. Any index above 28 or below 0 uses
            // the else branch, which returns first if it is an element, else second if it is one,
            // else null.
            28 ->
                if (second is kotlinx.coroutines.ThreadContextElement<*>) (if (first is Int) first else 1).let { if (it == 0) second else it + 1 } else first

            else ->
                if (first is kotlinx.coroutines.ThreadContextElement<*>) first else if (second is kotlinx.coroutines.ThreadContextElement<*>) second else null
        }
    }
}
