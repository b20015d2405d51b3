// Stand-in for the R8-merged app lambda in package v7: j_2 is a segmented row button's label (ComposeSectionsLambda's
// last case), bold in the primary colour while selected.
package v7

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.compose
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

class j_2(private val label: String, private val selected: Boolean) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = (composer as Composer).compose {
        Text(
            label, Modifier.padding(vertical = 10.dp), if (selected) MaterialTheme.colorScheme.primary else Color.Unspecified,
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Medium
        )
    }
}
