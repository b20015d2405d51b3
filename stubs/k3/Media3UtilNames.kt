// Stand-in for R8's renamed media3 util statics: z_2 is Util, a_2 Log, y_2 a background ThreadFactory.
package k3

import androidx.media3.common.util.Log
import androidx.media3.common.util.Util
import java.util.concurrent.ThreadFactory

object z_2 {
    val a get() = Util.SDK_INT
    fun v(trackType: Int): String = Util.getTrackTypeString(trackType)
}

object a_2 {
    fun r(tag: String, message: String) = Log.i(tag, message)
}

// R8-merged lambda: a thread of the given name at the lowest priority.
fun y_2(name: String, id: Int) = ThreadFactory { Thread(it, name).apply { priority = Thread.MIN_PRIORITY } }
