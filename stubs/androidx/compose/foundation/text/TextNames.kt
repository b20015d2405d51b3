// Stand-in for an app lambda R8 moved into this package: x_2(shown, vm, 2) is the lyrics' translate button,
// which hides a shown translation or starts translating.
package androidx.compose.foundation.text

import com.music.purelymusic.viewmodel.PlayerViewModel

class x_2(private val shown: Boolean, private val viewModel: PlayerViewModel, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        if (shown) viewModel.showTranslation = false else viewModel.translateLyrics()
        return Unit
    }
}
