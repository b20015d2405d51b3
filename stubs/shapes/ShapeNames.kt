// Stand-in for an invented name of RoundedCornerShape: Corners.rounded(dp).
package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object Corners {
    fun rounded(size: Float) = RoundedCornerShape(size.dp)
}
