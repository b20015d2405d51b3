/*
 * Supplies two composable function objects that callers invoke with the Composer passed as an
 * untyped argument, each composing its UI through composer.compose. ViewModelButtonContent draws a
 * vertical-dots icon labelled More or its Chinese form. ExpandedControlsContent stacks three round
 * glass buttons whose clicks go straight to the callbacks given at construction, reading the view
 * model only for its language.
 */
package com.music.purelymusic.ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.compose
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.ui.support.AppUi
import com.music.purelymusic.viewmodel.PlayerViewModel

/** TabsContent's toggle icon (not identified: a more icon). */
class ViewModelButtonContent(private val model: PlayerViewModel, private val kind: Int) : (Any?, Any?) -> Any? {
    /**
     * The cast means any non-Composer first argument throws ClassCastException; changed is not
     * read.
     */
    override fun invoke(composer: Any?, changed: Any?) = (composer as Composer).compose {
        Icon(Icons.Filled.MoreVert, if (model.currentLanguage == "zh") "更多" else "More")
    }
}

/** The controls TabsContent reveals under its toggle: shuffle, repeat and close, each a circle button. */
class ExpandedControlsContent(
    private val tag: Int,
    private val expanded: androidx.compose.runtime.MutableState<Any?>,
    private val model: PlayerViewModel,
    private val onShuffle: () -> Any?,
    private val onRepeat: () -> Any?,
    private val onDismiss: () -> Any?,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * The scope argument is ignored, so the column sits wherever the caller places it.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = (composer as Composer).compose {
        val zh = model.currentLanguage == "zh"
        Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Top to bottom: shuffle, repeat, close, spaced 8 dp apart.
            ControlButton(a.a_2.x(), if (zh) "随机播放" else "Shuffle", onShuffle)
            ControlButton(w0.c_2.F(), if (zh) "单曲循环" else "Repeat", onRepeat)
            ControlButton(Icons.Filled.Close, if (zh) "关闭" else "Close", onDismiss)
        }
    }

    /**
     * The diameter comes from AppUi.adaptiveValue choosing among 40, 44 and 48 dp, the pill's dark
     * flag follows the system theme, and whatever onClick returns is dropped.
     */
    @Composable
    private fun ControlButton(icon: ImageVector, label: String, onClick: () -> Any?) =
        GlassPill(Modifier.size(AppUi.adaptiveValue(40f, 44f, 48f).dp), CircleShape, isSystemInDarkTheme(), onClick = { onClick() }) {
            Icon(icon, label)
        }
}
