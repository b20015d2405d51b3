// Stand-in for navigationevent's NavigationEventHandler (BackCallbackBase; not in activity 1.9) and NavigationEvent
// (PlatformBackEvent, the platform BackEvent that BackEventCompat wraps).
package backevents

import callbacks.CallbackInfoBase

typealias PlatformBackEvent = android.window.BackEvent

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
