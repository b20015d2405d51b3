// Stand-in for invented names of Media3's decoder lookup: DecoderLookup is MediaCodecUtil,
// DecoderSelector MediaCodecSelector, DecoderLookupException MediaCodecUtil.DecoderQueryException.
package codec

import androidx.media3.common.Format
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil

typealias DecoderSelector = MediaCodecSelector
typealias DecoderLookupException = MediaCodecUtil.DecoderQueryException

object DecoderLookup {
    fun getDecoderInfos(selector: MediaCodecSelector, format: Format, secure: Boolean, tunneling: Boolean) =
        MediaCodecUtil.getDecoderInfosSoftMatch(selector, format, secure, tunneling)
}

// Scorer: MediaCodecUtil.ScoreProvider (package-private), under its renamed getScore.
fun interface Scorer {
    fun c(value: Any?): Int
}

/**
 * PendingCounter: Media3's AsynchronousMediaCodecCallback (package-private) flush count: lock, shutDown,
 * pendingCount, error, and onCountReachedZero (its flush).
 */
abstract class PendingCounter {
    @JvmField val lock = Any()
    @JvmField var shutDown = false
    @JvmField var pendingCount = 0L
    @JvmField var error: IllegalStateException? = null

    abstract fun onCountReachedZero()
}
