// Stand-in for a decompiler artefact in the route graph: w_2(4).p is a builder holding the
// argument type (navArgument { type = ... }).
package androidx.core.view

class w_2(val tag: Int) {
    @JvmField
    var p: Any? = this

    /** w_2(view) is SoftwareKeyboardControllerCompat(view). */
    constructor(view: android.view.View) : this(0) { p = SoftwareKeyboardControllerCompat(view) }

    /** t and n: show and hide the keyboard through the controller p holds. */
    fun t() = (p as SoftwareKeyboardControllerCompat).show()
    fun n() = (p as SoftwareKeyboardControllerCompat).hide()
}

/** p0_2: R8's ViewCompat statics; `a` is a reflected field that callers read only to load the class. */
object p0_2 {
    @JvmField val a: java.lang.reflect.Field? = null
}

/** v1_2, w1_2, x1_2: WindowInsetsControllerCompat.Impl26/30/35, all on the public controller. */
class v1_2(window: android.view.Window, keyboard: w_2) : insetscontrol.InsetsControllerImpl(window)
class w1_2(window: android.view.Window, keyboard: w_2) : insetscontrol.InsetsControllerImpl(window)
class x1_2(window: android.view.Window, keyboard: w_2) : insetscontrol.InsetsControllerImpl(window)
