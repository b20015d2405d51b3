// Stand-in for R8's renamed foundation shapes: e_2.a(percent) is RoundedCornerShape(percent), the field e_2.a CircleShape.
package x

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape

object e_2 {
    @JvmField val a = CircleShape
    @JvmStatic fun a(percent: Int) = RoundedCornerShape(percent)
}
