// Stand-in for R8's renamed Media3 codec adapter types: i_2 is MediaCodecAdapter.Factory (w = createAdapter),
// j_2 MediaCodecAdapter, b_2 the HandlerThread suppliers of AsynchronousMediaCodecAdapter.Factory.
package s3

import android.os.HandlerThread
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter
import com.google.common.base.Supplier

typealias j_2 = MediaCodecAdapter

interface i_2 : MediaCodecAdapter.Factory {
    fun w(configuration: MediaCodecAdapter.Configuration): j_2
    override fun createAdapter(configuration: MediaCodecAdapter.Configuration) = w(configuration)
}

// id 0: the callback thread, 1: the queueing thread.
class b_2(val trackType: Int, val id: Int) : Supplier<HandlerThread> {
    override fun get() = HandlerThread(
        (if (id == 0) "ExoPlayer:MediaCodecAsyncAdapter:" else "ExoPlayer:MediaCodecQueueingThread:") + Util.getTrackTypeString(trackType))
}
