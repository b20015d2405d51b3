// Stand-in for an R8-merged static holder: d_2.i turns the peak buffer's first count values into a PeakTrack.
package p9

import com.music.purelymusic.playback.PeakTrack

object d_2 {
    fun i(rate: Float, count: Int, data: FloatArray) = PeakTrack(rate, data.copyOf(count))
}
