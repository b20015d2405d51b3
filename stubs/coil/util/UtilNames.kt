// Stand-in for Coil 2's internal Dimension.toPx(scale): f_2.d; an undefined dimension is the extreme the scale asks for.
package coil.util

import coil.size.Dimension
import coil.size.Scale
import coil.size.pxOrElse

object f_2 {
    @JvmStatic
    fun d(dimension: Dimension, scale: Scale) = dimension.pxOrElse { if (scale == Scale.FILL) Int.MIN_VALUE else Int.MAX_VALUE }
}
