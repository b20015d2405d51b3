/*
 * Passes platform back events to whatever handler source.e holds, and picks that handler's type
 * from the integer source.d. Only code 3 receives started, progressed and cancelled events. Invoke
 * handles codes 0, 1 and 2 directly and sends every other code to the c_2 handler.
 */
package app.activity

import androidx.compose.ui.platform.c_2
import androidx.fragment.app.g_2
import backevents.BackAction
import backevents.BackCallbackBase
import androidx.activity.BackEventCompat
import android.window.BackEvent

public class FragmentBackCallback(
    val source: g_2,
    callback: OnBackPressedCallbackInfo,
) : BackCallbackBase() {

    // Backing property for the enabled state
    @JvmField
    var enabled = true

    init {
        this.callback = callback
        // The source's enabled state is copied only once, at construction.
        this.sourceEnabled = source.isEnabled
    }

    override fun onBackCancelled() {
        when (source.d) {
            3 -> (source.e as c_2).e()
        }
    }

    override fun onBackInvoked() {
        when (source.d) {
            0 -> (source.e as BackAction).y()
            1 -> (source.e as androidx.navigation.NavController).popBackStack()
            // Code 2 calls the stored function with the source itself as its argument.
            2 -> (source.e as (androidx.activity.OnBackPressedCallback) -> Unit).invoke(source)
            else -> (source.e as c_2).f()
        }
    }

    override fun onBackStarted(backEvent: BackEvent) {
        val ev = BackEventCompat(backEvent)
        when (source.d) {
            3 -> (source.e as c_2).g(ev)
        }
    }

    override fun onBackProgressed(backEvent: BackEvent) {
        BackEventCompat(backEvent)
        when (source.d) {
            3 -> (source.e as c_2).h()
        }
    }

    /**
     * Stores the flag; the callback is only enabled while the source is enabled too.
     */
    public fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
        // For example, setEnabled(true) with a disabled source stores true but passes false.
        super.setEnabledState(enabled && this.source.isEnabled)
    }
}
