// Stand-in for Compose UI's TextInputServiceAndroid (internal): a0_2 the service, y_2 its TextInputCommand.
package androidx.compose.ui.text.input

import android.view.View
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.core.view.w_2

enum class y_2 { StartInput, StopInput, ShowKeyboard, HideKeyboard }

/** a0_2: a_3 the view, b its input method manager, m the queued commands, n the pending frame callback. */
class a0_2(@JvmField val a_3: View, @JvmField val b: InputMethodManagerImpl) {
	@JvmField val m = mutableVectorOf<y_2>()
	@JvmField var n: Runnable? = null

	/** InputMethodManagerImpl: a_3 the view, b the platform manager (lazy), c the keyboard controller. */
	class InputMethodManagerImpl(@JvmField val a_3: View, @JvmField val b: Lazy<android.view.inputmethod.InputMethodManager>, @JvmField val c: w_2)
}
