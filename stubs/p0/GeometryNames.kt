// Stand-in for R8's renamed Offset statics (packed Longs): b_2.b equals, b_2.g toString; c_2 an unidentified value
// a merged Function0 returns as given.
package p0

import androidx.compose.ui.geometry.Offset

object b_2 {
    @JvmStatic fun b(a: Long, b: Long) = a == b
    @JvmStatic fun g(packed: Long) = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt())).toString()
}

/** e_2.e: Size.isEmpty on a packed size. */
object e_2 {
    @JvmStatic fun e(packed: Long) = androidx.compose.ui.geometry.Size(packed).isEmpty()
}

class c_2
