// Stand-in for R8's renamed IntOffset statics (packed Longs): l_2.a equals, l_2.d toString.
package q1

import androidx.compose.ui.unit.IntOffset

object l_2 {
    @JvmStatic fun a(a: Long, b: Long) = a == b
    @JvmStatic fun d(packed: Long) = IntOffset((packed shr 32).toInt(), packed.toInt()).toString()
}
