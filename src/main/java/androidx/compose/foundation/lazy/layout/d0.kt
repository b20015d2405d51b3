/*
 * Packs the bodies of several small composable lambdas into one class whose instances hold an
 * integer kind and four captured values. Each constructor puts its arguments into the captured
 * slots in its own order and either fixes the kind or takes it as an argument. invoke later casts
 * the slots back to the types its branch expects. When Compose calls invoke with the composer and
 * a changed-flags integer, kinds 0, 1, 2 and 6 and the fallback branch hand the captured values
 * straight to another composable. Kinds 3, 4, 5 and 7 emit their content inline, with skip checks
 * and remembered callbacks. A slot stored under one type and read by a branch expecting another
 * throws a ClassCastException when invoked, so the constructor and the kind must agree.
 */
package androidx.compose.foundation.lazy.layout

import androidx.compose.foundation.gestures.s2_2
import androidx.compose.material3.e2_2
import androidx.compose.material3.a
import androidx.compose.material3.l4_2
import androidx.compose.material3.s
import androidx.compose.runtime.*
import androidx.compose.ui.platform.ClipboardManager
import com.music.purelymusic.model.Album
import com.music.purelymusic.model.Playlist
import com.music.purelymusic.model.Song
import com.music.purelymusic.ui.AppScreenLambda
import com.music.purelymusic.ui.LibraryScreens
import com.music.purelymusic.ui.LocalizedContentLambda
import com.music.purelymusic.ui.PlayerComposableContent
import com.music.purelymusic.ui.playlistEditorTopBarActions
import com.music.purelymusic.ui.ThemedComponents
import com.music.purelymusic.ui.TitleTextContent
import com.music.purelymusic.viewmodel.PlayerViewModel
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.materialize

/** Composable lambda shared by several screens; [kind] selects the content it emits. */
class d0 : Function2<Any?, Any?, Any?> {

    /**
     * Set at construction. The first, fourth and fifth constructors fix it to 2, 8 and 0, and the
     * other two take it as an argument. invoke matches 0 to 7 and sends every other value,
     * including 8, to the fallback branch.
     */
    val kind: Int
    /**
     * The captured slots have no fixed meaning, and each branch of invoke reads them under its own
     * types. For example, kind 3 reads captured0 as a PlayerViewModel, while kind 7 reads it as a
     * ClipboardManager.
     */
    val captured0: Any?
    val captured1: Any?
    val captured2: Any?
    val captured3: Any?

    constructor(viewModel: PlayerViewModel?, startPlaying: Function0<Unit>?, swipeActions: Function0<Unit>?, playNext: Function0<Unit>?, i: Int) {
        // Stores the four arguments in slot order 0 to 3, which is the order the kind 2 branch
        // reads them back in.
        this.kind = 2
        this.captured0 = viewModel
        this.captured1 = startPlaying
        this.captured2 = swipeActions
        this.captured3 = playNext
    }

    /**
     * Fits kinds 1 and 6. item goes to captured0, startPlaying to captured1 and viewModel to
     * captured2, which is where the album and playlist header branches look for them.
     */
    constructor(item: Any?, viewModel: PlayerViewModel?, startPlaying: Function0<Unit>?, shuffle: Function0<Unit>?, i: Int, kind: Int) {
        this.kind = kind
        this.captured0 = item
        this.captured2 = viewModel
        this.captured1 = startPlaying
        this.captured3 = shuffle
    }

    /**
     * General form for the inline kinds, in which first and second swap places. A call such as
     * d0(onBack, viewModel, title, menuItems, 3) leaves onBack in captured1 and viewModel in
     * captured0, as branch 3 expects.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) {
        this.kind = kind
        this.captured1 = first
        this.captured0 = second
        this.captured2 = third
        this.captured3 = fourth
    }

    /**
     * Fixes kind 8, so invoke reaches the fallback branch. That branch reads first, second,
     * onChange and modifier back from captured1, captured2, captured3 and captured0.
     */
    constructor(first: String?, second: String?, onChange: Function1<String, Unit>?, modifier: androidx.compose.ui.Modifier?, i: Int) {
        this.kind = 8
        this.captured1 = first
        this.captured2 = second
        this.captured3 = onChange
        this.captured0 = modifier
    }

    /**
     * Fixes kind 0, whose branch passes itemProvider, modifier, state and prefetchState on in this
     * same order.
     */
    constructor(itemProvider: Function0<*>?, modifier: androidx.compose.ui.Modifier?, state: LazyLayoutPrefetchState?, prefetchState: LazyLayoutMeasurePolicy?, i: Int) {
        this.kind = 0
        this.captured1 = itemProvider
        this.captured0 = modifier
        this.captured2 = state
        this.captured3 = prefetchState
    }

    /**
     * p1 must be the Composer. Kinds 3, 4, 5 and 7 also cast p2 to Int as the changed flags and
     * throw if it is null, while the other branches never read p2.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Sentinel returned by composer.rememberedValue() when no value has been stored yet in the current slot.
        val empty = androidx.compose.runtime.Composer.Empty
        when (this.kind) {
            0 -> {
                val itemProvider = this.captured1 as Function0<*>?
                val modifier = this.captured0 as androidx.compose.ui.Modifier?
                val state = this.captured2 as LazyLayoutPrefetchState?
                val prefetchState = this.captured3 as LazyLayoutMeasurePolicy?
                m_2.a(itemProvider, modifier, state, prefetchState, p1 as androidx.compose.runtime.Composer, androidx.compose.runtime.b_2.B(1))
            }
            1 -> {
                val album = this.captured0 as Album?
                val viewModel = this.captured2 as PlayerViewModel?
                val startPlaying = this.captured1 as Function0<Unit>?
                val shuffle = this.captured3 as Function0<Unit>?
                LibraryScreens.AlbumHeader(album, viewModel, startPlaying, shuffle, p1 as androidx.compose.runtime.Composer, androidx.compose.runtime.b_2.B(1))
            }
            2 -> {
                val viewModel = this.captured0 as PlayerViewModel?
                val startPlaying = this.captured1 as Function0<Unit>?
                val swipeActions = this.captured2 as Function0<Unit>?
                val playNext = this.captured3 as Function0<Unit>?
                LibraryScreens.PlayButtonRow(viewModel, startPlaying, swipeActions, playNext, p1 as androidx.compose.runtime.Composer, androidx.compose.runtime.b_2.B(1))
            }
            3 -> {
                val onBack = this.captured1 as Function0<Unit>
                val viewModel = this.captured0 as PlayerViewModel
                val title = this.captured2 as String
                // The cast checks only that the value is a SnapshotStateList; the Song element
                // type is not verified at runtime.
                val menuItems = this.captured3 as androidx.compose.runtime.snapshots.SnapshotStateList<Song>
                val changed = p2 as Int
                val composer = p1 as androidx.compose.runtime.Composer
                // When (changed and 3) is 2, the caller reports no changed inputs, and shouldExecute may let
                // the body be skipped; the skipToGroupEnd() branch then keeps what was emitted earlier.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    androidx.compose.material3.q_2.b(null,
                            m0.i_2.d(1179392334, AppScreenLambda(onBack), composer),
                            m0.i_2.d(1492698423, playlistEditorTopBarActions(viewModel, title, onBack, menuItems), composer), 0.0F,
                            null, null, composer, 3462)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                val onConfirm = this.captured1 as Function2<*, *, *>?
                val input: State<Any?>? = this.captured0 as androidx.compose.runtime.MutableState<Any?>?
                val dialogState = this.captured2 as androidx.compose.runtime.MutableState<Any?>?
                val label = this.captured3 as String
                val changed = p2 as Int
                val composer = p1 as androidx.compose.runtime.Composer
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // changed(onConfirm) runs before rememberedValue on every pass, so both slots
                    // are visited in the same order whether or not the callback is rebuilt. A new
                    // callback is made when onConfirm differs from the last composition, or on the
                    // first pass, when rememberedValue returns Empty.
                    val callbackChanged = composer.changed(onConfirm)
                    var onClick = composer.rememberedValue()
                    if (callbackChanged || onClick === empty) {
                        onClick = androidx.compose.foundation.gestures.i_2(onConfirm, input, dialogState, 7)
                        composer.updateRememberedValue(onClick)
                    }
                    // input must be non-null and hold a String. A value of "" or "   " gives
                    // enabled false, and "x" gives true.
                    val enabled = !(input!!.value as String).isBlank()
                    e2_2.b(onClick as Function0<Unit>, null, enabled, null,
                            androidx.compose.material3.s_2.a((composer.consume(androidx.compose.material3.l0_2.a) as androidx.compose.material3.ColorScheme).a,
                                    composer), null, null, null,
                            m0.i_2.d(-901549244, LocalizedContentLambda(label, 4), composer), composer, 805306368, 490)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                val language = this.captured1 as String
                val fileName = this.captured0 as String
                val firstField = this.captured2 as androidx.compose.runtime.MutableState<Any?>?
                val secondField = this.captured3 as androidx.compose.runtime.MutableState<Any?>?
                val changed = p2 as Int
                val composer = p1 as androidx.compose.runtime.Composer
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val measurePolicy = u.r_2.a(u.i_2.g(app.ui.support.selectByWindowSize(12, 16, 20, composer)), androidx.compose.ui.Alignment.Start, composer, 0)
                    // The Long key hash is folded to an Int so it can be compared with the
                    // remembered copy below.
                    val hashCode = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val modifierCompanion = androidx.compose.ui.Modifier
                    val modifier = composer.materialize(modifierCompanion)
                    // Emits the column layout node and sets its policy, locals and modifier.
                    val factory = androidx.compose.ui.node.k.b
                    // Every node opened here must be closed by composer.endNode() after its
                    // children, or the group structure goes out of step.
                    composer.startReusableNode()
                    // On the inserting path a node is created from factory; otherwise useNode() reuses the
                    // existing one.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.b_2.y(composer, measurePolicy, androidx.compose.ui.node.k.e)
                    androidx.compose.runtime.b_2.y(composer, localMap, androidx.compose.ui.node.k.d)
                    val setCompositeKeyHash = androidx.compose.ui.node.k.f
                    // The hash is written to the node only when the node is new or the remembered
                    // copy differs, so recomposing at an unchanged position skips the write.
                    if (composer.inserting || composer.rememberedValue() != hashCode) {
                        android.support.v4.media.session.a_2.v(hashCode, composer, hashCode, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.b_2.y(composer, modifier, androidx.compose.ui.node.k.c)
                    // For any language other than "zh", fileName "track01" gives the label "File:
                    // track01"; the "zh" case uses its own prefix.
                    val fileLabel = (if (language == "zh") "\u6587\u4ef6: " else "File: ") + fileName
                    val fontSize = q1.u_2.k(12)
                    l4_2.b(fileLabel, null, (composer.consume(androidx.compose.material3.l0_2.a) as androidx.compose.material3.ColorScheme).s,
                            fontSize, null, null, 0L, null, 0L, 2, false, 2, 0, null, composer, 24576, 24960, 241642)
                    // firstField must be non-null and hold a String, or this line throws.
                    val firstValue = firstField!!.value as String
                    // The two text-field callbacks occupy consecutive remembered slots and are
                    // checked only against Empty. They are therefore built once and never rebuilt,
                    // so firstField and secondField must be the same state objects on later
                    // passes.
                    var onFirstChange = composer.rememberedValue()
                    if (onFirstChange === empty) {
                        onFirstChange = s2_2(firstField, 11)
                        composer.updateRememberedValue(onFirstChange)
                    }
                    ThemedComponents.ThemedTextField(firstValue, onFirstChange as (Any?) -> Any?,
                            m0.i_2.d(-264515993, TitleTextContent(language, 2), composer),
                            modifierCompanion.fillMaxWidth(1.0F), false, false, composer, 3504, 48)
                    val secondValue = secondField!!.value as String
                    var onSecondChange = composer.rememberedValue()
                    if (onSecondChange === empty) {
                        onSecondChange = s2_2(secondField, 12)
                        composer.updateRememberedValue(onSecondChange)
                    }
                    ThemedComponents.ThemedTextField(secondValue, onSecondChange as (Any?) -> Any?,
                            m0.i_2.d(-1983275362, TitleTextContent(language, 4), composer),
                            modifierCompanion.fillMaxWidth(1.0F), false, false, composer, 3504, 48)
                    // Closes the node opened by startReusableNode, after the label and both text
                    // fields have been emitted as its children.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            6 -> {
                val playlist = this.captured0 as Playlist?
                val viewModel = this.captured2 as PlayerViewModel?
                val startPlaying = this.captured1 as Function0<Unit>?
                val shuffle = this.captured3 as Function0<Unit>?
                LibraryScreens.PlaylistHeader(playlist, viewModel, startPlaying, shuffle, p1 as androidx.compose.runtime.Composer, androidx.compose.runtime.b_2.B(1))
            }
            7 -> {
                val viewModel = this.captured1 as PlayerViewModel?
                val clipboard = this.captured0 as ClipboardManager?
                val target = this.captured2 as androidx.compose.ui.text.AnnotatedString?
                val state = this.captured3 as androidx.compose.runtime.MutableState<Any?>?
                val changed = p2 as Int
                val composer = p1 as androidx.compose.runtime.Composer
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // viewModel must be non-null. Only a non-blank translateLogs shows the button;
                    // for "" or "  " the empty group below is opened instead.
                    if (!viewModel!!.translateLogs.isBlank()) {
                        // Each branch opens a group under its own key, and both are closed by
                        // endReplaceGroup(), so showing or hiding the button keeps their slots apart.
                        composer.startReplaceGroup(1840311837)
                        // The non-short-circuit or makes both changed calls run on every pass, so
                        // each keeps consuming its slot in the same order. With || a true first
                        // result would skip the second call and shift later slots.
                        val depsChanged = composer.changedInstance(clipboard) or composer.changed(target)
                        var onClick = composer.rememberedValue()
                        if (depsChanged || onClick === empty) {
                            onClick = androidx.compose.foundation.gestures.i_2(clipboard, target, state, 13)
                            composer.updateRememberedValue(onClick)
                        }
                        e2_2.h(onClick as Function0<Unit>, null, false, null, null, null,
                                m0.i_2.d(1970105578, PlayerComposableContent(viewModel, 11), composer), composer, 805306368, 510)
                    } else {
                        composer.startReplaceGroup(1810925232)
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Reached by kind 8 and by any kind outside 0 to 7. captured1 and captured2 must
                // therefore be String or null and captured3 a one-argument function or null, or
                // the casts throw.
                val first = this.captured1 as String?
                val second = this.captured2 as String?
                val onChange = this.captured3 as Function1<String, Unit>?
                val modifier = this.captured0 as androidx.compose.ui.Modifier?
                q1.q_2.a(first, second, onChange, modifier, p1 as androidx.compose.runtime.Composer, androidx.compose.runtime.b_2.B(1))
            }
        }
        // Every branch falls through to here, so invoke yields Unit for every kind.
        return Unit
    }
}
