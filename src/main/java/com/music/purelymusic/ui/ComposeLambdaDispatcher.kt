@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.music.purelymusic.ui

import androidx.compose.runtime.*
import androidx.compose.material3.a
import androidx.compose.material3.q
import androidx.compose.ui.graphics.a
import androidx.compose.ui.graphics.b
import androidx.compose.ui.graphics.c
import androidx.compose.ui.text.font.FontWeight
import p0.a
import p0.b
import q1.a
import q1.b
import q1.c
import f1.*
import p1.*
import l1.*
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
     * The index picks which lambda body runs. The casts on first and second throw
     * ClassCastException if the arguments do not match the types that case expects.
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
                    val spacing = 12f
                    val baseModifier = androidx.compose.ui.Modifier
                    val rowModifier = androidx.compose.foundation.layout.a_2.k(baseModifier, spacing)
                    val verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
                    val measurePolicy = u.s0_2.a(androidx.compose.foundation.layout.Arrangement.Start, verticalAlignment, composer, 48)
                    val keyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = composer.materialize(rowModifier)
                    val nodeFactory = androidx.compose.ui.node.k.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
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
                val position = first as Int
                val line = second as LrcLine
                "${line.time}_$position"
            }

            3 -> {
                val scope = first as n0.a_2
                val value = second as f1.g_2
                listOf(
                    value.p,
                    f1.b0_2.a(value.c, f1.b0_2.a, scope),
                )
            }

            4 -> (second as p1.l_2).a

            5 -> {
                val value = second as p1.p_2
                listOf(*arrayOf(value.a, value.b))
            }

            6 -> {
                val scope = first as n0.a_2
                val value = second as p1.q_2
                val saver = f1.b0_2.q
                listOf(
                    f1.b0_2.a(androidx.compose.ui.unit.TextUnit(value.a), saver, scope),
                    f1.b0_2.a(androidx.compose.ui.unit.TextUnit(value.b), saver, scope),
                )
            }

            7 -> (second as FontWeight).weight

            8 -> {
                val scope = first as n0.a_2
                val value = second as f1.l_2
                listOf(
                    value.a,
                    f1.b0_2.a(value.b, f1.b0_2.i, scope),
                )
            }

            9 -> (second as p1.a_2).a

            10 -> {
                val scope = first as n0.a_2
                val values = second as List<*>
                // Capacity is preset to the list size. An empty list yields an empty ArrayList.
                // Any element that is not f1.e_2 throws ClassCastException.
                val saved = ArrayList<Any?>(values.size)
                val size = values.size
                for (i in 0 until size) {
                    saved.add(f1.b0_2.a(values[i] as f1.e_2, f1.b0_2.b, scope))
                }
                saved
            }

            11 -> {
                val value = second as f1.l0_2
                // Splits the 64-bit value into its high and low 32-bit halves. For example,
                // 0x0000000500000003 becomes [5, 3].
                listOf(
                    *arrayOf((value.a shr 32).toInt(), (value.a and 0xFFFFFFFFL).toInt()),
                )
            }

            12 -> {
                val scope = first as n0.a_2
                val value = second as androidx.compose.ui.graphics.o0_2
                listOf(
                    f1.b0_2.a(androidx.compose.ui.graphics.v_2(value.a), f1.b0_2.p, scope),
                    f1.b0_2.a(p0.b_2(value.b), f1.b0_2.r, scope),
                    value.c,
                )
            }

            13 -> {
                val value = second as androidx.compose.ui.unit.TextUnit
                // When value.a matches TextUnit.c this returns Boolean false instead of a list, so
                // this case yields two result types.
                if (androidx.compose.ui.unit.TextUnit.a(value.a, androidx.compose.ui.unit.TextUnit.c)) {
                    false
                } else {
                    listOf(
                        androidx.compose.ui.unit.TextUnit.c(value.a),
                        androidx.compose.ui.unit.TextUnitType(androidx.compose.ui.unit.TextUnit.b(value.a)),
                    )
                }
            }

            14 -> {
                val value = second as p0.b_2
                // Same two-type result as the case above: false when value.a matches the constant,
                // otherwise a list of two floats.
                if (p0.b_2.b(value.a, 9205357640488583168L)) {
                    false
                } else {
                    listOf(
                        *arrayOf(
                            Float.fromBits((value.a shr 32).toInt()),
                            Float.fromBits((value.a and 0xFFFFFFFF).toInt()),
                        ),
                    )
                }
            }

            15 -> {
                val scope = first as n0.a_2
                val items = (second as l1.b_2).c
                val saved = ArrayList<Any?>(items.size)
                val size = items.size
                for (i in 0 until size) {
                    saved.add(f1.b0_2.a(items[i] as l1.a_2, f1.b0_2.t, scope))
                }
                saved
            }

            16 -> (second as l1.a_2).a.toLanguageTag()

            17 -> {
                val value = second as p1.i_2
                listOf(
                    p1.f_2(value.a),
                    p1.h_2(value.b),
                    p1.g_2(value.c),
                )
            }

            18 -> {
                val scope = first as n0.a_2
                val value = second as f1.e_2
                val wrapper = value.a
                // A wrapper that matches none of these types throws UnsupportedOperationException
                // before any saving happens.
                val type = when (wrapper) {
                    is f1.s_2 -> f1.i_2.Paragraph
                    is f1.d0 -> f1.i_2.Span
                    is f1.o0_2 -> f1.i_2.VerbatimTts
                    is f1.n0_2 -> f1.i_2.Url
                    is f1.l_2 -> f1.i_2.Link
                    is f1.k -> f1.i_2.Clickable
                    is f1.f0_2 -> f1.i_2.String
                    else -> throw UnsupportedOperationException()
                }
                val content = when (type) {
                    f1.i_2.Paragraph -> f1.b0_2.a(wrapper as f1.s_2, f1.b0_2.g, scope)
                    f1.i_2.Span -> f1.b0_2.a(wrapper as f1.d0, f1.b0_2.h, scope)
                    f1.i_2.VerbatimTts -> f1.b0_2.a(wrapper as f1.o0_2, f1.b0_2.c, scope)
                    f1.i_2.Url -> f1.b0_2.a(wrapper as f1.n0_2, f1.b0_2.d, scope)
                    f1.i_2.Link -> f1.b0_2.a(wrapper as f1.l_2, f1.b0_2.e, scope)
                    f1.i_2.Clickable -> f1.b0_2.a(wrapper as f1.k, f1.b0_2.f, scope)
                    // String content is stored as is, without going through a saver.
                    f1.i_2.String -> (wrapper as f1.f0_2).a
                    else -> throw NoWhenBranchMatchedException()
                }
                // The slot order here is type, content, b, c, d. Anything reading this list back
                // relies on those positions.
                listOf(type, content, value.b, value.c, value.d)
            }

            19 -> {
                val scope = first as n0.a_2
                val value = second as f1.k
                listOf(
                    value.a,
                    f1.b0_2.a(value.b, f1.b0_2.i, scope),
                )
            }

            20 -> (second as f1.o0_2).a
            21 -> (second as f1.n0_2).a

            22 -> {
                val scope = first as n0.a_2
                val value = second as f1.s_2
                listOf(
                    p1.k(value.a),
                    p1.m_2(value.b),
                    f1.b0_2.a(androidx.compose.ui.unit.TextUnit(value.c), f1.b0_2.q, scope),
                    f1.b0_2.a(value.d, f1.b0_2.l, scope),
                    f1.b0_2.a(value.e, f1.c0.a, scope),
                    f1.b0_2.a(value.f, f1.b0_2.u, scope),
                    f1.b0_2.a(p1.e_2(value.g), f1.c0.b, scope),
                    p1.d_2(value.h),
                    f1.b0_2.a(value.i, f1.c0.c, scope),
                )
            }

            23 -> {
                val scope = first as n0.a_2
                val value = second as f1.d0
                val colorSaver = f1.b0_2.p
                val unitSaver = f1.b0_2.q
                // Slot positions matter. The sixth slot is always -1, and value.f is not read
                // here.
                listOf(
                    f1.b0_2.a(androidx.compose.ui.graphics.v_2(value.a.b()), colorSaver, scope),
                    f1.b0_2.a(androidx.compose.ui.unit.TextUnit(value.b), unitSaver, scope),
                    f1.b0_2.a(value.c, f1.b0_2.m, scope),
                    value.d,
                    value.e,
                    -1,
                    value.g,
                    f1.b0_2.a(androidx.compose.ui.unit.TextUnit(value.h), unitSaver, scope),
                    f1.b0_2.a(value.i, f1.b0_2.n, scope),
                    f1.b0_2.a(value.j, f1.b0_2.k, scope),
                    f1.b0_2.a(value.k, f1.b0_2.s, scope),
                    f1.b0_2.a(androidx.compose.ui.graphics.v_2(value.l), colorSaver, scope),
                    f1.b0_2.a(value.m, f1.b0_2.j, scope),
                    f1.b0_2.a(value.n, f1.b0_2.o, scope),
                )
            }

            24 -> {
                val scope = first as n0.a_2
                val value = second as f1.k0_2
                val spanSaver = f1.b0_2.h
                // All four fields use the same span saver and are stored in order a, b, c, d.
                listOf(
                    f1.b0_2.a(value.a, spanSaver, scope),
                    f1.b0_2.a(value.b, spanSaver, scope),
                    f1.b0_2.a(value.c, spanSaver, scope),
                    f1.b0_2.a(value.d, spanSaver, scope),
                )
            }

            25 -> listOf((second as f1.u_2).a, f1.j_2((second as f1.u_2).b))
            26 -> (second as p1.e_2).a

            27 -> {
                val value = second as p1.s_2
                listOf(p1.r_2(value.a), value.b)
            }

            28 ->
                if (second is kotlinx.coroutines.ThreadContextElement<*>) (if (first is Int) first else 1).let { if (it == 0) second else it + 1 } else first

            else ->
                if (first is kotlinx.coroutines.ThreadContextElement<*>) first else if (second is kotlinx.coroutines.ThreadContextElement<*>) second else null
        }
    }
}
