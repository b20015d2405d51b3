@file:Suppress("INVISIBLE_REFERENCE")

package com.music.purelymusic.ui

import androidx.compose.runtime.*
import androidx.compose.material3.w
import com.music.purelymusic.viewmodel.PlayerViewModel
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.materialize

/**
 * kind selects what is drawn. Kinds 0 and 1 are buttons whose action is RenameDialogAction built
 * with that same kind, and any other value draws the name input column.
 */
class RenameDialogContent private constructor(
    val kind: Int,
    val nameText: androidx.compose.runtime.d1_2,
    val nameError: androidx.compose.runtime.d1_2,
    val locked: androidx.compose.runtime.d1_2,
    val viewModel: PlayerViewModel
) : u8.e_2 {

    /**
     * Any kind other than 0 or 1 falls through to the input column.
     */
    constructor(
        nameText: androidx.compose.runtime.d1_2,
        nameError: androidx.compose.runtime.d1_2,
        locked: androidx.compose.runtime.d1_2,
        viewModel: PlayerViewModel,
        kind: Int
    ) : this(kind, nameText, nameError, locked, viewModel)

    /**
     * Without an explicit kind this builds the input column as kind 2.
     */
    constructor(
        viewModel: PlayerViewModel,
        nameText: androidx.compose.runtime.d1_2,
        nameError: androidx.compose.runtime.d1_2,
        locked: androidx.compose.runtime.d1_2
    ) : this(2, nameText, nameError, locked, viewModel)

    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val composer = p1 as androidx.compose.runtime.t_2
            val changed = p2 as Int
            if (composer.R(changed and 1, (changed and 3) != 2)) {
                var onClick = composer.O()
                // Built only when the slot is n_2.a, and later passes reuse it even if other state
                // holders are passed in.
                if (onClick === androidx.compose.runtime.n_2.a) {
                    onClick = RenameDialogAction(nameText, nameError, locked, 0)
                    composer.k0(onClick)
                }
                androidx.compose.material3.e2_2.h(
                    onClick as () -> Unit, null, false, null, null, null,
                    m0.i_2.d(-800418189, LocalizedText(viewModel, 8), composer), composer, 805306374, 510
                )
            } else {
                composer.U()
            }
            h8.q_2.a
        }
        1 -> {
            val composer = p1 as androidx.compose.runtime.t_2
            val changed = p2 as Int
            if (composer.R(changed and 1, (changed and 3) != 2)) {
                var onClick = composer.O()
                // As in kind 0, this action is created once and never rebuilt, using the kind 1
                // variant.
                if (onClick === androidx.compose.runtime.n_2.a) {
                    onClick = RenameDialogAction(nameText, nameError, locked, 1)
                    composer.k0(onClick)
                }
                androidx.compose.material3.e2_2.h(
                    onClick as () -> Unit, null, false, null, null, null,
                    m0.i_2.d(1722954376, LocalizedText(viewModel, 24), composer), composer, 805306374, 510
                )
            } else {
                composer.U()
            }
            h8.q_2.a
        }
        else -> {
            val composer = p1 as androidx.compose.runtime.t_2
            val changed = p2 as Int
            if (composer.R(changed and 1, (changed and 3) != 2)) {
                val columnMeasurePolicy = u.r_2.a(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
                val keyHash = java.lang.Long.hashCode(composer.T)
                val locals = composer.l()
                val modifierCompanion = androidx.compose.ui.Modifier
                val materialized = composer.materialize(modifierCompanion)
                val nodeFactory = androidx.compose.ui.node.k.b
                // Column: name input field and an optional error message
                composer.d0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.n0()
                }
                androidx.compose.runtime.b_2.y(composer, columnMeasurePolicy, androidx.compose.ui.node.k.e)
                androidx.compose.runtime.b_2.y(composer, locals, androidx.compose.ui.node.k.d)
                val setCompositeKeyHash = androidx.compose.ui.node.k.f
                if (composer.S || composer.O() != keyHash) {
                    android.support.v4.media.session.a_2.v(keyHash, composer, keyHash, setCompositeKeyHash)
                }
                androidx.compose.runtime.b_2.y(composer, materialized, androidx.compose.ui.node.k.c)
                val nameText = this.nameText
                // These casts throw ClassCastException unless nameText holds a String and
                // nameError and locked hold Booleans.
                val value = nameText.value as String
                val nameError = this.nameError
                val isError = nameError.value as Boolean
                // The field is editable only while locked holds false.
                val enabled = !(locked.value as Boolean)
                val fieldModifier = modifierCompanion.fillMaxWidth(1.0f)
                var onValueChange = composer.O()
                // Created once per slot, so NameInputHandler keeps the nameText and nameError
                // holders of the first pass.
                if (onValueChange === androidx.compose.runtime.n_2.a) {
                    onValueChange = NameInputHandler(nameText, nameError, 1)
                    composer.k0(onValueChange)
                }
                val viewModel = this.viewModel
                ThemedComponents.ThemedTextField(
                    value, onValueChange as u8.c_2, m0.i_2.d(-730637259, LocalizedLabel(viewModel, 7), composer), fieldModifier,
                    enabled, isError, composer, 3504, 0
                )
                // The message shows only while nameError is true, which is the same state that
                // marks the field as an error above.
                if (nameError.value as Boolean) {
                    composer.Z(1180851845)
                    androidx.compose.material3.l4_2.b(
                        if (viewModel.getCurrentLanguage() == "zh") "重命名失败，请检查名称是否已被使用"
                        else "Could not rename. This name may already be in use.", null,
                        (composer.j(androidx.compose.material3.l0_2.a) as androidx.compose.material3.ColorScheme).w, 0L,
                        null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138
                    )
                } else {
                    composer.Z(1118587973)
                }
                composer.p(false)
                composer.p(true)
            } else {
                composer.U()
            }
            h8.q_2.a
        }
    }
}
