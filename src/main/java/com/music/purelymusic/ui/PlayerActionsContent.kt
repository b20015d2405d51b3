/*
 * Supplies the bodies of many small composable lambdas for the player screens through one class
 * whose invoke picks a branch by its variant code. Each instance holds a MutableState, a
 * PlayerViewModel and a variant fixed at construction. Compose then calls invoke with a Composer
 * and an Int of change flags. Depending on variant, invoke remembers a click callback and hands it
 * to e2_2.h, shows delete-confirmation text for a song, playlist or album held in state, lays out
 * a row or column node directly, picks an icon, or shows PlayerScreens.LanguageDialog. Text
 * language follows model.currentLanguage, and colours follow values in state or the model, read on
 * each composition.
 */
package com.music.purelymusic.ui

import androidx.compose.runtime.*
import androidx.compose.material3.*
import androidx.compose.ui.graphics.vector.*
import androidx.compose.ui.text.font.FontWeight
import com.music.purelymusic.model.Album
import com.music.purelymusic.model.Playlist
import com.music.purelymusic.model.Song
import com.music.purelymusic.viewmodel.PlayerViewModel
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.ui.materialize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * Instances are two-argument functions, so they can be passed where a composable lambda taking a
 * Composer and a changed-flags Int is expected. Both arguments arrive as Any? and invoke casts
 * them. Variants 0 to 16 each have their own branch, and every other value, negative ones
 * included, falls to the else branch.
 */
class PlayerActionsContent : (Any?, Any?) -> Any? {
    /**
     * A val set only in the constructors, so a given instance renders the same branch on every
     * call.
     */
    val variant: Int
    /**
     * Branches cast state.value to Song?, Playlist?, Album? or Boolean depending on variant. The
     * creator must store the type its variant expects, or the cast throws ClassCastException
     * during composition.
     */
    val state: androidx.compose.runtime.MutableState<Any?>
    /**
     * Read for currentLanguage, lyricStyle and textModeSwitch, and captured by the remembered
     * callbacks. Those callbacks are rebuilt when composer.changedInstance sees a different
     * instance.
     */
    val viewModel: PlayerViewModel

    /**
     * Takes state first. Both constructors assign the same three fields and differ only in
     * parameter order, so either yields an equivalent object.
     */
    constructor(state: androidx.compose.runtime.MutableState<Any?>, viewModel: PlayerViewModel, variant: Int) {
        this.variant = variant
        this.state = state
        this.viewModel = viewModel
    }

    /**
     * Takes the view model first; otherwise the same as the constructor above.
     */
    constructor(viewModel: PlayerViewModel, state: androidx.compose.runtime.MutableState<Any?>, variant: Int) {
        this.variant = variant
        this.viewModel = viewModel
        this.state = state
    }

    /**
     * The casts of remembered values to () -> Unit cannot be checked at runtime because of type
     * erasure. They hold only while each slot stores the callback written by the same branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // The Modifier companion is the empty modifier, so every modifier chain below starts from
        // nothing and nothing is inherited from the caller.
        val modifier = androidx.compose.ui.Modifier
        // Composer.Empty is what rememberedValue returns for a slot with nothing stored yet.
        // Comparing against it is how each branch detects the first composition at that position.
        val empty = androidx.compose.runtime.Composer.Empty
        // Local copies of the two fields. The callbacks built below capture these references.
        val state = state
        val model = viewModel
        when (variant) {
            // Variant 0 passes a remembered PlayerStateAction with code 0 to e2_2.h. Its third
            // argument is the negation of PlayerScreens.isPrimaryActionRunning(state), so it is
            // false whenever that check reports true.
            0 -> {
                // Throws ClassCastException if invoke receives anything but a Composer here. The
                // same holds for the Int cast on the next line and in every branch.
                val composer = composerArg as androidx.compose.runtime.Composer
                val intValue = changedArg as Int
                // Every branch gates on the low two bits of changedArg. composer.shouldExecute receives bit 0
                // and whether those bits differ from 2. When it returns false, the branch only
                // calls composer.skipToGroupEnd() and emits nothing.
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // Called on every pass before rememberedValue, so the composer reads its slots
                    // in the same order each time. A conditional call here would shift the slots.
                    val modelChanged = composer.changedInstance(model)
                    var action = composer.rememberedValue()
                    // A fresh callback is built only when composer.changedInstance(model) is true or the stored
                    // value equals empty. Otherwise the earlier callback is reused and keeps the
                    // model it captured.
                    if (modelChanged || action == empty) {
                        action = PlayerStateAction(model, state, 0)
                        composer.updateRememberedValue(action)
                    }
                    // selectByWindowSize gets 40, 44 and 48 as its candidates, and its result goes
                    // to d_2.g with the empty modifier. The content lambda is wrapped by m0.i_2.d
                    // under a key that no other branch uses.
                    androidx.compose.material3.e2_2.h(action as () -> Unit, androidx.compose.foundation.layout.d_2.g(modifier, app.ui.support.selectByWindowSize(40f, 44f, 48f, composer)), !PlayerScreens.isPrimaryActionRunning(state), null, null, null, m0.i_2.d(-1767037076, PlayerComposableContent(model, 6), composer), composer, 805306368, 504)
                } else composer.skipToGroupEnd()
            }
            // Variant 1 mirrors variant 0 with callback code 5, content code 28, its own key, and
            // PlayerScreens.isSecondaryActionRunning(state) as the check that is negated.
            1 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val intValue = changedArg as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    val modelChanged = composer.changedInstance(model)
                    var action = composer.rememberedValue()
                    if (modelChanged || action == empty) {
                        action = PlayerStateAction(model, state, 5)
                        composer.updateRememberedValue(action)
                    }
                    androidx.compose.material3.e2_2.h(action as () -> Unit, androidx.compose.foundation.layout.d_2.g(modifier, app.ui.support.selectByWindowSize(40f, 44f, 48f, composer)), !PlayerScreens.isSecondaryActionRunning(state), null, null, null, m0.i_2.d(-1079173521, PlayerComposableContent(model, 28), composer), composer, 805306368, 504)
                } else composer.skipToGroupEnd()
            }
            // Variant 2 builds PlayerStateAction with state first and code 6, unlike variants 0
            // and 1. It passes null where those pass a size modifier, and a constant false as the
            // third argument.
            2 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val intValue = changedArg as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    val modelChanged = composer.changedInstance(model)
                    var action = composer.rememberedValue()
                    if (modelChanged || action == empty) {
                        action = PlayerStateAction(state, model, 6)
                        composer.updateRememberedValue(action)
                    }
                    androidx.compose.material3.e2_2.h(action as () -> Unit, null, false, null, null, null, m0.i_2.d(-1989128443, PlayerComposableContent(model, 27), composer), composer, 805306368, 510)
                } else composer.skipToGroupEnd()
            }
            // Variant 3 depends only on state. The callback from
            // androidx.compose.foundation.lazy.k(state, 13) is created on the first composition
            // and never refreshed, because changedInstance is not consulted here.
            3 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val intValue = changedArg as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    var action = composer.rememberedValue()
                    if (action == empty) {
                        action = androidx.compose.foundation.lazy.k(state, 13)
                        composer.updateRememberedValue(action)
                    }
                    // The changed value passed here is 805306374, while the model-dependent
                    // branches pass 805306368. Each value stays paired with its own branch.
                    androidx.compose.material3.e2_2.h(action as () -> Unit, null, false, null, null, null, m0.i_2.d(-831596153, PlayerComposableContent(model, 15), composer), composer, 805306374, 510)
                } else composer.skipToGroupEnd()
            }
            // Variant 4 shows the delete confirmation for the song in state.value.
            4 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val intValue = changedArg as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // Only the exact string "zh" picks the Chinese sentence; any other value picks
                    // the English one. If state.value is null, song?.title is null, and that null
                    // is what a_2.n receives as its middle argument.
                    val str = if (model.currentLanguage == "zh") { val song = state.value as Song?; android.support.v4.media.session.a_2.n("确定要删除「", song?.title, "」吗？此操作不可撤销。") } else { val song2 = state.value as Song?; android.support.v4.media.session.a_2.n("Delete «", song2?.title, "»? This cannot be undone.") }
                    androidx.compose.material3.l4_2.b(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                } else composer.skipToGroupEnd()
            }
            // Variant 5 draws the "All" label. With the favourite filter off it takes
            // ColorScheme.b, and with the filter on it takes .q. This is the reverse of the Fav
            // icon in variant 6 for the same filter state.
            5 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val intValue = changedArg as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    val allText = if (model.currentLanguage == "zh") "全部" else "All"
                    val primaryColor: Long
                    if (!PlayerScreens.isFavoriteFilterOn(state)) {
                        // Each path opens with startReplaceGroup under its own key, and both paths then reach the
                        // single endReplaceGroup() below. A new path needs its own key and must reach that
                        // same endReplaceGroup().
                        composer.startReplaceGroup(94292678)
                        primaryColor = (composer.consume(androidx.compose.material3.l0_2.a) as androidx.compose.material3.ColorScheme).b
                    } else {
                        composer.startReplaceGroup(94293990)
                        primaryColor = (composer.consume(androidx.compose.material3.l0_2.a) as androidx.compose.material3.ColorScheme).q
                    }
                    composer.endReplaceGroup()
                    // 4294967296L is the sp unit type of the packed text size
                    val fontSize = q1.u_2.m(app.ui.support.selectByWindowSize(12f, 13f, 14f, composer), 4294967296L)
                    // FontWeight.Bold is fixed, so only colour and size change between passes.
                    // a_2.l gets 16 and 6 with the empty modifier.
                    androidx.compose.material3.l4_2.b(allText, androidx.compose.foundation.layout.a_2.l(modifier, 16f, 6f), primaryColor, fontSize, FontWeight.Bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572912, 0, 262056)
                } else composer.skipToGroupEnd()
            }
            // Variant 6 emits a layout node by hand instead of calling a row composable. It
            // creates or reuses the node, then passes rowPolicy, localMap and materialized to
            // b_2.y, each with a member of androidx.compose.ui.node.k, before the children are
            // emitted.
            6 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val intValue = changedArg as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // Row holding the favourite filter icon and its label
                    val verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
                    val gap = 12f
                    val rowModifier = androidx.compose.foundation.layout.a_2.l(modifier, gap, 6f)
                    val rowPolicy = u.s0_2.a(androidx.compose.foundation.layout.Arrangement.Start, verticalAlignment, composer, 48)
                    // Long.hashCode folds the 64-bit compositeKeyHashCode into an Int, which is
                    // the form compared with the remembered value below.
                    val hashCode = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(rowModifier)
                    val nodeFactory = androidx.compose.ui.node.k.b
                    // Everything from here to composer.endNode() at the end of the branch belongs to
                    // this row. The icon, the spacer and the label are emitted in that order.
                    composer.startReusableNode()
                    // inserting is true on the first composition at this position, so the node is
                    // created from nodeFactory. On later passes the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.b_2.y(composer, rowPolicy, androidx.compose.ui.node.k.e)
                    androidx.compose.runtime.b_2.y(composer, localMap, androidx.compose.ui.node.k.d)
                    val setKeyHash = androidx.compose.ui.node.k.f
                    // a_2.v runs only when inserting or when the remembered hash differs from
                    // hashCode. When neither holds, the key hash step is skipped.
                    if (composer.inserting || composer.rememberedValue() != hashCode) {
                        android.support.v4.media.session.a_2.v(hashCode, composer, hashCode, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.y(composer, materialized, androidx.compose.ui.node.k.c)
                    val filterIcon = Icons.Filled.Favorite
                    val iconColor: Long
                    // The icon takes .b while isFavoriteFilterOn(state) is true and .q otherwise.
                    if (PlayerScreens.isFavoriteFilterOn(state)) {
                        composer.startReplaceGroup(-1895192181)
                        iconColor = (composer.consume(androidx.compose.material3.l0_2.a) as androidx.compose.material3.ColorScheme).b
                    } else {
                        composer.startReplaceGroup(-1895190869)
                        iconColor = (composer.consume(androidx.compose.material3.l0_2.a) as androidx.compose.material3.ColorScheme).q
                    }
                    composer.endReplaceGroup()
                    androidx.compose.material3.h1_2.a(filterIcon, null, androidx.compose.foundation.layout.d_2.l(modifier, app.ui.support.selectByWindowSize(20f, 24f, 28f, composer)), iconColor, composer, 48, 0)
                    u.c_2.b(composer, androidx.compose.foundation.layout.d_2.o(modifier, 4f))
                    val favText = if (model.currentLanguage == "zh") "收藏" else "Fav"
                    val textColor: Long
                    // The label colour reads state.value as a Boolean directly rather than through
                    // isFavoriteFilterOn, so state must hold a Boolean for this variant. true
                    // gives .b and false gives .q.
                    if (state.value as Boolean) {
                        composer.startReplaceGroup(-1895177077)
                        textColor = (composer.consume(androidx.compose.material3.l0_2.a) as androidx.compose.material3.ColorScheme).b
                    } else {
                        composer.startReplaceGroup(-1895175765)
                        textColor = (composer.consume(androidx.compose.material3.l0_2.a) as androidx.compose.material3.ColorScheme).q
                    }
                    composer.endReplaceGroup()
                    // The first size candidate is gap, so the smallest label size is 12, the same
                    // number passed to a_2.l for the row above.
                    androidx.compose.material3.l4_2.b(favText, null, textColor, q1.u_2.m(app.ui.support.selectByWindowSize(gap, 13f, 14f, composer), 4294967296L), FontWeight.Bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262058)
                    // Closes the node opened by startReusableNode. Every child of the row must be
                    // emitted before this call.
                    composer.endNode()
                } else composer.skipToGroupEnd()
            }
            // Variant 7 uses PlayerStateAction(state, model, 2), rebuilt whenever the model
            // instance changes. Otherwise it is laid out like variant 2, with content code 17.
            7 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val intValue = changedArg as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    val modelChanged = composer.changedInstance(model)
                    var action = composer.rememberedValue()
                    if (modelChanged || action == empty) {
                        action = PlayerStateAction(state, model, 2)
                        composer.updateRememberedValue(action)
                    }
                    androidx.compose.material3.e2_2.h(action as () -> Unit, null, false, null, null, null, m0.i_2.d(855161803, PlayerComposableContent(model, 17), composer), composer, 805306368, 510)
                } else composer.skipToGroupEnd()
            }
            // Variant 8 follows variant 3, but k receives 15 and the content code is 19. It too is
            // created once per position.
            8 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val intValue = changedArg as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    var action = composer.rememberedValue()
                    if (action == empty) {
                        action = androidx.compose.foundation.lazy.k(state, 15)
                        composer.updateRememberedValue(action)
                    }
                    androidx.compose.material3.e2_2.h(action as () -> Unit, null, false, null, null, null, m0.i_2.d(1758082381, PlayerComposableContent(model, 19), composer), composer, 805306374, 510)
                } else composer.skipToGroupEnd()
            }
            // Variant 9 is the playlist form of variant 4. It reads state.value as Playlist? and
            // uses its name, with the same "zh" rule and the same null handling.
            9 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val intValue = changedArg as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    val str3 = if (model.currentLanguage == "zh") { val playlist = state.value as Playlist?; android.support.v4.media.session.a_2.n("确定要删除歌单「", playlist?.name, "」吗？") } else { val playlist2 = state.value as Playlist?; android.support.v4.media.session.a_2.n("Delete playlist «", playlist2?.name, "»?") }
                    androidx.compose.material3.l4_2.b(str3, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                } else composer.skipToGroupEnd()
            }
            // Variant 10 uses PlayerStateAction(state, model, 3) with content code 21, refreshed
            // on a new model instance.
            10 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val intValue = changedArg as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    val modelChanged = composer.changedInstance(model)
                    var action = composer.rememberedValue()
                    if (modelChanged || action == empty) {
                        action = PlayerStateAction(state, model, 3)
                        composer.updateRememberedValue(action)
                    }
                    androidx.compose.material3.e2_2.h(action as () -> Unit, null, false, null, null, null, m0.i_2.d(-1404371498, PlayerComposableContent(model, 21), composer), composer, 805306368, 510)
                } else composer.skipToGroupEnd()
            }
            // Variant 11 uses k(state, 14), created only on the first composition.
            11 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val intValue = changedArg as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    var action = composer.rememberedValue()
                    if (action == empty) {
                        action = androidx.compose.foundation.lazy.k(state, 14)
                        composer.updateRememberedValue(action)
                    }
                    androidx.compose.material3.e2_2.h(action as () -> Unit, null, false, null, null, null, m0.i_2.d(-246839208, PlayerComposableContent(model, 18), composer), composer, 805306374, 510)
                } else composer.skipToGroupEnd()
            }
            // Variant 12 reads state.value as Album? and shows its name in the same pattern as
            // variants 4 and 9.
            12 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val intValue = changedArg as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    val str4 = if (model.currentLanguage == "zh") { val album = state.value as Album?; android.support.v4.media.session.a_2.n("确定要删除专辑「", album?.name, "」吗？") } else { val album2 = state.value as Album?; android.support.v4.media.session.a_2.n("Delete album «", album2?.name, "»?") }
                    androidx.compose.material3.l4_2.b(str4, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                } else composer.skipToGroupEnd()
            }
            // Variant 13 picks the icon from the Boolean in state. true gives the Filled.Album
            // vector and false gives the vector returned by w0.c_2.C().
            13 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val intValue = changedArg as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    val imageVector: androidx.compose.ui.graphics.vector.ImageVector
                    if (state.value as Boolean) {
                        // Filled.Album icon, built once and cached
                        var cached = android.support.v4.media.session.c_2.p
                        if (cached == null) {
                            val builder = androidx.compose.ui.graphics.vector.f_2("Filled.Album", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                            val fillType = androidx.compose.ui.graphics.vector.DefaultFillType
                            val fill = androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color.Black)
                            val path = androidx.compose.ui.graphics.vector.PathBuilder()
                            // The first subpath traces a circle of radius 10 centred on (12, 12),
                            // starting at its top point (12, 2).
                            path.moveTo(12.0f, 2.0f)
                            path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                            path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f)
                            path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f)
                            path.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f)
                            path.close()
                            // The second subpath is a circle of radius 4.5 around the same centre.
                            // It runs from (12, 16.5) through (7.5, 12), (12, 7.5) and (16.5, 12)
                            // back to the start.
                            path.moveTo(12.0f, 16.5f)
                            path.curveToRelative(-2.49f, 0.0f, -4.5f, -2.01f, -4.5f, -4.5f)
                            path.reflectiveCurveTo(9.51f, 7.5f, 12.0f, 7.5f)
                            path.reflectiveCurveToRelative(4.5f, 2.01f, 4.5f, 4.5f)
                            path.reflectiveCurveToRelative(-2.01f, 4.5f, -4.5f, 4.5f)
                            path.close()
                            // The third subpath is a circle of radius 1 around (12, 12), starting
                            // at (12, 11).
                            path.moveTo(12.0f, 11.0f)
                            path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
                            path.reflectiveCurveToRelative(0.45f, 1.0f, 1.0f, 1.0f)
                            path.reflectiveCurveToRelative(1.0f, -0.45f, 1.0f, -1.0f)
                            path.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f)
                            path.close()
                            // addPath gets only the nodes and the fill, so the default non-zero
                            // rule applies. The 4.5 circle is wound opposite to the outer one and
                            // stays unfilled, while the centre dot is wound like the outer one and
                            // is filled.
                            builder.addPath(path.nodes, fill = fill)
                            // Once the built vector is stored in c_2.p, later passes skip this
                            // whole block.
                            cached = builder.build()
                            android.support.v4.media.session.c_2.p = cached
                        }
                        imageVector = cached
                    } else {
                        imageVector = w0.c_2.C()
                    }
                    val textModeSwitch = model.textModeSwitch
                    val tint = androidx.compose.ui.graphics.v_2.c(0.9f, androidx.compose.ui.graphics.v_2.d)
                    // The size candidates here are 24, 28 and 32, larger than the 20, 24 and 28
                    // used for the Fav icon.
                    androidx.compose.material3.h1_2.a(imageVector, textModeSwitch, androidx.compose.foundation.layout.d_2.l(modifier, app.ui.support.selectByWindowSize(24f, 28f, 32f, composer)), tint, composer, 3072, 0)
                } else composer.skipToGroupEnd()
            }
            // Variant 14 builds a column node by hand, as variant 6 builds its row, and places two
            // cards in it: first the "multi" card, then the "single" card.
            14 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val intValue = changedArg as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // Column with one card per lyric style
                    val columnPolicy = u.r_2.a(u.i_2.g(8f), androidx.compose.ui.Alignment.Start, composer, 6)
                    val hashCode = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val localMap = composer.currentCompositionLocalMap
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
                    if (composer.inserting || composer.rememberedValue() != hashCode) {
                        android.support.v4.media.session.a_2.v(hashCode, composer, hashCode, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.y(composer, materialized, androidx.compose.ui.node.k.c)
                    // Each card has its own callback, 8 for "multi" and 9 for "single". Both
                    // callbacks are rebuilt whenever composer.changedInstance(model) is true.
                    val multiWidth = modifier.fillMaxWidth(1.0f)
                    val multiModelChanged = composer.changedInstance(model)
                    // The two cards read their remembered slots in a fixed order, multi before
                    // single. That order must stay the same on every pass, because a slot is
                    // matched by position, not by variable.
                    var multiAction = composer.rememberedValue()
                    if (multiModelChanged || multiAction == empty) {
                        multiAction = PlayerStateAction(model, state, 8)
                        composer.updateRememberedValue(multiAction)
                    }
                    val modifier2 = androidx.compose.foundation.y_2.i(multiWidth, null, multiAction as () -> Unit, 15)
                    val color: Long
                    // The card whose style equals model.lyricStyle gets ColorScheme.c and the
                    // other gets .F. For example, with "single" the multi card takes .F and the
                    // single card takes .c; any other style leaves both on .F.
                    if (model.lyricStyle == "multi") {
                        composer.startReplaceGroup(197436643)
                        color = (composer.consume(androidx.compose.material3.l0_2.a) as androidx.compose.material3.ColorScheme).c
                    } else {
                        composer.startReplaceGroup(197438179)
                        color = (composer.consume(androidx.compose.material3.l0_2.a) as androidx.compose.material3.ColorScheme).F
                    }
                    composer.endReplaceGroup()
                    val multiColors = androidx.compose.material3.e2_2.i(color, composer)
                    // Both cards share this 12 dp rounded corner shape.
                    val corner = 12f
                    androidx.compose.material3.e2_2.c(modifier2, RoundedCornerShape(corner.dp), multiColors, null, m0.i_2.d(1534483077, PlayerComposableContent(model, 8), composer), composer, 196608)
                    val singleWidth = modifier.fillMaxWidth(1.0f)
                    val singleModelChanged = composer.changedInstance(model)
                    var singleAction = composer.rememberedValue()
                    if (singleModelChanged || singleAction == empty) {
                        singleAction = PlayerStateAction(model, state, 9)
                        composer.updateRememberedValue(singleAction)
                    }
                    val modifier3 = androidx.compose.foundation.y_2.i(singleWidth, null, singleAction as () -> Unit, 15)
                    val singleColor: Long
                    if (model.lyricStyle == "single") {
                        composer.startReplaceGroup(197503203)
                        singleColor = (composer.consume(androidx.compose.material3.l0_2.a) as androidx.compose.material3.ColorScheme).c
                    } else {
                        composer.startReplaceGroup(197504739)
                        singleColor = (composer.consume(androidx.compose.material3.l0_2.a) as androidx.compose.material3.ColorScheme).F
                    }
                    composer.endReplaceGroup()
                    val singleColors = androidx.compose.material3.e2_2.i(singleColor, composer)
                    androidx.compose.material3.e2_2.c(modifier3, RoundedCornerShape(corner.dp), singleColors, null, m0.i_2.d(-1310844356, PlayerComposableContent(model, 9), composer), composer, 196608)
                    // Closes the column node. Both cards must be emitted before this call.
                    composer.endNode()
                } else composer.skipToGroupEnd()
            }
            // Variants 15, 16 and the else branch use FlagSetterCallback(state, n) with n equal to
            // 13, 10 and 18. Because these callbacks do not capture the model, each is created
            // only once per position.
            15 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val intValue = changedArg as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    var action = composer.rememberedValue()
                    if (action == empty) {
                        action = FlagSetterCallback(state, 13)
                        composer.updateRememberedValue(action)
                    }
                    androidx.compose.material3.e2_2.h(action as () -> Unit, null, false, null, null, null, m0.i_2.d(-1442402803, PlayerComposableContent(model, 12), composer), composer, 805306374, 510)
                } else composer.skipToGroupEnd()
            }
            // Variant 16 uses FlagSetterCallback code 10 and content code 10.
            16 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val intValue = changedArg as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    var action = composer.rememberedValue()
                    if (action == empty) {
                        action = FlagSetterCallback(state, 10)
                        composer.updateRememberedValue(action)
                    }
                    androidx.compose.material3.e2_2.h(action as () -> Unit, null, false, null, null, null, m0.i_2.d(95761429, PlayerComposableContent(model, 10), composer), composer, 805306374, 510)
                } else composer.skipToGroupEnd()
            }
            else -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val intValue = changedArg as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // Any variant outside 0 to 16 lands here and shows
                    // PlayerScreens.LanguageDialog. currentLanguage is read on every pass, while
                    // the callback stays the one remembered on the first pass.
                    val currentLanguage = model.currentLanguage
                    var action = composer.rememberedValue()
                    if (action == empty) {
                        action = FlagSetterCallback(state, 18)
                        composer.updateRememberedValue(action)
                    }
                    PlayerScreens.LanguageDialog(currentLanguage, action as () -> Unit, composer, 48)
                } else composer.skipToGroupEnd()
            }
        }
        // Every branch only emits UI, so invoke returns Unit whatever the variant.
        return Unit
    }
}
