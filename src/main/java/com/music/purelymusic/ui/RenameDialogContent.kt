/*
 * Supplies three composable bodies for a rename dialog, picked by kind. Kinds 0 and 1 each call
 * e2_2.h with a RenameDialogAction built with that kind and content from LocalizedText with 8 or
 * 24. Any other kind draws a column with a ThemedTextField and, while nameError is true, an error
 * message. nameText, nameError and locked are MutableState holders shared with those actions. The
 * field shows nameText, marks errors from nameError and is disabled while locked is true. Because
 * their values are read during composition, changing them recomposes this body.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package com.music.purelymusic.ui

import androidx.compose.runtime.*
import androidx.compose.material3.w
import com.music.purelymusic.viewmodel.PlayerViewModel
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.materialize

/**
 * The primary constructor is private; the first public constructor passes kind through unchecked,
 * and the second always sets kind 2.
 */
class RenameDialogContent private constructor(
    val kind: Int,
    val nameText: androidx.compose.runtime.MutableState<Any?>,
    val nameError: androidx.compose.runtime.MutableState<Any?>,
    val locked: androidx.compose.runtime.MutableState<Any?>,
    val viewModel: PlayerViewModel
) : (Any?, Any?) -> Any? {

    /**
     * Any kind other than 0 or 1, such as 2 or 7, lands in the text-field body.
     */
    constructor(
        nameText: androidx.compose.runtime.MutableState<Any?>,
        nameError: androidx.compose.runtime.MutableState<Any?>,
        locked: androidx.compose.runtime.MutableState<Any?>,
        viewModel: PlayerViewModel,
        kind: Int
    ) : this(kind, nameText, nameError, locked, viewModel)

    constructor(
        viewModel: PlayerViewModel,
        nameText: androidx.compose.runtime.MutableState<Any?>,
        nameError: androidx.compose.runtime.MutableState<Any?>,
        locked: androidx.compose.runtime.MutableState<Any?>
    ) : this(2, nameText, nameError, locked, viewModel)

    /**
     * p1 must be the Composer and p2 the Int change flags; these bodies take no scope receiver.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val composer = p1 as androidx.compose.runtime.Composer
            val changed = p2 as Int
            // The body runs unless changed and 3 equals 2. With exactly 2, shouldExecute may let
            // the composer skip to the group end.
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                var onClick = composer.rememberedValue()
                // Built only when the slot is Composer.Empty, and later passes reuse it even if other state
                // holders are passed in.
                if (onClick === androidx.compose.runtime.Composer.Empty) {
                    onClick = RenameDialogAction(nameText, nameError, locked, 0)
                    composer.updateRememberedValue(onClick)
                }
                androidx.compose.material3.e2_2.h(
                    onClick as () -> Unit, null, false, null, null, null,
                    m0.i_2.d(-800418189, LocalizedText(viewModel, 8), composer), composer, 805306374, 510
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        1 -> {
            val composer = p1 as androidx.compose.runtime.Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                var onClick = composer.rememberedValue()
                // Cached once as in kind 0, with the action built with 1. The two bodies differ
                // only in that argument, the LocalizedText value and the group key.
                if (onClick === androidx.compose.runtime.Composer.Empty) {
                    onClick = RenameDialogAction(nameText, nameError, locked, 1)
                    composer.updateRememberedValue(onClick)
                }
                androidx.compose.material3.e2_2.h(
                    onClick as () -> Unit, null, false, null, null, null,
                    m0.i_2.d(1722954376, LocalizedText(viewModel, 24), composer), composer, 805306374, 510
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        else -> {
            val composer = p1 as androidx.compose.runtime.Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                val columnMeasurePolicy = u.r_2.a(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
                val keyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                val locals = composer.currentCompositionLocalMap
                val modifierCompanion = androidx.compose.ui.Modifier
                val materialized = composer.materialize(modifierCompanion)
                val nodeFactory = androidx.compose.ui.node.k.b
                // Column: name input field and an optional error message
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                androidx.compose.runtime.b_2.y(composer, columnMeasurePolicy, androidx.compose.ui.node.k.e)
                androidx.compose.runtime.b_2.y(composer, locals, androidx.compose.ui.node.k.d)
                val setCompositeKeyHash = androidx.compose.ui.node.k.f
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    android.support.v4.media.session.a_2.v(keyHash, composer, keyHash, setCompositeKeyHash)
                }
                androidx.compose.runtime.b_2.y(composer, materialized, androidx.compose.ui.node.k.c)
                val nameText = this.nameText
                // The casts require nameText to hold a String, and nameError and locked to hold
                // Booleans; a null or a value of another type throws.
                val value = nameText.value as String
                val nameError = this.nameError
                val isError = nameError.value as Boolean
                // Reading locked here ties the field's enablement to it: true disables the field,
                // false enables it.
                val enabled = !(locked.value as Boolean)
                val fieldModifier = modifierCompanion.fillMaxWidth(1.0f)
                var onValueChange = composer.rememberedValue()
                // Built once from nameText and nameError and kept for later passes, like the
                // callbacks of kinds 0 and 1.
                if (onValueChange === androidx.compose.runtime.Composer.Empty) {
                    onValueChange = NameInputHandler(nameText, nameError, 1)
                    composer.updateRememberedValue(onValueChange)
                }
                val viewModel = this.viewModel
                ThemedComponents.ThemedTextField(
                    value, onValueChange as (Any?) -> Any?, m0.i_2.d(-730637259, LocalizedLabel(viewModel, 7), composer), fieldModifier,
                    enabled, isError, composer, 3504, 0
                )
                // The message's language follows the view model. Each case opens its own replace
                // group, and both close at the shared endReplaceGroup.
                if (nameError.value as Boolean) {
                    composer.startReplaceGroup(1180851845)
                    androidx.compose.material3.l4_2.b(
                        if (viewModel.getCurrentLanguage() == "zh") "重命名失败，请检查名称是否已被使用"
                        else "Could not rename. This name may already be in use.", null,
                        (composer.consume(androidx.compose.material3.l0_2.a) as androidx.compose.material3.ColorScheme).w, 0L,
                        null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138
                    )
                } else {
                    composer.startReplaceGroup(1118587973)
                }
                composer.endReplaceGroup()
                // Closes the column node opened by startReusableNode above; the two must stay
                // paired.
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
    }
}
