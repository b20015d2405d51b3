// Stand-in for names the compiled-form code gives app.ui.support pieces: componentColor(n) is n.sp,
// Escape the CommonMark escapable-character check, PackedOffset an IntOffset, AppContent and
// selectByWindowSize the compiled-form entries of AppUi.AppContent and AppUi.adaptiveValue.
package app.ui.support

import androidx.compose.runtime.compose
import androidx.compose.ui.unit.sp

fun MediaUtils.Companion.componentColor(value: Int) = value.sp

object Escape {
    private const val ESCAPABLE = "!\"#$%&'()*+,-./:;<=>?@[\\]^_`{|}~"

    fun isEscapable(index: Int, input: CharSequence) = index < input.length && input[index] in ESCAPABLE
}


/** IntValue, LongValue: boxed values R8 gave these names (remember initialisers of ValueSupplier); not identified. */
class IntValue(@JvmField val value: Int)

class LongValue(@JvmField val value: Long)

/** PackedOffset(long) is an IntOffset from its packed Long (x in the high 32 bits). */
fun PackedOffset(packed: Long) = androidx.compose.ui.unit.IntOffset((packed shr 32).toInt(), packed.toInt())

/** The compiled-form entry of AppUi.AppContent (ActivityContent calls it with its composer). */
fun AppContent(viewModel: com.music.purelymusic.viewmodel.PlayerViewModel, window: android.view.Window, composer: androidx.compose.runtime.Composer, changed: Int) =
    composer.compose { AppUi.AppContent(viewModel, window) }

/** AppUi.adaptiveValue with an explicit composer (the compiled-form code's selectByWindowSize); Dp values as Numbers. */
fun selectByWindowSize(compact: Number, medium: Number, expanded: Number, composer: androidx.compose.runtime.Composer): Float =
    composer.compose { AppUi.adaptiveValue(compact.toFloat(), medium.toFloat(), expanded.toFloat()) }

