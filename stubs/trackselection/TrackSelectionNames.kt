// Stand-in for DefaultTrackSelector's package-private TrackInfo.Factory (TrackFactory, create renamed b) and ImageTrackInfo (TrackCandidate).
package trackselection

import androidx.media3.common.TrackGroup
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector

fun interface TrackFactory {
    fun b(rendererIndex: Int, group: TrackGroup, trackSupport: IntArray): List<TrackCandidate>
}

class TrackCandidate(
    @JvmField val rendererIndex: Int,
    @JvmField val group: TrackGroup,
    @JvmField val trackIndex: Int,
    @JvmField val parameters: DefaultTrackSelector.Parameters,
    @JvmField val support: Int,
)
