// Stand-in for the reference performance point Media3 checks decoders against (720p at 60 fps).
package performance

import android.media.MediaCodecInfo

object PerformancePoints {
    fun prepare() {}
    fun reference() = MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60)
}
