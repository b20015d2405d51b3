// Stand-in for a private foundation value R8 made reachable: u1_2.b is DefaultTextSelectionColors; i_2 a merged app lambda.
package androidx.compose.foundation.text.selection

import androidx.compose.runtime.compose
import androidx.compose.ui.graphics.Color

object u1_2 {
    @JvmField
    val b = Color(0xFF4286F4).let { TextSelectionColors(handleColor = it, backgroundColor = it.copy(alpha = 0.4f)) }
}

/** i_2(selected, label, 2): an R8-merged app lambda, the label of an equalizer preset button (primary while selected). */
class i_2(private val selected: Boolean, private val label: String, private val tag: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = (composer as androidx.compose.runtime.Composer).compose {
        androidx.compose.material3.Text(label, color = if (selected) androidx.compose.material3.MaterialTheme.colorScheme.primary else Color.Unspecified)
    }
}
