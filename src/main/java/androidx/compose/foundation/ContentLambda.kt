/*
 * Routes one two-argument lambda interface to thirty different bodies, chosen by the caseIndex
 * fixed at construction. Indices 0 to 6 compute a value from a scope and a state object, and 7 to
 * 10 forward an Int to one of four calls on an r0_2. Index 11 and up emit Compose content through
 * a Composer and return Unit. Every composable body tests shouldExecute first and calls only skipToGroupEnd when shouldExecute
 * returns false. Arguments are cast without checks, so each caller must pair an index with the
 * argument types its branch expects.
 */
package androidx.compose.foundation

import androidx.compose.foundation.lazy.e
import androidx.compose.foundation.lazy.grid.d
import androidx.compose.foundation.pager.d
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.a
import androidx.compose.material3.l4_2
import androidx.compose.material3.q
import androidx.compose.material3.s
import androidx.compose.runtime.*
import androidx.compose.ui.graphics.vector.*
import app.ui.support.selectByWindowSize
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.ui.materialize

/**
 * caseIndex is read on every invoke and never changes after construction. Any value outside 0 to
 * 28, including negatives, falls to the else branch and runs invoke_29.
 */
class ContentLambda(@JvmField val caseIndex: Int) : (Any?, Any?) -> Any? {
    /**
     * The when result is the return value. Branches 0 to 10 return what their helper returns,
     * while 11 onward yield unit explicitly because their helpers return nothing. A wrong argument
     * type for the chosen index throws ClassCastException at the cast, before any helper runs.
     */
    override fun invoke(composable: Any?, p1: Any?): Any? {
        val unit = Unit
        return when (caseIndex) {
            0 -> invoke_0(composable as n0.a_2, p1 as ScrollState)
            1 -> invoke_1(composable as n0.a_2, p1 as androidx.compose.foundation.lazy.LazyListState)
            // Index 2 is the only branch whose first argument is a grid scope and whose second is
            // an Int; its helper ignores both.
            2 -> invoke_2(composable as androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope, p1 as Int)
            3 -> invoke_3(composable as n0.a_2, p1 as androidx.compose.foundation.lazy.grid.LazyGridState)
            4 -> invoke_4(composable as n0.a_2, p1 as androidx.compose.runtime.saveable.SaveableStateRegistry)
            5 -> invoke_5(composable as n0.a_2, p1 as androidx.compose.foundation.pager.PagerState)
            6 -> invoke_6(composable as n0.a_2, p1 as androidx.compose.foundation.text.j2_2)
            // Cases 7 to 10 pass the Int through unchanged. The helpers below are declared in the
            // order 7, 10, 9, 8, but each case calls the helper with its own number, so case 8
            // reaches Y and case 10 reaches f.
            7 -> invoke_7(composable as androidx.compose.ui.layout.IntrinsicMeasurable, p1 as Int)
            8 -> invoke_8(composable as androidx.compose.ui.layout.IntrinsicMeasurable, p1 as Int)
            9 -> invoke_9(composable as androidx.compose.ui.layout.IntrinsicMeasurable, p1 as Int)
            10 -> invoke_10(composable as androidx.compose.ui.layout.IntrinsicMeasurable, p1 as Int)
            11 -> {
                invoke_11(composable as androidx.compose.runtime.Composer, p1 as Int)
                unit
            }
            12 -> {
                invoke_12(composable as androidx.compose.runtime.Composer, p1 as Int)
                unit
            }
            13 -> {
                invoke_13(composable as androidx.compose.runtime.Composer, p1 as Int)
                unit
            }
            14 -> {
                invoke_14(composable as androidx.compose.runtime.Composer, p1 as Int)
                unit
            }
            15 -> {
                invoke_15(composable as androidx.compose.runtime.Composer, p1 as Int)
                unit
            }
            16 -> {
                invoke_16(composable as androidx.compose.runtime.Composer, p1 as Int)
                unit
            }
            17 -> {
                invoke_17(composable as androidx.compose.runtime.Composer, p1 as Int)
                unit
            }
            18 -> {
                invoke_18(composable as androidx.compose.runtime.Composer, p1 as Int)
                unit
            }
            19 -> {
                invoke_19(composable as androidx.compose.runtime.Composer, p1 as Int)
                unit
            }
            20 -> {
                invoke_20(composable as androidx.compose.runtime.Composer, p1 as Int)
                unit
            }
            21 -> {
                invoke_21(composable as androidx.compose.runtime.Composer, p1 as Int)
                unit
            }
            22 -> {
                invoke_22(composable as androidx.compose.runtime.Composer, p1 as Int)
                unit
            }
            23 -> {
                invoke_23(composable as androidx.compose.runtime.Composer, p1 as Int)
                unit
            }
            24 -> {
                invoke_24(composable as androidx.compose.runtime.Composer, p1 as Int)
                unit
            }
            25 -> {
                invoke_25(composable as androidx.compose.runtime.Composer, p1 as Int)
                unit
            }
            26 -> {
                invoke_26(composable as androidx.compose.runtime.Composer, p1 as Int)
                unit
            }
            27 -> {
                invoke_27(composable as androidx.compose.runtime.Composer, p1 as Int)
                unit
            }
            28 -> {
                invoke_28(composable as androidx.compose.runtime.Composer, p1 as Int)
                unit
            }
            else -> {
                // Besides 29 itself, every index not listed above ends up here.
                invoke_29(composable as androidx.compose.runtime.Composer, p1 as Int)
                unit
            }
        }
    }

    /**
     * Reads it.a.intValue and returns that result as is; scope is not used.
     */
    private fun invoke_0(scope: n0.a_2, it: ScrollState): Any? {
        return it.a.intValue
    }

    private fun invoke_1(scope: n0.a_2, it: androidx.compose.foundation.lazy.LazyListState): Any? {
        // Two values are read, from it.e.b and then it.e.c, each as intValue, and are passed to
        // listOf in that order.
        val saved = listOf(it.e.b.intValue, it.e.c.intValue)
        return saved
    }

    private fun invoke_2(scope: androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope, index: Int): Any? {
        // Every index gets an equal result: w8.a_2.b is called with 1 whatever the index, and its
        // value is wrapped in d_2.
        val span = w8.a_2.b(1)
        return androidx.compose.foundation.lazy.grid.d_2(span)
    }

    private fun invoke_3(scope: n0.a_2, args: androidx.compose.foundation.lazy.grid.LazyGridState): Any? {
        // Same shape as invoke_1, but reading args.d.b and then args.d.c.
        val saved = listOf(args.d.b.intValue, args.d.c.intValue)
        return saved
    }

    /** Saves the map, or nothing when it is empty. */
    private fun invoke_4(scope: n0.a_2, it: androidx.compose.runtime.saveable.SaveableStateRegistry): Any? {
        // it.performSave() is called once; the same map object is tested and returned, so this method makes
        // no copy.
        val map = it.performSave()
        return if (map.isEmpty()) null else map
    }

    private fun invoke_5(scope: n0.a_2, args: androidx.compose.foundation.pager.PagerState): Any? {
        // Three values are passed in order: args.currentPage, the MutableFloatState value coerced into the
        // range -0.5f..0.5f, and args.pageCount. The cast of args.d.d to MutableFloatState throws if that field
        // holds another type.
        val saved = listOf(
            args.currentPage,
            (args.d.d as androidx.compose.runtime.MutableFloatState).floatValue.coerceIn(-0.5f, 0.5f),
            args.pageCount
        )
        return saved
    }

    /**
     * The second value is true only when args.f.value is s1_2.Vertical; any other s1_2 value gives
     * false, and a value of another type throws at the cast.
     */
    private fun invoke_6(scope: n0.a_2, args: androidx.compose.foundation.text.j2_2): Any? {
        val saved = listOf(
            args.a.floatValue,
            (args.f.value as androidx.compose.foundation.gestures.Orientation) == androidx.compose.foundation.gestures.Orientation.Vertical
        )
        return saved
    }

    private fun invoke_7(measurable: androidx.compose.ui.layout.IntrinsicMeasurable, constraints: Int): Any? {
        // The Int comes straight from the caller of invoke and reaches minIntrinsicWidth unchanged.
        return measurable.minIntrinsicWidth(constraints)
    }

    private fun invoke_10(measurable: androidx.compose.ui.layout.IntrinsicMeasurable, constraints: Int): Any? {
        return measurable.maxIntrinsicHeight(constraints)
    }

    private fun invoke_9(measurable: androidx.compose.ui.layout.IntrinsicMeasurable, constraints: Int): Any? {
        return measurable.minIntrinsicHeight(constraints)
    }

    private fun invoke_8(measurable: androidx.compose.ui.layout.IntrinsicMeasurable, constraints: Int): Any? {
        return measurable.maxIntrinsicWidth(constraints)
    }

    private fun invoke_11(composer: androidx.compose.runtime.Composer, changed: Int) {
        // shouldExecute receives bit 0 of changed and whether the low two bits differ from 2. For changed = 2 it
        // gets 0 and false; for changed = 3 it gets 1 and true; for changed = 0 it gets 0 and
        // true.
        // The body runs unless the composer can skip it.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // Draws the icon Icons.AutoMirrored.Filled.ArrowBack with the string 返回 as the second argument; 48 and 12
            // are passed as given.
            androidx.compose.material3.h1_2.a(Icons.AutoMirrored.Filled.ArrowBack, "返回", null, 0L, composer, 48, 12)
        } else {
            // skipToGroupEnd runs only when shouldExecute returns false, and on that path this lambda emits nothing.
            composer.skipToGroupEnd()
        }
    }

    private fun invoke_12(composer: androidx.compose.runtime.Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // Emits the string 歌单名称 with color field a of the k0_2 read through
            // composer.consume(l0_2.a). The other arguments are null, 0 or false, and the last three
            // ints are passed as given.
            l4_2.b(
                "歌单名称",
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
                6,
                0,
                262138,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun invoke_13(composer: androidx.compose.runtime.Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // Unlike invoke_12, this passes 0L for the color and FontWeight.Bold as the fifth argument,
            // with its own trailing ints.
            l4_2.b(
                "编辑歌单",
                null,
                0L,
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
                262078,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun invoke_14(composer: androidx.compose.runtime.Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // Body identical to invoke_11, so indices 11 and 14 emit the same icon and string.
            androidx.compose.material3.h1_2.a(Icons.AutoMirrored.Filled.ArrowBack, "返回", null, 0L, composer, 48, 12)
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun invoke_15(composer: androidx.compose.runtime.Composer, changed: Int) {
        // When shouldExecute returns true, this body emits nothing at all; only the false path calls skipToGroupEnd.
        if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            composer.skipToGroupEnd()
        }
    }

    private fun invoke_16(composer: androidx.compose.runtime.Composer, changed: Int) {
        // Same empty body as invoke_15.
        if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            composer.skipToGroupEnd()
        }
    }

    private fun invoke_17(composer: androidx.compose.runtime.Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // w8.a_2.e is a static field shared by every caller and is never reset here. Once set,
            // it keeps its value for the life of the process, so edits to the path below take
            // effect only while that field is still null.
            var searchIcon = w8.a_2.e
            // Builds the search icon once and caches it.
            if (searchIcon == null) {
                // The vector is named Filled.Search with all four sizes 24; 0L, 0, false and 96
                // are passed as given.
                val builder = androidx.compose.ui.graphics.vector.f_2(
                    "Filled.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96
                )
                val defaultFillType = androidx.compose.ui.graphics.vector.DefaultFillType
                val fill = androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color.Black)
                // Commands are appended in call order, and reordering any of them changes the
                // resulting path. All coordinates lie inside the 24 by 24 space given to the
                // builder.
                val path = androidx.compose.ui.graphics.vector.PathBuilder()
                path.moveTo(15.5f, 14.0f)
                path.horizontalLineToRelative(-0.79f)
                path.lineToRelative(-0.28f, -0.27f)
                path.curveTo(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f)
                path.curveTo(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f)
                path.reflectiveCurveTo(3.0f, 5.91f, 3.0f, 9.5f)
                path.reflectiveCurveTo(5.91f, 16.0f, 9.5f, 16.0f)
                path.curveToRelative(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f)
                path.lineToRelative(0.27f, 0.28f)
                path.verticalLineToRelative(0.79f)
                path.lineToRelative(5.0f, 4.99f)
                path.lineTo(20.49f, 19.0f)
                path.lineToRelative(-4.99f, -5.0f)
                path.close()
                path.moveTo(9.5f, 14.0f)
                path.curveTo(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f)
                path.reflectiveCurveTo(7.01f, 5.0f, 9.5f, 5.0f)
                path.reflectiveCurveTo(14.0f, 7.01f, 14.0f, 9.5f)
                path.reflectiveCurveTo(11.99f, 14.0f, 9.5f, 14.0f)
                path.close()
                // builder.build() is called only after f_2.a has added path.b with the fill. The
                // result is stored into the cache field before it is drawn, so a second pass skips
                // the whole block.
                builder.addPath(path.nodes, fill = fill)
                searchIcon = builder.build()
                w8.a_2.e = searchIcon
            }
            // The tint is the k0_2 field s, the same field invoke_18 uses, read on every pass
            // rather than cached with the icon.
            androidx.compose.material3.h1_2.a(
                searchIcon, null, null,
                (composer.consume(androidx.compose.material3.l0_2.a) as androidx.compose.material3.ColorScheme).s,
                composer, 48, 4
            )
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun invoke_18(composer: androidx.compose.runtime.Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // Uses its own cache field, w0.c_2.b, independent of the one in invoke_17, so each
            // icon is built at most once on its own.
            var clearIcon = w0.c_2.b
            // Builds the clear icon once and caches it.
            if (clearIcon == null) {
                // Named Filled.Clear, with the same sizes and trailing values as the search icon.
                val builder = androidx.compose.ui.graphics.vector.f_2(
                    "Filled.Clear", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96
                )
                val defaultFillType = androidx.compose.ui.graphics.vector.DefaultFillType
                val fill = androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color.Black)
                val path = androidx.compose.ui.graphics.vector.PathBuilder()
                // Eleven p calls follow this r call. Every point has a partner mirrored through
                // (12, 12); for example (19, 6.41) pairs with (5, 17.59).
                path.moveTo(19.0f, 6.41f)
                path.lineTo(17.59f, 5.0f)
                path.lineTo(12.0f, 10.59f)
                path.lineTo(6.41f, 5.0f)
                path.lineTo(5.0f, 6.41f)
                path.lineTo(10.59f, 12.0f)
                path.lineTo(5.0f, 17.59f)
                path.lineTo(6.41f, 19.0f)
                path.lineTo(12.0f, 13.41f)
                path.lineTo(17.59f, 19.0f)
                path.lineTo(19.0f, 17.59f)
                path.lineTo(13.41f, 12.0f)
                path.close()
                builder.addPath(path.nodes, fill = fill)
                clearIcon = builder.build()
                w0.c_2.b = clearIcon
            }
            // Drawn with the same trailing arguments and tint field as the search icon in
            // invoke_17.
            androidx.compose.material3.h1_2.a(
                clearIcon, null, null,
                (composer.consume(androidx.compose.material3.l0_2.a) as androidx.compose.material3.ColorScheme).s,
                composer, 48, 4
            )
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun invoke_19(composer: androidx.compose.runtime.Composer, changed: Int) {
        // Same empty body as invoke_15.
        if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            composer.skipToGroupEnd()
        }
    }

    private fun invoke_20(composer: androidx.compose.runtime.Composer, changed: Int) {
        // Same empty body as invoke_15.
        if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            composer.skipToGroupEnd()
        }
    }

    private fun invoke_21(composer: androidx.compose.runtime.Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // Emits 处理中 with color field q and FontWeight.Bold, so it differs from invoke_13 in both color
            // and trailing ints.
            l4_2.b(
                "处理中",
                null,
                (composer.consume(androidx.compose.material3.l0_2.a) as androidx.compose.material3.ColorScheme).q,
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
                262074,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun invoke_22(composer: androidx.compose.runtime.Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // Inputs for a node built inline: paddedModifier comes from a_2.k with 32, and
            // measurePolicy from arrangement e and alignment B with 54.
            val modifierCompanion = androidx.compose.ui.Modifier
            val horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally
            val verticalArrangement = androidx.compose.foundation.layout.Arrangement.Center
            val paddedModifier = androidx.compose.foundation.layout.a_2.k(modifierCompanion, 32)
            val measurePolicy = u.r_2.a(verticalArrangement, horizontalAlignment, composer, 54)
            // The key hash is taken from compositeKeyHashCode before startReusableNode runs, and below it decides whether the hash
            // has to be written again.
            val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(paddedModifier)
            // constructor is used only on the path where inserting is true.
            val constructor: androidx.compose.ui.node.d0 = androidx.compose.ui.node.k.b
            composer.startReusableNode()
            // Creates the layout node while inserting, otherwise reuses the existing one.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            // These writes follow the create-or-reuse step in a fixed order: measurePolicy through
            // k.e, localMap through k.d, then the key hash if needed, then the materialized
            // modifier through k.c.
            androidx.compose.runtime.b_2.y(composer, measurePolicy, androidx.compose.ui.node.k.e)
            androidx.compose.runtime.b_2.y(composer, localMap, androidx.compose.ui.node.k.d)
            val setCompositeKeyHash = androidx.compose.ui.node.k.f
            // The hash is written when inserting is true or when rememberedValue() differs from it. A reused node whose
            // rememberedValue() already equals compositeKeyHash skips this call.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                android.support.v4.media.session.a_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.b_2.y(composer, materialized, androidx.compose.ui.node.k.c)
            // Children follow in order: c2_2.a with the d_2.l(48) modifier and color field a, then
            // u.c_2.b with d_2.g(16), then the text.
            val indicatorModifier = androidx.compose.foundation.layout.d_2.l(modifierCompanion, 48)
            val colorSchemeLocal: CompositionLocal<*> = androidx.compose.material3.l0_2.a
            androidx.compose.material3.c2_2.a(
                indicatorModifier,
                (composer.consume(colorSchemeLocal) as androidx.compose.material3.ColorScheme).a,
                4,
                0L,
                0,
                0.0f,
                composer,
                390,
                56,
            )
            u.c_2.b(composer, androidx.compose.foundation.layout.d_2.g(modifierCompanion, 16))
            // The text takes color field s, read through the same local as the child above, and
            // the size from q1.u_2.k(14).
            l4_2.b(
                "正在读取音频文件信息...",
                null,
                (composer.consume(colorSchemeLocal) as androidx.compose.material3.ColorScheme).s,
                q1.u_2.k(14),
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
                262122,
            )
            // endNode() pairs with the startReusableNode call above, and every child must stay between the two.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun invoke_23(composer: androidx.compose.runtime.Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // The color is the fixed v_2.d, not a k0_2 field, so this text ignores the colors read
            // through consume.
            l4_2.b(
                "翻译失败",
                null,
                androidx.compose.ui.graphics.v_2.d,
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
                1573254,
                0,
                262074,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun invoke_24(composer: androidx.compose.runtime.Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // g6.a_2.t() is called on each pass that runs the body; this method keeps no cache of
            // its own.
            val icon = g6.a_2.t()
            val iconTint = androidx.compose.ui.graphics.v_2.d
            // The size is the value selectByWindowSize returns for 42, 48 and 54, applied
            // through d_2.l; the tint is v_2.d.
            androidx.compose.material3.h1_2.a(
                icon, null,
                androidx.compose.foundation.layout.d_2.l(androidx.compose.ui.Modifier, app.ui.support.selectByWindowSize(42, 48, 54, composer)),
                iconTint, composer, 3120, 0
            )
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun invoke_25(composer: androidx.compose.runtime.Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // Same arguments as invoke_24, but the icon comes from c_2.C().
            val icon = android.support.v4.media.session.c_2.C()
            val iconTint = androidx.compose.ui.graphics.v_2.d
            androidx.compose.material3.h1_2.a(
                icon, null,
                androidx.compose.foundation.layout.d_2.l(androidx.compose.ui.Modifier, app.ui.support.selectByWindowSize(42, 48, 54, composer)),
                iconTint, composer, 3120, 0
            )
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun invoke_26(composer: androidx.compose.runtime.Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // The tint is v_2.d passed through v_2.c with 0.9f. The size candidates are 28, 32 and
            // 36 instead of 42, 48 and 54.
            val icon = Icons.AutoMirrored.Filled.List
            val iconTint = androidx.compose.ui.graphics.v_2.c(0.9f, androidx.compose.ui.graphics.v_2.d)
            androidx.compose.material3.h1_2.a(
                icon, null,
                androidx.compose.foundation.layout.d_2.l(androidx.compose.ui.Modifier, app.ui.support.selectByWindowSize(28, 32, 36, composer)),
                iconTint, composer, 3120, 0
            )
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun invoke_27(composer: androidx.compose.runtime.Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // Body identical to invoke_24.
            val icon = g6.a_2.t()
            val iconTint = androidx.compose.ui.graphics.v_2.d
            androidx.compose.material3.h1_2.a(
                icon, null,
                androidx.compose.foundation.layout.d_2.l(androidx.compose.ui.Modifier, app.ui.support.selectByWindowSize(42, 48, 54, composer)),
                iconTint, composer, 3120, 0
            )
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun invoke_28(composer: androidx.compose.runtime.Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // Body identical to invoke_25.
            val icon = android.support.v4.media.session.c_2.C()
            val iconTint = androidx.compose.ui.graphics.v_2.d
            androidx.compose.material3.h1_2.a(
                icon, null,
                androidx.compose.foundation.layout.d_2.l(androidx.compose.ui.Modifier, app.ui.support.selectByWindowSize(42, 48, 54, composer)),
                iconTint, composer, 3120, 0
            )
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun invoke_29(composer: androidx.compose.runtime.Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // Identical to invoke_26; this is also the body for every caseIndex the when does not
            // list.
            val icon = Icons.AutoMirrored.Filled.List
            val iconTint = androidx.compose.ui.graphics.v_2.c(0.9f, androidx.compose.ui.graphics.v_2.d)
            androidx.compose.material3.h1_2.a(
                icon, null,
                androidx.compose.foundation.layout.d_2.l(androidx.compose.ui.Modifier, app.ui.support.selectByWindowSize(28, 32, 36, composer)),
                iconTint, composer, 3120, 0
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
