// Stand-in for R8's renamed SynchronousMediaCodecAdapter.Factory (the id is R8's merged-class tag).
package n

import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter
import androidx.media3.exoplayer.mediacodec.SynchronousMediaCodecAdapter

class j_2(id: Int) : MediaCodecAdapter.Factory {
    override fun createAdapter(configuration: MediaCodecAdapter.Configuration) =
        SynchronousMediaCodecAdapter.Factory().createAdapter(configuration)
}
