// Stand-in for Media3 DRM pieces: PendingSession is DefaultDrmSessionManager's PreacquiredSessionReference (private),
// SessionHandler a merged completion callback.
package drm

import androidx.media3.exoplayer.drm.DrmSession
import androidx.media3.exoplayer.drm.DrmSessionEventListener

class PendingSession(@JvmField val manager: Manager, @JvmField val dispatcher: DrmSessionEventListener.EventDispatcher?) {
	@JvmField var session: DrmSession? = null
	@JvmField var released = false

	/** The session manager's set of pre-acquired references. */
	class Manager {
		@JvmField val pendingSessions = HashSet<PendingSession>()
	}
}

fun interface SessionHandler {
	fun complete(result: Any?)
}
