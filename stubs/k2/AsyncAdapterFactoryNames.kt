// Stand-in for R8's renamed AsynchronousMediaCodecAdapter.Factory (c, p: its thread suppliers). That
// class is package-private; DefaultMediaCodecAdapterFactory.forceEnableAsynchronous() builds the same one.
package k2

import androidx.media3.exoplayer.mediacodec.DefaultMediaCodecAdapterFactory
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter

class b_2 : MediaCodecAdapter.Factory {
    var c: s3.b_2? = null
    var p: s3.b_2? = null
    override fun createAdapter(configuration: MediaCodecAdapter.Configuration): MediaCodecAdapter =
        DefaultMediaCodecAdapterFactory().forceEnableAsynchronous().createAdapter(configuration)
}
