// Stand-in for R8's renamed classes that landed in package coil: g_2 is Media3's
// MediaCodecAdapter.Configuration (d its format), b_2 Markwon's MarkwonConfiguration.
package coil

import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter

typealias g_2 = MediaCodecAdapter.Configuration

val g_2.d get() = format

typealias b_2 = io.noties.markwon.MarkwonConfiguration
