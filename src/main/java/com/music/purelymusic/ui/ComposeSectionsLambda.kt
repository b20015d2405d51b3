/*
 * Renders one of six pieces of composable UI from a single three-argument function object. The
 * integer branch picks a case in invoke, and each case casts the three untyped fields to its own
 * inputs. The scope, composer and change mask arrive as invoke's arguments. Every case except 4
 * first asks composer.shouldExecute whether to emit anything, and calls composer.skipToGroupEnd instead when it returns
 * false. Cases that build a layout node follow one order: startReusableNode, create or reuse the node, set the
 * measure policy, local map, key hash and modifier, emit the children, then close with endNode().
 * Click actions are cached in the composer's slot and rebuilt only when their inputs change.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.music.purelymusic.ui

import androidx.compose.runtime.*
import androidx.compose.material3.*
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxHeight
import com.music.purelymusic.model.Song
import com.music.purelymusic.viewmodel.PlayerViewModel
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.ui.materialize
import androidx.compose.foundation.shape.CircleShape

/**
 * Composable content lambdas shared by several screens; [branch] selects which one is rendered.
 */
class ComposeSectionsLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val branch: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Reorders the arguments so the state lands in second and options in third, which is what case
     * 3 casts. Passing them to the primary constructor in the order they arrive here would make
     * those casts fail at composition time.
     */
    constructor(viewModel: PlayerViewModel, options: List<*>, state: androidx.compose.runtime.MutableState<Any?>) : this(viewModel, state, options, 3)
    /**
     * Puts viewModel in first, the haze state in second and the navigation controller in third,
     * matching the casts of case 4, and fixes branch at 4.
     */
    constructor(hazeState: dev.chrisbanes.haze.p_2, viewModel: PlayerViewModel, navController: androidx.navigation.NavHostController) : this(viewModel, hazeState, navController, 4)

    /**
     * Always returns Unit; the result is what gets emitted through the composer. Each case's casts
     * must match how the object was built, or a ClassCastException is thrown when it is invoked.
     */
    override fun invoke(scope: Any?, composerIn: Any?, changedIn: Any?): Any? {
        // Any branch value outside 0 to 4, including negative ones, falls through to the
        // segmented-row case.
        when (branch) {
            // Sort options inside the glass dropdown menu
            0 -> {
                val viewModel = first as PlayerViewModel
                val selectedState = third as androidx.compose.runtime.MutableState<Any?>
                val expandedState = second as androidx.compose.runtime.MutableState<Any?>
                val menu = scope as androidx.compose.foundation.layout.ColumnScope
                val composer = composerIn as androidx.compose.runtime.Composer
                val changed = changedIn as Int
                // shouldExecute's second argument is false only when bits 0x11 of changed equal exactly 16.
                // For changed = 0x10 it is false; for 0, 0x01 or 0x11 it is true. When shouldExecute returns
                // false, no menu items are emitted.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    listOf(
                        Pair("recent", if (viewModel.currentLanguage == "zh") "最近添加" else "Recent"),
                        Pair("title", if (viewModel.currentLanguage == "zh") "歌名" else "Title"),
                        Pair("duration", if (viewModel.currentLanguage == "zh") "时长" else "Duration")
                    ).forEach { (key, label) ->
                        val icon = Icons.Filled.KeyboardArrowDown
                        val keyChanged = composer.changed(key)
                        var onClick: Any? = composer.rememberedValue()
                        // The action is rebuilt only when f reports that key changed or the slot
                        // still holds the Composer.Empty marker. Otherwise the lambda stored by updateRememberedValue on an
                        // earlier pass is reused, so items keep stable click actions.
                        if (keyChanged || onClick == androidx.compose.runtime.Composer.Empty) {
                            // The action captures this item's key together with both states. updateRememberedValue
                            // stores it so that rememberedValue() returns it on the next pass.
                            onClick = androidx.compose.foundation.gestures.i_2(key, expandedState, selectedState, 9)
                            composer.updateRememberedValue(onClick)
                        }
                        // All three items pass false as the third argument, whatever value
                        // selectedState holds.
                        GlassComponentsKt.GlassNavItem(label, icon, false, onClick as () -> Unit, composer, 0, 4)
                    }
                } else composer.skipToGroupEnd()
            }
            // Player content: either the full view or the two animated panes
            1 -> {
                val viewModel = first as PlayerViewModel
                val visibleState = second as androidx.compose.runtime.MutableState<Any?>
                val song = third as Song
                val visible = scope as Boolean
                val composer = composerIn as androidx.compose.runtime.Composer
                val changed = changedIn as Int
                // Adds visible's own change bits when bits 6 of changed are clear. With changed =
                // 0, g(visible) returning true gives 4 and false gives 2. If bit 2 or 4 is already
                // set, the added value is 0. shouldExecute then passes false only when bits 0x13 of the result
                // equal 18.
                val localChanged = changed or if ((changed and 6) == 0) if (composer.changed(visible)) 4 else 2 else 0
                if (composer.shouldExecute((localChanged and 0x13) != 18, localChanged and 1)) {
                    // When visible is true, AlbumHeader is shown alone. When it is false, a
                    // full-size box holds two panes that animate against each other.
                    if (visible) {
                        // The two branches use different startReplaceGroup keys, each closed by its own endReplaceGroup(),
                        // so their groups stay apart when visible flips.
                        composer.startReplaceGroup(527643913)
                        AlbumHeader.PlayerSectionTop(viewModel, androidx.compose.foundation.layout.d_2.c, composer, 0x30)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(527875700)
                        val fillMaxSize: FillElement = androidx.compose.foundation.layout.d_2.c
                        val boxPolicy = u.m_2.d(androidx.compose.ui.Alignment.Center, false)
                        val keyHash = composer.compositeKeyHashCode.hashCode()
                        val localMap = composer.currentCompositionLocalMap
                        val materialized = composer.materialize(fillMaxSize)
                        val nodeFactory = androidx.compose.ui.node.k.b
                        composer.startReusableNode()
                        // inserting decides between creating a new node with the factory and reusing the
                        // current one through useNode. The setters that follow run in both cases.
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        androidx.compose.runtime.b_2.y(composer, boxPolicy, androidx.compose.ui.node.k.e)
                        androidx.compose.runtime.b_2.y(composer, localMap, androidx.compose.ui.node.k.d)
                        val setKeyHash = androidx.compose.ui.node.k.f
                        // The key hash is written when the node is new or when the stored slot
                        // value differs from keyHash. An unchanged hash skips the a_2.v call.
                        if (composer.inserting || composer.rememberedValue() != keyHash) {
                            android.support.v4.media.session.a_2.v(keyHash, composer, keyHash, setKeyHash)
                        }
                        androidx.compose.runtime.b_2.y(composer, materialized, androidx.compose.ui.node.k.c)
                        // hidden is the inverse of visibleState. The first pane is therefore
                        // targeted visible exactly when the second one is not, so at most one is
                        // heading on screen at a time.
                        val hidden = !(visibleState.value as Boolean)
                        val easing = androidx.compose.animation.core.FastOutSlowInEasing
                        val enter = androidx.compose.animation.fadeIn(androidx.compose.animation.core.tween(300, easing = easing))
                            .plus(androidx.compose.animation.scaleIn(androidx.compose.animation.core.tween(300, easing = easing), 0.95f))
                        val exit = androidx.compose.animation.fadeOut(androidx.compose.animation.core.tween(300, easing = easing))
                            .plus(androidx.compose.animation.scaleOut(androidx.compose.animation.core.tween(300, easing = easing)))
                        // The first pane uses fillMaxWidth with 0.85f as its modifier. Its content lambda
                        // is built from visibleState and song.
                        androidx.compose.animation.i0_2.b(
                            hidden,
                            androidx.compose.ui.Modifier.fillMaxWidth(0.85f), enter,
                            exit, null,
                            m0.i_2.d(-255900195, androidx.compose.foundation.gestures.f0_2(5, visibleState, song), composer),
                            composer, 196656, 16
                        )
                        // The second pane follows visibleState directly. Its enter and exit specs
                        // are rebuilt with the same values rather than reusing enter and exit.
                        androidx.compose.animation.i0_2.b(
                            visibleState.value as Boolean, fillMaxSize,
                            androidx.compose.animation.fadeIn(androidx.compose.animation.core.tween(300, easing = easing))
                                .plus(androidx.compose.animation.scaleIn(androidx.compose.animation.core.tween(300, easing = easing), 0.95f)),
                            androidx.compose.animation.fadeOut(androidx.compose.animation.core.tween(300, easing = easing))
                                .plus(androidx.compose.animation.scaleOut(androidx.compose.animation.core.tween(300, easing = easing))),
                            null, m0.i_2.d(849452820, PlayButtonRow(viewModel, 1), composer), composer, 196656, 16
                        )
                        // endNode() closes the box node, and endReplaceGroup() then closes the group opened
                        // by startReplaceGroup(527875700). The closing order must mirror the opening order.
                        composer.endNode()
                        composer.endReplaceGroup()
                    }
                } else composer.skipToGroupEnd()
            }
            // App info card with the feature list and a confirm button
            2 -> {
                val locale = first as String
                val items = second as List<Triple<androidx.compose.ui.graphics.vector.ImageVector, String, String>>
                val onClick = third as () -> Unit
                val scopeLiquid = scope as androidx.compose.foundation.layout.BoxScope
                val composer = composerIn as androidx.compose.runtime.Composer
                val changed = changedIn as Int
                val start = androidx.compose.ui.Alignment.Start
                // Same skip rule as case 0: bits 0x11 of changed equal to 16 is the only pattern
                // that passes false to R.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val columnPolicy = u.r_2.a(androidx.compose.foundation.layout.Arrangement.Top, start, composer, 0)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val modifier = androidx.compose.ui.Modifier
                    val materialized = composer.materialize(modifier)
                    val nodeFactory = androidx.compose.ui.node.k.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.b_2.y(composer, columnPolicy, androidx.compose.ui.node.k.e)
                    androidx.compose.runtime.b_2.y(composer, localMap, androidx.compose.ui.node.k.d)
                    val setKeyHash = androidx.compose.ui.node.k.f
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        android.support.v4.media.session.a_2.v(keyHash, composer, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.y(composer, materialized, androidx.compose.ui.node.k.c)
                    locale == "zh"
                    val accent = palette.BrandColors.accent
                    val titleWeight = FontWeight.Bold
                    // The heading text is the same in every locale; only the tagline below
                    // switches on whether locale equals "zh".
                    androidx.compose.material3.l4_2.b(
                        "Purely Music 3.0", null, accent, q1.u_2.k(14), titleWeight, null, 0L, null,
                        0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058
                    )
                    val spacing = 8f
                    // spacing, 8f, is reused twice: as the gap under the heading here and as each
                    // feature row's padding in the loop.
                    u.c_2.b(composer, androidx.compose.foundation.layout.d_2.g(modifier, spacing))
                    androidx.compose.material3.l4_2.b(
                        if (locale == "zh") "听感，焕然一新。" else "A more fluid way to listen.",
                        null, 0L, q1.u_2.k(27), titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0,
                        262062
                    )
                    u.c_2.b(composer, androidx.compose.foundation.layout.d_2.g(modifier, 20f))
                    // The loop sits inside its own startReplaceGroup group, closed by endReplaceGroup() after it. An empty
                    // items list emits only that group, leaving the heading, the tagline, the
                    // spacers and the button.
                    composer.startReplaceGroup(-855334738)
                    // Each triple becomes one row: a LiquidGlass sized by d_2.l with 40f holding
                    // the icon, then a column with the title over the subtitle.
                    for ((icon, title, subtitle) in items) {
                        val rowModifier = androidx.compose.foundation.layout.a_2.m(
                            modifier.fillMaxWidth(1.0f), 0.0f, spacing, 1
                        )
                        val centerVertically = androidx.compose.ui.Alignment.CenterVertically
                        // The row uses androidx.compose.foundation.layout.Arrangement.Start for arrangement and centerVertically for alignment;
                        // 48 is the mask passed with them.
                        val rowPolicy = u.s0_2.a(androidx.compose.foundation.layout.Arrangement.Start, centerVertically, composer, 48)
                        val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                        val rowLocalMap = composer.currentCompositionLocalMap
                        val rowMaterialized = composer.materialize(rowModifier)
                        val rowNodeFactory = androidx.compose.ui.node.k.b
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(rowNodeFactory)
                        } else {
                            composer.useNode()
                        }
                        val setMeasurePolicy = androidx.compose.ui.node.k.e
                        androidx.compose.runtime.b_2.y(composer, rowPolicy, setMeasurePolicy)
                        val setLocalMap = androidx.compose.ui.node.k.d
                        androidx.compose.runtime.b_2.y(composer, rowLocalMap, setLocalMap)
                        val setRowKeyHash = androidx.compose.ui.node.k.f
                        if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                            android.support.v4.media.session.a_2.v(rowKeyHash, composer, rowKeyHash, setRowKeyHash)
                        }
                        val setModifier = androidx.compose.ui.node.k.c
                        androidx.compose.runtime.b_2.y(composer, rowMaterialized, setModifier)
                        LiquidGlassKt.LiquidGlass(
                            androidx.compose.foundation.layout.d_2.l(modifier, 40f), CircleShape, false, null, 0.0f, 0.0f,
                            0.0f, 0.0f,
                            m0.i_2.d(-1527676662, androidx.compose.foundation.gestures.x_2(5, icon), composer), composer,
                            100663302, 252
                        )
                        val textModifier = androidx.compose.foundation.layout.a_2.o(modifier, 12f, 0.0f, 0.0f, 0.0f, 14)
                        if (!(1.0f > 0.0)) {
                            v.a_2.a("invalid weight; must be greater than zero")
                        }
                        // LayoutWeightElement(1.0f, true) makes the text column fill the width
                        // left in the row after the icon surface.
                        val weightedModifier = textModifier.then(LayoutWeightElement(1.0f, true))
                        val textPolicy = u.r_2.a(androidx.compose.foundation.layout.Arrangement.Top, start, composer, 0)
                        val textKeyHash = composer.compositeKeyHashCode.hashCode()
                        val textLocalMap = composer.currentCompositionLocalMap
                        val textMaterialized = composer.materialize(weightedModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            // The column reuses rowNodeFactory and the row's setters, since they
                            // are the same node.k values.
                            composer.createNode(rowNodeFactory)
                        } else {
                            composer.useNode()
                        }
                        androidx.compose.runtime.b_2.y(composer, textPolicy, setMeasurePolicy)
                        androidx.compose.runtime.b_2.y(composer, textLocalMap, setLocalMap)
                        if (composer.inserting || composer.rememberedValue() != textKeyHash) {
                            android.support.v4.media.session.a_2.v(textKeyHash, composer, textKeyHash, setRowKeyHash)
                        }
                        androidx.compose.runtime.b_2.y(composer, textMaterialized, setModifier)
                        val itemWeight = FontWeight.SemiBold
                        // The title uses weight FontWeight.SemiBold, which differs from the heading's FontWeight.Bold.
                        androidx.compose.material3.l4_2.b(
                            title, null, 0L, q1.u_2.k(16), itemWeight, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 1597440, 0, 262062
                        )
                        // The subtitle colour is field s of the k0_2 read from l0_2.a through
                        // composer.consume.
                        androidx.compose.material3.l4_2.b(
                            subtitle, null,
                            (composer.consume(androidx.compose.material3.l0_2.a) as androidx.compose.material3.ColorScheme).s,
                            q1.u_2.k(13), null, null, 0L, null, q1.u_2.k(18), 0, false, 0, 0, null, composer, 24576,
                            48, 260074
                        )
                        // The first endNode() closes the text column and the second closes the row.
                        // Dropping either one would nest the next item inside this one.
                        composer.endNode()
                        composer.endNode()
                    }
                    composer.endReplaceGroup()
                    u.c_2.b(composer, androidx.compose.foundation.layout.d_2.g(modifier, 16f))
                    // The confirm button spans the width through fillMaxWidth with 1.0f and is passed
                    // onClick from third unchanged. Its label comes from LanguageContentLambda,
                    // built with locale.
                    GlassComponentsKt.GlassPressable(
                        modifier.fillMaxWidth(1.0f), false, onClick,
                        m0.i_2.d(-1840149265, LanguageContentLambda(locale, 5), composer), composer, 3078, 2
                    )
                    // Closes the outer column node opened before the heading.
                    composer.endNode()
                } else composer.skipToGroupEnd()
            }
            // Sleep timer sheet: title, one button per option and a cancel button
            3 -> {
                val viewModel = first as PlayerViewModel
                val options = third as List<Pair<Number, String>>
                val dialogVisible = second as androidx.compose.runtime.MutableState<Any?>
                val scopeLiquid = scope as androidx.compose.foundation.layout.BoxScope
                val composer = composerIn as androidx.compose.runtime.Composer
                val changed = changedIn as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Children of the sheet column are spaced by u.i_2.g(10f), so no spacers are
                    // needed between the option buttons.
                    val columnPolicy = u.r_2.a(u.i_2.g(10f), androidx.compose.ui.Alignment.Start, composer, 6)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val modifier = androidx.compose.ui.Modifier
                    val materialized = composer.materialize(modifier)
                    val nodeFactory = androidx.compose.ui.node.k.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.b_2.y(composer, columnPolicy, androidx.compose.ui.node.k.e)
                    androidx.compose.runtime.b_2.y(composer, localMap, androidx.compose.ui.node.k.d)
                    val setKeyHash = androidx.compose.ui.node.k.f
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        android.support.v4.media.session.a_2.v(keyHash, composer, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.y(composer, materialized, androidx.compose.ui.node.k.c)
                    // The title and subtitle switch language only when currentLanguage equals
                    // "zh"; any other value gets English.
                    val title = if (viewModel.currentLanguage == "zh") "睡眠定时器" else "Sleep Timer"
                    val localColors = androidx.compose.material3.l0_2.a
                    androidx.compose.material3.l4_2.b(
                        title, null, (composer.consume(localColors) as androidx.compose.material3.ColorScheme).q,
                        q1.u_2.k(26), FontWeight.ExtraBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058
                    )
                    androidx.compose.material3.l4_2.b(
                        if (viewModel.currentLanguage == "zh") "选择多久后停止播放" else "Choose when playback should stop",
                        null,
                        (composer.consume(localColors) as androidx.compose.material3.ColorScheme).s, q1.u_2.k(13), null, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 24576, 0, 262122
                    )
                    u.c_2.b(composer, androidx.compose.foundation.layout.d_2.g(modifier, 4f))
                    // The option loop has its own startReplaceGroup group, closed by endReplaceGroup() after it. With an
                    // empty options list, only the title, subtitle, spacer and cancel button
                    // remain.
                    composer.startReplaceGroup(1431383826)
                    val emptySentinel = androidx.compose.runtime.Composer.Empty
                    for ((minutesValue, label) in options) {
                        // Number.toInt truncates, so an option of 1.5 is compared and acted on as
                        // 1.
                        val minutes = minutesValue.toInt()
                        // active and endless split a matching option by sleepTimerActive. With
                        // sleepTimerMinutes = 30 and the timer running, the 30 option gets endless
                        // true and active false; with the timer stopped it is the reverse. Options
                        // that do not match get both false.
                        val active = !viewModel.sleepTimerActive && viewModel.sleepTimerMinutes == minutes
                        val endless = viewModel.sleepTimerActive && viewModel.sleepTimerMinutes == minutes
                        val buttonModifier = modifier.fillMaxWidth(1.0f)
                        // The non-short-circuit or makes both d and h run on every pass, whichever
                        // reports a change.
                        val inputsChanged = composer.changed(minutes) or composer.changedInstance(viewModel)
                        var onClick: Any? = composer.rememberedValue()
                        if (inputsChanged || onClick == emptySentinel) {
                            // SleepTimerAction captures the dialog state, viewModel and the
                            // truncated minutes, and is stored with updateRememberedValue for reuse.
                            onClick = SleepTimerAction(dialogVisible, viewModel, minutes)
                            composer.updateRememberedValue(onClick)
                        }
                        GlassComponentsKt.GlassPressable(
                            buttonModifier, false, onClick as () -> Unit,
                            m0.i_2.d(818168019, SleepTimerOptionContent(active, endless, label, minutes, viewModel, 1), composer),
                            composer, 3078, 2
                        )
                    }
                    composer.endReplaceGroup()
                    // The dismiss action is created only while the slot holds the Composer.Empty marker and
                    // has no input check. It keeps the dialogVisible it first captured for as long
                    // as this slot lives.
                    var onDismiss: Any? = composer.rememberedValue()
                    if (onDismiss == emptySentinel) {
                        onDismiss = FlagSetterCallback(dialogVisible, 15)
                        composer.updateRememberedValue(onDismiss)
                    }
                    val dismiss = onDismiss as () -> Unit
                    val end = androidx.compose.ui.Alignment.End
                    // The cancel button is aligned to the end through
                    // HorizontalAlignElement(c_2.C). Its content is PlayButtonRow built with
                    // viewModel and 13.
                    androidx.compose.material3.e2_2.h(
                        dismiss, HorizontalAlignElement(end), false, null, null, null,
                        m0.i_2.d(-210857401, PlayButtonRow(viewModel, 13), composer), composer, 805306374, 508
                    )
                    // Closes the sheet column node.
                    composer.endNode()
                } else composer.skipToGroupEnd()
            }
            // Provides the haze state to the animated content
            4 -> {
                val hazeState = second as dev.chrisbanes.haze.p_2
                val viewModel = first as PlayerViewModel
                val navController = third as androidx.navigation.NavHostController
                val visibilityScope = scope as androidx.compose.animation.AnimatedVisibilityScope
                // This case makes no shouldExecute check, so it
                // emits on every invocation and ignores changedIn and the visibility scope.
                val composer = composerIn as androidx.compose.runtime.Composer
                // The value from GlassLocal.provides(hazeState) is passed together with a content lambda
                // built from viewModel and navController; 56 is the mask passed with them.
                androidx.compose.runtime.b_2.a(
                    GlassLocal.provides(hazeState),
                    m0.i_2.d(1899655403, androidx.compose.foundation.g0_2(20, viewModel, navController), composer),
                    composer, 56
                )
            }
            // Segmented row of equally weighted buttons
            else -> {
                val entries = first as List<Pair<String, String>>
                val selectedKey = second as String
                val onSelect = third as (String) -> Unit
                val scopeLiquid = scope as androidx.compose.foundation.layout.BoxScope
                val composer = composerIn as androidx.compose.runtime.Composer
                val changed = changedIn as Int
                // Same skip rule as the other cases: shouldExecute receives false only when bits 0x11 of
                // changed equal 16.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The row fills its parent through d_2.c, with a_2.k applying 5f around it.
                    val paddedModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.d_2.c, 5f)
                    val centerVertically = androidx.compose.ui.Alignment.CenterVertically
                    val rowPolicy = u.s0_2.a(androidx.compose.foundation.layout.Arrangement.Start, centerVertically, composer, 48)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(paddedModifier)
                    val nodeFactory = androidx.compose.ui.node.k.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.b_2.y(composer, rowPolicy, androidx.compose.ui.node.k.e)
                    androidx.compose.runtime.b_2.y(composer, localMap, androidx.compose.ui.node.k.d)
                    val setKeyHash = androidx.compose.ui.node.k.f
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        android.support.v4.media.session.a_2.v(keyHash, composer, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.y(composer, materialized, androidx.compose.ui.node.k.c)
                    composer.startReplaceGroup(-467182527)
                    // Each pair is read as label then key. A button is selected when its key
                    // equals selectedKey, so duplicate keys select several buttons, and no button
                    // is selected when nothing matches.
                    for ((label, key) in entries) {
                        val selected = selectedKey == key
                        if (!(1.0f > 0.0)) {
                            v.a_2.a("invalid weight; must be greater than zero")
                        }
                        // Every button gets weight 1.0 with fill, so the entries split the row
                        // evenly: with three entries, each takes a third of the width.
                        val buttonModifier = LayoutWeightElement(1.0f, true).fillMaxHeight(1.0f)
                        // The action is rebuilt when either onSelect or key changes. Both f calls
                        // always run because or does not short-circuit.
                        val inputsChanged = composer.changed(onSelect) or composer.changed(key)
                        var onClick: Any? = composer.rememberedValue()
                        if (inputsChanged || onClick == androidx.compose.runtime.Composer.Empty) {
                            // The cached action captures onSelect and this entry's key.
                            onClick = androidx.activity.compose.f_2(20, onSelect, key)
                            composer.updateRememberedValue(onClick)
                        }
                        GlassComponentsKt.GlassPressable(
                            buttonModifier, false, onClick as () -> Unit,
                            m0.i_2.d(-586017354, v7.j_2(label, selected), composer), composer, 3072, 2
                        )
                    }
                    // endReplaceGroup() closes the loop group opened by startReplaceGroup(-467182527), then endNode() closes
                    // the row node, the reverse of their opening order.
                    composer.endReplaceGroup()
                    composer.endNode()
                } else composer.skipToGroupEnd()
            }
        }
        // Unit is returned on every branch, including the ones skipped through composer.skipToGroupEnd.
        return Unit
    }
}
