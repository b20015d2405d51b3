/*
 * Bundles twelve Compose branches (cases 0 to 10 and else) into one three-argument function whose
 * branch is fixed by caseIndex. Cases 0 to 9 take a Composer in p2. All of them except case 8
 * first test the Int in p3 and skip their group when shouldExecute says so. Case 0 opens a layout
 * node, passes it a modifier, a measure policy and locals, and places a PlayArrow icon call inside
 * it. Cases 1 to 5, 7 and 9 each make one l4_2.b call with a fixed string. Case 8 branches on a
 * nullable Bitmap in p1. Case 10 and else are measure blocks that return bar.layout's result
 * instead of Unit.
 */
package com.music.purelymusic.ui

import android.graphics.Bitmap
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.layout.*
import androidx.compose.ui.text.font.FontWeight
import q1.*
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.ui.materialize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.draw.clip

/**
 * caseIndex is set once at construction and picks the branch on every invoke; 0 to 10 have their
 * own branches, and any other value, negative ones included, runs the else branch.
 */
class ButtonContentRenderer(
    val caseIndex: Int
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Each branch casts its arguments first, so an argument of the wrong type throws
     * ClassCastException before anything reaches the composer or scope.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (caseIndex) {
            0 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                // The first argument is false only when the bits under 0x11 equal exactly 16:
                // changed = 16 gives false, while changed = 17 (bits 17) and changed = 0 (bits 0)
                // both give true. On false the group is skipped and the branch returns Unit.
                if (!composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                // clip(CircleShape) is applied to d_2.c first, and that result goes to y_2.f
                // together with BrandColors.accent and RectangleShape; the combined chain is what
                // gets materialized below.
                val modifier = androidx.compose.foundation.y_2.f(
                    androidx.compose.foundation.layout.d_2.c.clip(CircleShape),
                    palette.BrandColors.accent,
                    androidx.compose.ui.graphics.RectangleShape
                )
                // Emits a Box layout node that holds the icon
                val measurePolicy = u.m_2.d(androidx.compose.ui.Alignment.Center, false)
                // hashCode() turns the key into an Int; for a Long value the two 32-bit halves are
                // XORed, so 0x1_0000_0002 gives 1 xor 2 = 3. This Int is both the value compared
                // with rememberedValue() and the value written.
                val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(modifier)
                val factory = androidx.compose.ui.node.k.b
                // Everything from here to endNode belongs to the node opened here: the b_2.y
                // calls, the conditional hash write and the icon call all run while it is open, so
                // they must stay before endNode.
                composer.startReusableNode()
                // The two branches never both run. Only when composer.inserting is set is the node built
                // from factory; otherwise useNode is taken.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // measurePolicy, localMap and, after the hash step, materialized each go to b_2.y
                // paired with their own k member; keep each value with its k member when
                // reordering.
                androidx.compose.runtime.b_2.y(composer, measurePolicy, androidx.compose.ui.node.k.e)
                androidx.compose.runtime.b_2.y(composer, localMap, androidx.compose.ui.node.k.d)
                val setHash = androidx.compose.ui.node.k.f
                // The hash is written only when composer.inserting is set or the stored value differs from
                // the one captured above.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    android.support.v4.media.session.a_2.v(compositeKeyHash, composer, compositeKeyHash, setHash)
                }
                androidx.compose.runtime.b_2.y(composer, materialized, androidx.compose.ui.node.k.c)
                // Because this call comes before endNode, it runs inside the open node; it gets
                // the PlayArrow vector, a null second argument and d_2.l(Modifier, 27).
                androidx.compose.material3.h1_2.a(
                    Icons.Filled.PlayArrow,
                    null,
                    androidx.compose.foundation.layout.d_2.l(androidx.compose.ui.Modifier, 27),
                    androidx.compose.ui.graphics.v_2.d,
                    composer,
                    3504,
                    0
                )
                composer.endNode()
                return Unit
            }
            // composer.consume(l0_2.a) is cast to ColorScheme, so the composition local behind
            // l0_2.a must hold a ColorScheme here or the cast throws; its member a becomes the
            // third argument.
            1 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                if (!composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                // This differs from case 2 in three places: the value read from the composer,
                // FontWeight.Bold, and the integers 1572870 and 262074 instead of 6 and 262142. Change
                // these together.
                androidx.compose.material3.l4_2.b(
                    "保存",
                    null,
                    (composer.consume(androidx.compose.material3.l0_2.a) as androidx.compose.material3.ColorScheme).a,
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
                    1572870,
                    0,
                    262074
                )
                return Unit
            }
            // Cases 2 to 5 are the same call with only the string changed (保存, 取消, 更换封面, 手动导入),
            // each passing 6, 0 and 262142 as the trailing integers, with zeros, nulls and false
            // elsewhere.
            2 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                if (!composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                androidx.compose.material3.l4_2.b(
                    "保存",
                    null,
                    0L,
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
                    6,
                    0,
                    262142
                )
                return Unit
            }
            3 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                if (!composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                androidx.compose.material3.l4_2.b(
                    "取消",
                    null,
                    0L,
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
                    6,
                    0,
                    262142
                )
                return Unit
            }
            4 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                if (!composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                androidx.compose.material3.l4_2.b(
                    "更换封面",
                    null,
                    0L,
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
                    6,
                    0,
                    262142
                )
                return Unit
            }
            5 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                if (!composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                androidx.compose.material3.l4_2.b(
                    "手动导入",
                    null,
                    0L,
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
                    6,
                    0,
                    262142
                )
                return Unit
            }
            6 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                if (!composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                return Unit
            }
            // Compared with cases 2 to 5, this passes 确定, a third argument built by
            // a0_2.d(4283417591L), and 390 and 262138 in place of 6 and 262142; change these
            // together.
            7 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                if (!composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                androidx.compose.material3.l4_2.b(
                    "确定",
                    null,
                    androidx.compose.ui.graphics.a0_2.d(4283417591L),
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
                    390,
                    0,
                    262138
                )
                return Unit
            }
            // Case 8 reads nothing from p3 and has no skip check, so its body runs on every call;
            // a non-null p1 that is not a Bitmap fails the cast.
            8 -> {
                val bitmap = p1 as Bitmap?
                val composer = p2 as androidx.compose.runtime.Composer
                // Because the two group keys differ, switching between a null and a non-null
                // bitmap gives the composer a different group rather than reusing the other
                // branch's content.
                if (bitmap != null) {
                    // Each branch opens with its own integer key and ends with the same endReplaceGroup()
                    // call before returning. Keep each pair together when editing a branch.
                    composer.startReplaceGroup(-1850636743)
                    // asImageBitmap converts the Android Bitmap to a Compose ImageBitmap before it
                    // is passed with d_2.c and the integers 25008 and 232.
                    androidx.compose.foundation.y_2.c(
                        bitmap.asImageBitmap(),
                        androidx.compose.foundation.layout.d_2.c,
                        composer,
                        25008,
                        232
                    )
                    composer.endReplaceGroup()
                    return Unit
                }
                composer.startReplaceGroup(-1850373987)
                // With no bitmap, u.m_2.a gets a modifier built by y_2.f, as in case 0, but on
                // plain d_2.c with the fixed color from a0_2.d(4279900698L).
                u.m_2.a(
                    androidx.compose.foundation.y_2.f(
                        androidx.compose.foundation.layout.d_2.c,
                        androidx.compose.ui.graphics.a0_2.d(4279900698L),
                        androidx.compose.ui.graphics.RectangleShape
                    ),
                    composer,
                    6
                )
                composer.endReplaceGroup()
                return Unit
            }
            9 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                if (!composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                // This repeats case 3's text, but passes q1.u_2.k(15) as the fourth argument, with
                // 24582 and 262126 in place of 6 and 262142.
                androidx.compose.material3.l4_2.b(
                    "取消",
                    null,
                    0L,
                    q1.u_2.k(15),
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
                    262126
                )
                return Unit
            }
            10 -> {
                val bar = (p1 as androidx.compose.ui.layout.MeasureScope)
                val seg = p2 as androidx.compose.ui.layout.IntrinsicMeasurable
                val constraints = p3 as androidx.compose.ui.unit.Constraints
                // The value from bar.R(e0.b_2.a) is doubled and goes first into q1.b_2.i, then
                // comes off inner.width; the height is kept.
                val handlePx = bar.R(e0.b_2.a)
                val reservedHorizontal = handlePx * 2
                val inner = seg.e(q1.b_2.i(reservedHorizontal, 0, constraints.a))
                val height = inner.height
                // Example: handlePx = 8 gives reservedHorizontal = 16, so an inner placeable 120
                // wide and 40 high yields a 104 by 40 layout.
                val totalWidth = inner.width - reservedHorizontal
                // Here the placement block gets handlePx and 1; the else branch passes 0 in the
                // middle.
                val placeable = e0.a_2(handlePx, 1, inner)
                return bar.layout(totalWidth, height, emptyMap(), placeable)
            }
            else -> {
                val bar = (p1 as androidx.compose.ui.layout.MeasureScope)
                val seg = p2 as androidx.compose.ui.layout.IntrinsicMeasurable
                val constraints = p3 as androidx.compose.ui.unit.Constraints
                // This mirrors case 10 but reads e0.b_2.b. The doubled value, still named
                // reservedHorizontal, goes second into q1.b_2.i and comes off the height, so
                // handlePx = 8 and an inner 120 by 40 give 120 by 24.
                val handlePx = bar.R(e0.b_2.b)
                val reservedHorizontal = handlePx * 2
                val inner = seg.e(q1.b_2.i(0, reservedHorizontal, constraints.a))
                val totalHeight = inner.height - reservedHorizontal
                val width = inner.width
                val placeable = e0.a_2(handlePx, 0, inner)
                return bar.layout(width, totalHeight, emptyMap(), placeable)
            }
        }
    }
}
