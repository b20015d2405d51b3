// Stand-in for two internal clip nodes (h_2, k): each keeps a cached value (Q, M) that is cleared before the layer,
// measurement and draw are invalidated.
package b0

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutModifierNode

abstract class h_2 : Modifier.Node(), LayoutModifierNode, DrawModifierNode {
    @JvmField var Q: Any? = null
}

abstract class k : Modifier.Node(), LayoutModifierNode, DrawModifierNode {
    @JvmField var M: Any? = null
}
