// Stand-in for a decompiler artefact in the route graph: w_2(4).p is a builder holding the
// argument type (navArgument { type = ... }).
package androidx.core.view

class w_2(val tag: Int) {
    @JvmField
    var p: Any? = this
}
