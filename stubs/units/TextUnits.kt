// Stand-in for invented names of TextUnit packing: a TextUnit as its packed Long (type in the high
// 32 bits, Sp = 1, Em = 2; the float in the low 32 bits).
package units

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

object TextUnits {
    fun pack(type: Long, value: Float): Long = type or (value.toRawBits().toLong() and 0xffffffffL)
    fun pack(value: Float, type: Long): Long = pack(type, value)
    fun ofInt(value: Int): Long = pack(1L shl 32, value.toFloat())
    fun ofDouble(value: Double): Long = pack(1L shl 32, value.toFloat())

    /** The TextUnit a packed Long stands for. */
    fun unpack(packed: Long): TextUnit = when (packed ushr 32) {
        1L -> TextUnit(Float.fromBits(packed.toInt()), TextUnitType.Sp)
        2L -> TextUnit(Float.fromBits(packed.toInt()), TextUnitType.Em)
        else -> TextUnit.Unspecified
    }
}
