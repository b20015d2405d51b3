package com.music.purelymusic.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.compose
import com.music.purelymusic.viewmodel.PlayerViewModel

/** Button labels of the player dialogs; index 22 is the batch-import summary's confirm. */
class PlayerComposableContent(val viewModel: PlayerViewModel, val index: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = (composer as Composer).compose {
        Text(if (viewModel.currentLanguage == "zh") "确定" else "OK")
    }
}
