// Stand-in for invented names of RoundedCornerShape: Corners.rounded(dp), Shapes.rounded (a pill).
package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object Corners {
    fun rounded(size: Float) = RoundedCornerShape(size.dp)
}

object Shapes {
    val rounded = RoundedCornerShape(50)
}
