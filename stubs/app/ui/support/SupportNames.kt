// Stand-in for names the compiled-form code gives app.ui.support pieces: AppContent and selectByWindowSize the
// compiled-form entries of AppUi.AppContent and AppUi.adaptiveValue.
package app.ui.support

import androidx.compose.runtime.compose

/** IntValue, LongValue: boxed values R8 gave these names (remember initialisers of ValueSupplier); not identified. */
class IntValue(@JvmField val value: Int)

class LongValue(@JvmField val value: Long)

/** The compiled-form entry of AppUi.AppContent (ActivityContent calls it with its composer). */
fun AppContent(viewModel: com.music.purelymusic.viewmodel.PlayerViewModel, window: android.view.Window, composer: androidx.compose.runtime.Composer, changed: Int) =
    composer.compose { AppUi.AppContent(viewModel, window) }

/** AppUi.adaptiveValue with an explicit composer (the compiled-form code's selectByWindowSize); Dp values as Numbers. */
fun selectByWindowSize(compact: Number, medium: Number, expanded: Number, composer: androidx.compose.runtime.Composer): Float =
    composer.compose { AppUi.adaptiveValue(compact.toFloat(), medium.toFloat(), expanded.toFloat()) }

