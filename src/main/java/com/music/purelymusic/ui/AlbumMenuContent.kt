@file:Suppress("INVISIBLE_REFERENCE")

package com.music.purelymusic.ui

import androidx.compose.runtime.*
import com.music.purelymusic.model.Album
import com.music.purelymusic.viewmodel.PlayerViewModel
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit

/**
 * Menu entries for one album, rename first and then delete. Each label is in Chinese when the
 * language is "zh".
 */
class AlbumMenuContent(
    val viewModel: PlayerViewModel,
    val album: Album,
    val nameDraft: androidx.compose.runtime.d1_2,
    val renameVisible: androidx.compose.runtime.d1_2,
    val renameError: androidx.compose.runtime.d1_2,
    val deleteVisible: androidx.compose.runtime.d1_2,
    val deleteState: androidx.compose.runtime.d1_2
) : u8.f_2 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as androidx.compose.foundation.layout.ColumnScope
        val composer = p2 as androidx.compose.runtime.t_2
        val changed = p3 as Int
        if (composer.R(changed and 1, (changed and 0x11) != 16)) {
            val viewModel = this.viewModel
            val renameLabel = if (viewModel.getCurrentLanguage() == "zh") "重命名专辑" else "Rename Album"
            val renameIcon = Icons.Filled.Edit
            val album = this.album
            val albumChanged = composer.f(album)
            var onRename = composer.O()
            val deleteVisible = this.deleteVisible
            val empty = androidx.compose.runtime.n_2.a
            // Only album is compared here. The state holders captured by the rename action stay
            // the ones from the pass that built it, even if different holders are passed in later.
            if (albumChanged || onRename === empty) {
                val action = HelpPageLoader(album, nameDraft, renameVisible, renameError, deleteVisible)
                composer.k0(action)
                onRename = action
            }
            GlassNavItem(renameLabel, renameIcon, false, onRename as u8.a_2, composer, 0, 4)
            val deleteLabel = if (viewModel.getCurrentLanguage() == "zh") "删除专辑" else "Delete Album"
            val deleteIcon = Icons.Filled.Delete
            val albumChangedForDelete = composer.f(album)
            var onDelete = composer.O()
            // Same reuse rule as rename: a different album rebuilds the delete action, while new
            // deleteState or deleteVisible holders alone do not.
            if (albumChangedForDelete || onDelete === empty) {
                onDelete = androidx.compose.foundation.gestures.i_2(album, deleteState, deleteVisible, 5)
                composer.k0(onDelete)
            }
            GlassNavItem(deleteLabel, deleteIcon, true, onDelete as u8.a_2, composer, 384, 0)
        } else {
            composer.U()
        }
        return h8.q_2.a
    }
}
