/*
 * Composes an album's menu as two GlassNavItem entries, rename then delete, whose labels are
 * Chinese when the view model reports the language "zh" and English otherwise. Each entry's
 * callback is kept in the composer's slots. It is replaced only when album differs from the
 * previous pass or the slot still holds Composer.Empty, so the holders it captures come from the
 * pass that built it.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package com.music.purelymusic.ui

import androidx.compose.runtime.*
import com.music.purelymusic.model.Album
import com.music.purelymusic.viewmodel.PlayerViewModel
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit

/**
 * Invoked with a ColumnScope, the Composer and the Int change flags. The MutableState holders are
 * never read here; they are only handed to the two callbacks.
 */
class AlbumMenuContent(
    val viewModel: PlayerViewModel,
    val album: Album,
    val nameDraft: androidx.compose.runtime.MutableState<Any?>,
    val renameVisible: androidx.compose.runtime.MutableState<Any?>,
    val renameError: androidx.compose.runtime.MutableState<Any?>,
    val deleteVisible: androidx.compose.runtime.MutableState<Any?>,
    val deleteState: androidx.compose.runtime.MutableState<Any?>
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as androidx.compose.foundation.layout.ColumnScope
        val composer = p2 as androidx.compose.runtime.Composer
        val changed = p3 as Int
        // The body runs unless changed and 0x11 equals 16. For changed 16, shouldExecute may
        // return false, and skipToGroupEnd then keeps the entries from the last pass.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val viewModel = this.viewModel
            val renameLabel = if (viewModel.getCurrentLanguage() == "zh") "重命名专辑" else "Rename Album"
            val renameIcon = Icons.Filled.Edit
            val album = this.album
            val albumChanged = composer.changed(album)
            var onRename = composer.rememberedValue()
            val deleteVisible = this.deleteVisible
            val empty = androidx.compose.runtime.Composer.Empty
            if (albumChanged || onRename === empty) {
                val action = HelpPageLoader(album, nameDraft, renameVisible, renameError, deleteVisible)
                composer.updateRememberedValue(action)
                onRename = action
            }
            GlassComponentsKt.GlassNavItem(renameLabel, renameIcon, false, onRename as () -> Any?, composer, 0, 4)
            val deleteLabel = if (viewModel.getCurrentLanguage() == "zh") "删除专辑" else "Delete Album"
            val deleteIcon = Icons.Filled.Delete
            // album is checked again in a slot of its own, so the delete callback's cache follows
            // the same rule as the rename one independently.
            val albumChangedForDelete = composer.changed(album)
            var onDelete = composer.rememberedValue()
            if (albumChangedForDelete || onDelete === empty) {
                onDelete = androidx.compose.foundation.gestures.i_2(album, deleteState, deleteVisible, 5)
                composer.updateRememberedValue(onDelete)
            }
            GlassComponentsKt.GlassNavItem(deleteLabel, deleteIcon, true, onDelete as () -> Any?, composer, 384, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
