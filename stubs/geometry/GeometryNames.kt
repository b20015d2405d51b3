// Stand-in for R8's Offset outlines on packed values: minus and equals.
package geometry

import androidx.compose.ui.geometry.Offset

object OffsetMath {
    fun minus(a: Long, b: Long) = (Offset(a) - Offset(b)).packedValue
    fun isEqual(a: Long, b: Long) = Offset(a) == Offset(b)
}
