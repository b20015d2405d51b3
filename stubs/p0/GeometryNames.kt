// Stand-in for R8's renamed Offset names (packed Longs): its companion's b equals, g toString;
// c_2 an unidentified value a merged Function0 returns as given.
package p0

import androidx.compose.ui.geometry.Offset

fun Offset.Companion.b(a: Long, b: Long) = a == b
fun Offset.Companion.g(packed: Long) = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt())).toString()

/** e_2.e: Size.isEmpty on a packed size. */
object e_2 {
    @JvmStatic fun e(packed: Long) = androidx.compose.ui.geometry.Size(packed).isEmpty()
}

class c_2
