// Stand-in for foundation's internal text context-menu node (i_2: B attached, components its data) and g_2.b, which
// collects that node's menu data.
package androidx.compose.foundation.text.contextmenu.modifier

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData

class i_2(@JvmField val B: Boolean, val components: List<TextContextMenuComponent>)

object g_2 {
    @JvmStatic fun b(node: i_2) = TextContextMenuData(node.components)
}
