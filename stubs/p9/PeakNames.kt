// Stand-in for an R8-merged static holder: d_2.i turns the peak buffer's first count values into a PeakTrack;
// d_2.u is the Edit icon.
package p9

import androidx.compose.material.icons.filled.Edit
import com.music.purelymusic.playback.PeakTrack

object d_2 {
    fun i(rate: Float, count: Int, data: FloatArray) = PeakTrack(rate, data.copyOf(count))
    @JvmStatic fun u() = androidx.compose.material.icons.Icons.Filled.Edit
}
