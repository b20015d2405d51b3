// Stands in for R8-renamed names of androidx.media3.common (media3-common): Player.Listener and the types its callbacks carry.
package h3

import androidx.media3.common.Format
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.TrackGroup
import androidx.media3.common.Tracks

typealias h0_2 = MediaItem
typealias o1_2 = Tracks
typealias q0_2 = PlaybackException

/** Player.Listener under its obfuscated callback names. */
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

val MediaItem.a: String get() = mediaId
val Tracks.a: List<Tracks.Group> get() = groups
val Tracks.Group.b: TrackGroup get() = mediaTrackGroup
val TrackGroup.a: Int get() = length
val TrackGroup.c: Int get() = type
val TrackGroup.d: List<Format> get() = List(length, ::getFormat)
val Format.C: Int get() = channelCount
val Format.D: Int get() = sampleRate
val Format.k: String? get() = codecs
val Format.n: String? get() = sampleMimeType
