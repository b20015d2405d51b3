package com.music.purelymusic.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.compose
import com.music.purelymusic.viewmodel.PlayerViewModel

/** Icon content of an icon button (R8 merged these by kind): 5 is the help page's close icon. */
class ViewModelIconContent(val viewModel: PlayerViewModel, val kind: Int, marker: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = (composer as Composer).compose {
        Icon(Icons.Default.Close, if (viewModel.currentLanguage == "zh") "关闭" else "Close")
    }
}
