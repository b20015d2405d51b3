// Stand-in for navigationevent's NavigationEventHandler (BackCallbackBase; not in activity 1.9), whose events are
// the platform BackEvent that BackEventCompat wraps; BackAction, kind 0's target.
package backevents

import android.window.BackEvent
import callbacks.CallbackInfoBase

/** The target of back-callback kind 0 (unidentified): y() runs its back action. */
fun interface BackAction {
    fun y()
}

abstract class BackCallbackBase {
    var callback: CallbackInfoBase? = null
    var sourceEnabled = false
    var enabledState = false
        private set

    fun setEnabledState(enabled: Boolean) { enabledState = enabled }

    open fun onBackStarted(backEvent: BackEvent) {}
    open fun onBackProgressed(backEvent: BackEvent) {}
    open fun onBackInvoked() {}
    open fun onBackCancelled() {}
}
