// Stand-in for foundation's internal TextFieldScrollerPosition (j2_2): a the offset, f the orientation.
package androidx.compose.foundation.text

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf

class j2_2(orientation: Orientation, offset: Float) {
    @JvmField val a = mutableFloatStateOf(offset)
    @JvmField val f = mutableStateOf(orientation)
}
