// Stand-in for R8's renamed Media3 codec adapter pieces: b_2 the HandlerThread suppliers of AsynchronousMediaCodecAdapter.Factory.
package s3

import android.os.HandlerThread
import androidx.media3.common.util.Util
import com.google.common.base.Supplier

// id 0: the callback thread, 1: the queueing thread.
class b_2(val trackType: Int, val id: Int) : Supplier<HandlerThread> {
    override fun get() = HandlerThread(
        (if (id == 0) "ExoPlayer:MediaCodecAsyncAdapter:" else "ExoPlayer:MediaCodecQueueingThread:") + Util.getTrackTypeString(trackType))
}
