// Stand-in for R8-merged Compose UI platform classes: q1_2 is a merged ThreadLocal (kind 3: a
// java.util.Random per thread, kotlin's FallbackThreadLocalRandom storage).
package androidx.compose.ui.platform

class q1_2(val kind: Int) : ThreadLocal<Any>() {
    override fun initialValue(): Any = java.util.Random()
}

/**
 * c_2: activity-compose 1.12's BackHandlerCompat (internal), on activity 1.9: `a` is the back callback that
 * drives the hooks (h started, g progressed, f completed, e cancelled), `b` the navigation-event handler
 * enabled beside it, d() whether back is enabled.
 */
abstract class c_2(@JvmField val info: Any?) {
    @JvmField
    val a: androidx.activity.OnBackPressedCallback = object : androidx.activity.OnBackPressedCallback(false) {
        override fun handleOnBackStarted(backEvent: androidx.activity.BackEventCompat) = h()
        override fun handleOnBackProgressed(backEvent: androidx.activity.BackEventCompat) = g(backEvent)
        override fun handleOnBackPressed() = f()
        override fun handleOnBackCancelled() = e()
    }

    @JvmField
    val b = navigation.BackDispatcher()

    fun d(): Boolean = a.isEnabled

    open fun e() {}
    open fun f() {}
    open fun g(event: androidx.activity.BackEventCompat) {}
    open fun h() {}
}

/**
 * f0_2: AndroidComposeView (internal) as its runnables use it: O0 whether a hover exit arrived, G0 the last hover
 * event, I sends it on, v measureAndLayout, getSemanticsOwner its semantics.
 */
abstract class f0_2 {
    @JvmField var O0 = false
    @JvmField var G0: android.view.MotionEvent? = null

    abstract fun I(event: android.view.MotionEvent)
    abstract fun v(sendPointerUpdate: Boolean)
    abstract fun getSemanticsOwner(): androidx.compose.ui.semantics.SemanticsOwner
}

/** o0_2: the accessibility delegate's semantics change checker: d its view, n() checks, L whether a check is pending. */
abstract class o0_2(@JvmField val d: f0_2) {
    @JvmField var L = false

    abstract fun n()
}
