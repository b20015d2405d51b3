// Stand-in for the project's colour token R8 renamed w7.a_2.e (a packed Color Long): the accent's lighter
// tone (gain values, progress).
package w7

import androidx.compose.ui.graphics.Color

object a_2 {
    @JvmField val e = Color(0xFFB3A8FF).value.toLong()
}
