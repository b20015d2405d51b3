// Stand-in for two content-capture pieces R8 named ContentCaptureSession (flush) and ContentCaptureBuffer (its
// session's buffered events).
package capture

fun interface ContentCaptureSession {
	fun flush()
}

class ContentCaptureBuffer {
	@JvmField val session = Session()

	class Session {
		@JvmField val events = ArrayList<Any?>()
	}
}
