package app.ui.support

import androidx.compose.runtime.compose

/** The compiled-form entry of AppUi.AppContent (ActivityContent calls it with its composer). */
fun AppContent(viewModel: com.music.purelymusic.viewmodel.PlayerViewModel, window: android.view.Window, composer: androidx.compose.runtime.Composer, changed: Int) =
    composer.compose { AppUi.AppContent(viewModel, window) }

/** AppUi.adaptiveValue under the names the compiled-form code uses; Dp values as Numbers. */
fun selectByWindowSize(compact: Number, medium: Number, expanded: Number, composer: androidx.compose.runtime.Composer): Float =
    composer.compose { AppUi.adaptiveValue(compact.toFloat(), medium.toFloat(), expanded.toFloat()) }

fun AppUi.Companion.selectByWindowSize(compact: Number, medium: Number, expanded: Number, composer: androidx.compose.runtime.Composer) =
    app.ui.support.selectByWindowSize(compact, medium, expanded, composer)

