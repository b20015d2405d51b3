// Stand-in for foundation's internal TextFieldScrollerPosition (j2_2): a the offset, f the orientation; f1_2 an
// unidentified text holder (d its getter); and for an
// app lambda R8 moved into this package: x_2(shown, vm, 2) is the lyrics' translate button, which hides a shown
// translation or starts translating.
package androidx.compose.foundation.text

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import com.music.purelymusic.viewmodel.PlayerViewModel

class j2_2(orientation: Orientation, offset: Float) {
    @JvmField val a = mutableFloatStateOf(offset)
    @JvmField val f = mutableStateOf(orientation)
}

class x_2(private val shown: Boolean, private val viewModel: PlayerViewModel, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        if (shown) viewModel.showTranslation = false else viewModel.translateLyrics()
        return Unit
    }
}

fun interface f1_2 {
    fun d(): Any?
}
