// Stand-in for R8's renamed androidx.compose.ui.draw statics: h_2.c is Modifier.clip.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object h_2 {
    @JvmStatic fun c(m: Modifier, shape: Shape) = m.clip(shape)
}
