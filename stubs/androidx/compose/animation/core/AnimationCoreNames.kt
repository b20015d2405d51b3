// Stand-in for R8's renamed animation-core statics: e_2.o is spring, e_2.l the duration scale of a coroutine context. A set mask bit leaves that argument at
// its default. j1_2 stands in for SeekableTransitionState (internal fields).
package androidx.compose.animation.core

import androidx.compose.runtime.State
import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.CoroutineContext

object e_2 {
    @JvmStatic
    fun <T> o(dampingRatio: Float, stiffness: Float, visibilityThreshold: T?, mask: Int) =
        spring(if (mask and 1 != 0) Spring.DampingRatioNoBouncy else dampingRatio, stiffness, visibilityThreshold)

    @JvmStatic
    fun l(context: CoroutineContext) = context[MotionDurationScale]?.scaleFactor ?: 1f
}

/** j1_2: e the seeking transition (l its total duration in nanos), f totalDurationNanos. */
class j1_2 {
    @JvmField var e: Seeking? = null
    @JvmField var f = 0L

    class Seeking(@JvmField val l: State<Long>)
}
