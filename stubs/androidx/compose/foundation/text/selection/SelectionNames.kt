// Stand-in for a private foundation value R8 made reachable: u1_2.b is DefaultTextSelectionColors.
package androidx.compose.foundation.text.selection

import androidx.compose.ui.graphics.Color

object u1_2 {
    @JvmField
    val b = Color(0xFF4286F4).let { TextSelectionColors(handleColor = it, backgroundColor = it.copy(alpha = 0.4f)) }
}
