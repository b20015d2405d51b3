// Stand-in for R8's renamed foundation shapes: e_2.a(percent) is RoundedCornerShape(percent), e_2.a(Float) a corner size in dp,
// c_2(percent) a CornerSize in percent, d_2 RoundedCornerShape of four corner sizes, the field e_2.a CircleShape.
package x

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object e_2 {
    @JvmField val a = CircleShape
    @JvmStatic fun a(percent: Int) = RoundedCornerShape(percent)
    @JvmStatic fun a(size: Float) = RoundedCornerShape(size.dp)
}

fun c_2(percent: Float) = CornerSize(percent)
fun d_2(topStart: CornerSize, topEnd: CornerSize, bottomEnd: CornerSize, bottomStart: CornerSize) =
    RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart)
