// Stand-in for the name the compiled-form Java code gives the window-size value (AppUi.adaptiveValue).
package util

import androidx.compose.runtime.Composer

object AdaptiveSizes {
    @JvmStatic
    fun selectByWindowSize(compact: Number, medium: Number, expanded: Number, composer: Composer) =
        app.ui.support.selectByWindowSize(compact, medium, expanded, composer)
}
