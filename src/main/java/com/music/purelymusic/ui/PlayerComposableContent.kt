package com.music.purelymusic.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.compose
import com.music.purelymusic.viewmodel.PlayerViewModel

/** Button and card labels of the player's dialogs, by index (PlayerUiContent and PlayerActionsContent pass them). */
class PlayerComposableContent(val viewModel: PlayerViewModel, val index: Int) : (Any?, Any?, Any?) -> Any? {
    /** scope is the button's RowScope or the card's ColumnScope. */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = (composer as Composer).compose {
        val zh = viewModel.currentLanguage == "zh"
        Text(
            when (index) {
                6 -> if (zh) "重试" else "Retry"
                28 -> if (zh) "手动导入" else "Import manually"
                27, 17, 21 -> if (zh) "删除" else "Delete"
                15, 18, 19, 12 -> if (zh) "取消" else "Cancel"
                8 -> if (zh) "多行歌词" else "Multi-line lyrics"
                9 -> if (zh) "单行歌词" else "Single-line lyrics"
                10 -> if (zh) "关闭" else "Close"
                11 -> if (zh) "复制" else "Copy"
                else -> if (zh) "确定" else "OK"
            }
        )
    }
}
