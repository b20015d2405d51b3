// Stand-in for R8's renamed ui-text names: l0_2 is TextRange (a its packed value, b equals; l0_2(packed) is its internal constructor),
// c0.b packs a start and end, m0_2 TextStyle, p an AnnotatedString's text.
package f1

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange

typealias l0_2 = TextRange
typealias m0_2 = androidx.compose.ui.text.TextStyle

val TextRange.a get() = c0.b(start, end)

fun TextRange.Companion.b(a: Long, b: Long) = a == b

object c0 {
    @JvmStatic fun b(start: Int, end: Int) = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
}

val AnnotatedString.p get() = text
