// Stand-in for R8's renamed media3-common classes: p_2 is Format (n its sampleMimeType), n0_2 MimeTypes;
// v0_2 is Player.Listener under its renamed callbacks, h0_2/o1_2/q0_2 the MediaItem, Tracks and PlaybackException they carry.
package h3

import androidx.media3.common.Format
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.TrackGroup
import androidx.media3.common.Tracks

typealias p_2 = Format
typealias h0_2 = MediaItem
typealias o1_2 = Tracks
typealias q0_2 = PlaybackException

val p_2.n: String? get() = sampleMimeType
val Format.C: Int get() = channelCount
val Format.D: Int get() = sampleRate
val Format.k: String? get() = codecs
val MediaItem.a: String get() = mediaId
val Tracks.a: List<Tracks.Group> get() = groups
val Tracks.Group.b: TrackGroup get() = mediaTrackGroup
val TrackGroup.a: Int get() = length
val TrackGroup.c: Int get() = type
val TrackGroup.d: List<Format> get() = List(length, ::getFormat)

object n0_2 {
    fun g(mimeType: String?) = MimeTypes.getTrackType(mimeType)
}

interface v0_2 : Player.Listener {
    fun H(playbackState: Int) {}
    fun M(error: q0_2) {}
    fun P(tracks: o1_2) {}
    fun T(isPlaying: Boolean) {}
    fun q(reason: Int, mediaItem: h0_2?) {}
    override fun onPlaybackStateChanged(playbackState: Int) = H(playbackState)
    override fun onPlayerError(error: PlaybackException) = M(error)
    override fun onTracksChanged(tracks: Tracks) = P(tracks)
    override fun onIsPlayingChanged(isPlaying: Boolean) = T(isPlaying)
    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) = q(reason, mediaItem)
}
