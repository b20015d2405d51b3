// Stand-in for R8's renamed ComposeUiNode setters (the inlined Layout): k.b is the Constructor,
// c/d/e/f SetModifier/SetResolvedCompositionLocals/SetMeasurePolicy/SetCompositeKeyHash.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package androidx.compose.ui.node

typealias d0 = () -> ComposeUiNode
typealias j_2 = ComposeUiNode.(Int) -> Unit

object k {
    @JvmField val b = ComposeUiNode.Constructor
    @JvmField val c = ComposeUiNode.SetModifier
    @JvmField val d = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val e = ComposeUiNode.SetMeasurePolicy
    @JvmField val f = ComposeUiNode.SetCompositeKeyHash
}

/** l_2.b: a singleton the inlined Layout null-checks. */
object l_2 {
    @JvmField val b: Any = ComposeUiNode.Constructor
}

/** k1_2: a node runnable; a() is its body. */
fun interface k1_2 {
    fun a()
}
