package com.music.purelymusic.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.music.purelymusic.viewmodel.PlayerViewModel

// The import sheet's field labels and button labels, by the ids ImportSheetContent passes.

fun LabelContent(viewModel: PlayerViewModel, id: Int): @Composable () -> Unit = {
    val zh = viewModel.currentLanguage == "zh"
    Text(if (id == 1 || id == 17) (if (zh) "歌曲名称" else "Song Title") else if (zh) "歌手" else "Artist")
}

fun ButtonContent(viewModel: PlayerViewModel, id: Int): @Composable RowScope.() -> Unit = {
    val zh = viewModel.currentLanguage == "zh"
    Text(
        when (id) {
            13, 25 -> if (zh) "选择封面" else "Choose Cover"
            14, 26 -> if (zh) "选择歌词" else "Choose LRC"
            else -> if (zh) "确定" else "OK"
        }
    )
}
