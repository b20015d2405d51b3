// Stand-in for R8's renamed androidx.compose.foundation statics: y_2 holds background, clickable,
// verticalScroll, rememberScrollState and isSystemInDarkTheme.
package androidx.compose.foundation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.compose
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object y_2 {
    @JvmStatic fun f(m: Modifier, color: Long, shape: Shape) = m.background(Color(color.toULong()), shape)
    @JvmStatic fun i(m: Modifier, label: String?, onClick: () -> Any?, mask: Int) = m.clickable(onClickLabel = label) { onClick() }
    @JvmStatic fun s(m: Modifier, state: ScrollState) = m.verticalScroll(state)
    @JvmStatic fun p(composer: Composer) = composer.compose { rememberScrollState() }
    @JvmStatic fun o(composer: Composer) = composer.compose { isSystemInDarkTheme() }
}

/** v1_2 is MutatePriority. */
typealias v1_2 = MutatePriority
