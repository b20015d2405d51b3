// Stand-in for an R8 holder of foundation's context-menu statics: c_2.b is TextContextMenuData.Empty.
package a0

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData

object c_2 {
    @JvmField val b = TextContextMenuData.Empty
}
