// Stand-in for package-private pieces of Media3's MediaCodecUtil and AsynchronousMediaCodecCallback.
package codec

// Scorer: MediaCodecUtil.ScoreProvider (package-private), under its renamed getScore.
fun interface Scorer {
    fun c(value: Any?): Int
}

/**
 * PendingCounter: Media3's AsynchronousMediaCodecCallback (package-private) flush count: lock, shutDown,
 * pendingCount, error, and onCountReachedZero (its flush).
 */
abstract class PendingCounter {
    @JvmField val lock = Any()
    @JvmField var shutDown = false
    @JvmField var pendingCount = 0L
    @JvmField var error: IllegalStateException? = null

    abstract fun onCountReachedZero()
}
