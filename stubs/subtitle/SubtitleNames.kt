// Stand-in for SubtitleExtractor's private samples and output step (SubtitleTrack) and its Sample (SubtitleEntry).
package subtitle

import androidx.media3.common.C
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.extractor.TrackOutput

class SubtitleEntry(@JvmField val timeUs: Long, @JvmField val data: ByteArray)

class SubtitleTrack(private val trackOutput: TrackOutput) {
    @JvmField val entries = ArrayList<SubtitleEntry>()
    @JvmField var startTime = C.TIME_UNSET

    fun output(entry: SubtitleEntry) {
        trackOutput.sampleData(ParsableByteArray(entry.data), entry.data.size)
        trackOutput.sampleMetadata(entry.timeUs, C.BUFFER_FLAG_KEY_FRAME, entry.data.size, 0, null)
    }
}
