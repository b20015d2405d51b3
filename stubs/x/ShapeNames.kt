// Stand-in for R8's renamed foundation shapes: e_2.a(percent) is RoundedCornerShape(percent).
package x

import androidx.compose.foundation.shape.RoundedCornerShape

object e_2 {
    @JvmStatic fun a(percent: Int) = RoundedCornerShape(percent)
}
