// Stand-in for R8-merged static holders: d_2.i turns the peak buffer's first count values into a PeakTrack;
// l_2 holds cached icons (t Repeat, q Equalizer).
package p9

import androidx.compose.ui.graphics.vector.pathIcon
import com.music.purelymusic.playback.PeakTrack

object d_2 {
    fun i(rate: Float, count: Int, data: FloatArray) = PeakTrack(rate, data.copyOf(count))
}

object l_2 {
    private val repeat by lazy { pathIcon("Filled.Repeat", "M7,7h10v3l4,-4 -4,-4v3H5v6h2V7zM17,17H7v-3l-4,4 4,4v-3h12v-6h-2v4z") }
    private val equalizer by lazy { pathIcon("Filled.Equalizer", "M10,20h4V4h-4v16zM4,20h4v-8H4v8zM16,9v11h4V9h-4z") }
    @JvmStatic fun t() = repeat
    @JvmStatic fun q() = equalizer
}
