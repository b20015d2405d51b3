// Stand-in for the project's colour tokens R8 renamed w7.a_2 (packed Color Longs): a the brand
// accent, e the accent's lighter tone (gain values, progress).
package w7

import androidx.compose.ui.graphics.Color

object a_2 {
    @JvmField val a = palette.BrandColors.accent
    @JvmField val e = Color(0xFFB3A8FF).value.toLong()
}
