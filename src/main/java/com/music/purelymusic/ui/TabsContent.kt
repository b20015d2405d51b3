/*
 * Composes a column holding a circular GlassPill toggle, an 8f spacer present only while expanded,
 * and the revealable controls, as the content lambda of a Compose group. expandedState is shared
 * by all three parts. The remembered toggle is built from it, its Boolean value decides whether
 * the spacer exists, and it goes to revealContent and ExpandedControlsContent together with the
 * view model and the shuffle, repeat and dismiss callbacks. invoke expects the Composer and then
 * the Int change flags. The column node is opened before the pill and closed only after the
 * controls.
 */
package com.music.purelymusic.ui

import androidx.compose.runtime.*
import com.music.purelymusic.viewmodel.PlayerViewModel
import androidx.compose.ui.materialize
import androidx.compose.foundation.shape.CircleShape

/**
 * Tag 0 and any other tag build the same layout. They differ only in the lazy.k argument (10 or
 * 11), the ViewModelButtonContent argument (10 or 23), the ExpandedControlsContent tag (0 or 1)
 * and the numeric keys passed to startReplaceGroup and m0.i_2.d.
 */
class TabsContent(
    val tag: Int,
    val expandedState: androidx.compose.runtime.MutableState<Any?>,
    val viewModel: PlayerViewModel,
    val onShuffle: () -> Any?,
    val onRepeat: () -> Any?,
    val onDismiss: () -> Any?,
) : (Any?, Any?) -> Any? {
    /**
     * p1 has to be the Composer and p2 the Int flags. Any other types throw ClassCastException at
     * the casts.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (tag) {
            0 -> {
                val changed = p2 as Int
                // shouldCompose is false only when the two low bits of changed are exactly 2. For
                // example, changed = 6 gives 6 and 3 = 2, so false, while changed = 5 gives 1, so
                // true. Bit 0 goes to shouldExecute separately as forceBit.
                val shouldCompose = (changed and 3) != 2
                val forceBit = changed and 1
                val composer = p1 as androidx.compose.runtime.Composer
                if (composer.shouldExecute(shouldCompose, forceBit)) {
                    val centerHorizontally = androidx.compose.ui.Alignment.End
                    // Column: toggle button, optional spacer and the expandable controls
                    val columnPolicy = u.r_2.a(androidx.compose.foundation.layout.Arrangement.Top, centerHorizontally, composer, 48)
                    // The Long composite key hash is folded to an Int by Long.hashCode. That Int
                    // is what gets compared with rememberedValue() further down.
                    val keyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val locals = composer.currentCompositionLocalMap
                    val baseModifier = androidx.compose.ui.Modifier
                    val materialized = composer.materialize(baseModifier)
                    val nodeFactory = androidx.compose.ui.node.k.b
                    // startReusableNode has to be followed by exactly one of createNode, while
                    // inserting, or useNode, then by the setters below. Only after that may the
                    // pill and the other children be emitted.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.b_2.y(composer, columnPolicy, androidx.compose.ui.node.k.e)
                    androidx.compose.runtime.b_2.y(composer, locals, androidx.compose.ui.node.k.d)
                    val setKeyHash = androidx.compose.ui.node.k.f
                    // v is called only while inserting or when the remembered hash differs. A
                    // recomposition with the same hash makes no call.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        android.support.v4.media.session.a_2.v(keyHash, composer, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.y(composer, materialized, androidx.compose.ui.node.k.c)
                    // selectByWindowSize picks the pill's size from 40f, 44f or 48f.
                    val buttonModifier = androidx.compose.foundation.layout.d_2.l(
                        baseModifier,
                        app.ui.support.selectByWindowSize(40f, 44f, 48f, composer),
                    )
                    val shape = CircleShape
                    val darkTheme = androidx.compose.foundation.y_2.o(composer)
                    var toggle = composer.rememberedValue()
                    val empty = androidx.compose.runtime.Composer.Empty
                    val expanded = expandedState
                    // The toggle is created from expandedState only when rememberedValue() returns the sentinel,
                    // then passed to updateRememberedValue. Later passes use whatever rememberedValue() returned.
                    if (toggle === empty) {
                        toggle = androidx.compose.foundation.lazy.k(expanded, 10)
                        composer.updateRememberedValue(toggle)
                    }
                    val model = viewModel
                    // toggle is cast to () -> Any?, so whatever occupies this remember slot must
                    // be such a function.
                    GlassPillKt.GlassPill(
                        buttonModifier, shape, darkTheme, 0.6f, toggle as () -> Any?,
                        m0.i_2.d(-192598849, ViewModelButtonContent(model, 10), composer), composer,
                        224256, 0,
                    )
                    // The 8f spacer exists only while expanded. Each branch calls startReplaceGroup with its own
                    // key and both reach the same endReplaceGroup(), so the calls stay balanced whichever
                    // branch runs.
                    if (expanded.value as Boolean) {
                        composer.startReplaceGroup(-47119491)
                        u.c_2.b(composer, androidx.compose.foundation.layout.d_2.g(baseModifier, 8f))
                    } else {
                        composer.startReplaceGroup(-1471460723)
                    }
                    composer.endReplaceGroup()
                    // revealContent reads the same expanded.value as the spacer check above, so
                    // the spacer and the revealed controls follow one state.
                    ControlComponents.revealContent(
                        expanded.value as Boolean, null,
                        m0.i_2.d(-498823924, ExpandedControlsContent(0, expanded, model, onShuffle, onRepeat, onDismiss), composer),
                        composer, 384, 2,
                    )
                    // This pairs with the column's startReusableNode and must follow revealContent, so the
                    // revealed controls stay inside the column.
                    composer.endNode()
                } else {
                    // When nothing needs composing, skipToGroupEnd keeps what was emitted before
                    // without rerunning any of the steps above.
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // This body repeats the tag-0 sequence step for step, and only the values named in
                // the class comment differ. Both bodies have to stay in step for the two tags to
                // produce the same layout.
                val changed = p2 as Int
                val shouldCompose = (changed and 3) != 2
                val forceBit = changed and 1
                val composer = p1 as androidx.compose.runtime.Composer
                if (composer.shouldExecute(shouldCompose, forceBit)) {
                    val centerHorizontally = androidx.compose.ui.Alignment.End
                    val columnPolicy = u.r_2.a(androidx.compose.foundation.layout.Arrangement.Top, centerHorizontally, composer, 48)
                    val keyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val locals = composer.currentCompositionLocalMap
                    val baseModifier = androidx.compose.ui.Modifier
                    val materialized = composer.materialize(baseModifier)
                    val nodeFactory = androidx.compose.ui.node.k.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.b_2.y(composer, columnPolicy, androidx.compose.ui.node.k.e)
                    androidx.compose.runtime.b_2.y(composer, locals, androidx.compose.ui.node.k.d)
                    val setKeyHash = androidx.compose.ui.node.k.f
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        android.support.v4.media.session.a_2.v(keyHash, composer, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.y(composer, materialized, androidx.compose.ui.node.k.c)
                    val buttonModifier = androidx.compose.foundation.layout.d_2.l(
                        baseModifier,
                        app.ui.support.selectByWindowSize(40f, 44f, 48f, composer),
                    )
                    val shape = CircleShape
                    val darkTheme = androidx.compose.foundation.y_2.o(composer)
                    var toggle = composer.rememberedValue()
                    val empty = androidx.compose.runtime.Composer.Empty
                    val expanded = expandedState
                    if (toggle === empty) {
                        // lazy.k receives 11 here instead of 10. The result is remembered in the
                        // same slot pattern as in the tag-0 branch.
                        toggle = androidx.compose.foundation.lazy.k(expanded, 11)
                        composer.updateRememberedValue(toggle)
                    }
                    val model = viewModel
                    GlassPillKt.GlassPill(
                        buttonModifier, shape, darkTheme, 0.6f, toggle as () -> Any?,
                        m0.i_2.d(1315123088, ViewModelButtonContent(model, 23), composer), composer,
                        224256, 0,
                    )
                    if (expanded.value as Boolean) {
                        // These two replace-group keys differ from each other and from the tag-0
                        // keys. Either branch still closes through the single endReplaceGroup
                        // below.
                        composer.startReplaceGroup(1738089294)
                        u.c_2.b(composer, androidx.compose.foundation.layout.d_2.g(baseModifier, 8f))
                    } else {
                        composer.startReplaceGroup(-1980252708)
                    }
                    composer.endReplaceGroup()
                    ControlComponents.revealContent(
                        expanded.value as Boolean, null,
                        m0.i_2.d(1775206237, ExpandedControlsContent(1, expanded, model, onShuffle, onRepeat, onDismiss), composer),
                        composer, 384, 2,
                    )
                    // This closes the column node opened by startReusableNode. It has to stay
                    // after revealContent, as in the tag-0 branch, so the controls remain inside
                    // the column.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Both tags return Unit, and the UI is emitted only through the composer.
        return Unit
    }
}
