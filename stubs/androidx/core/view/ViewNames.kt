// Stand-in for a decompiler artefact in the route graph: w_2(4).p is a builder holding the
// argument type (navArgument { type = ... }).
package androidx.core.view

class w_2(val tag: Int) {
    @JvmField
    var p: Any? = this
}

/** p0_2: R8's ViewCompat statics; `a` is a reflected field that callers read only to load the class. */
object p0_2 {
    @JvmField val a: java.lang.reflect.Field? = null
}
