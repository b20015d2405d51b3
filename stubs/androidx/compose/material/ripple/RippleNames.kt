// Stand-in for material-ripple's internal RippleNode (a_2), reached only as the draw node it is.
package androidx.compose.material.ripple

typealias a_2 = androidx.compose.ui.node.DrawModifierNode
