/*
 * Builds a button's row content: the id chooses the label, and Chinese shows only when the view
 * model's language is exactly "zh".
 */
package com.music.purelymusic.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.music.purelymusic.viewmodel.PlayerViewModel

// The import sheet's button labels, by the ids ImportSheetContent passes.

fun ButtonContent(viewModel: PlayerViewModel, id: Int): @Composable RowScope.() -> Unit = {
    val zh = viewModel.currentLanguage == "zh"
    Text(
        when (id) {
            // Two ids share each label; any other id gets OK.
            13, 25 -> if (zh) "选择封面" else "Choose Cover"
            14, 26 -> if (zh) "选择歌词" else "Choose LRC"
            else -> if (zh) "确定" else "OK"
        }
    )
}
