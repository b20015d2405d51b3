// Stand-in for R8's renamed interaction names: o_2 a press, taking the press point packed in a Long.
package androidx.compose.foundation.interaction

import androidx.compose.ui.geometry.Offset

fun o_2(packed: Long) = PressInteraction.Press(Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt())))
