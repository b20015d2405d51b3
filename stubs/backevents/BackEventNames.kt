// Stand-in for navigationevent's NavigationEventHandler (BackCallbackBase; not in activity 1.9) and NavigationEvent
// (PlatformBackEvent, the platform BackEvent that BackEventCompat wraps); BackAction, kind 0's target.
package backevents

import callbacks.CallbackInfoBase

typealias PlatformBackEvent = android.window.BackEvent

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

    open fun onBackStarted(backEvent: PlatformBackEvent) {}
    open fun onBackProgressed(backEvent: PlatformBackEvent) {}
    open fun onBackInvoked() {}
    open fun onBackCancelled() {}
}
