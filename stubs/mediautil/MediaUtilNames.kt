// Stand-in for Media3's Log, which R8 named MediaLog: logError is Log.e.
package mediautil

import androidx.media3.common.util.Log

object MediaLog {
	fun logError(tag: String, message: String, throwable: Throwable) = Log.e(tag, message, throwable)
}
