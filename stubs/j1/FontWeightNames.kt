// Stand-in for R8's renamed FontWeight: k is the type, its companion constants by letter
// (r Medium, s SemiBold, t Bold, u ExtraBold); c its weight; p_2.c a FontFamily (Monospace: the translate log's text, unconfirmed).
package j1

import androidx.compose.ui.text.font.FontWeight

typealias k = FontWeight

val FontWeight.Companion.r get() = Medium
val FontWeight.c get() = weight
val FontWeight.Companion.s get() = SemiBold
val FontWeight.Companion.t get() = Bold
val FontWeight.Companion.u get() = ExtraBold

object p_2 {
    @JvmField val c = androidx.compose.ui.text.font.FontFamily.Monospace
}
