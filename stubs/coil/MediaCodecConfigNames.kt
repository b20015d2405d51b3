// Stand-in for R8's renamed Media3 class: g_2 is MediaCodecAdapter.Configuration, d its format.
package coil

import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter

typealias g_2 = MediaCodecAdapter.Configuration

val g_2.d get() = format
