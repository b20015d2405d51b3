// Stand-in for R8's renamed animation-core statics: e_2.o is spring, e_2.p tween, a0_2.a
// FastOutSlowInEasing. A set mask bit leaves that argument at its default.
package androidx.compose.animation.core

object e_2 {
    @JvmStatic
    fun <T> o(dampingRatio: Float, stiffness: Float, visibilityThreshold: T?, mask: Int) =
        spring(if (mask and 1 != 0) Spring.DampingRatioNoBouncy else dampingRatio, stiffness, visibilityThreshold)

    @JvmStatic
    fun <T> p(durationMillis: Int, mask: Int, easing: Easing) = tween<T>(durationMillis, 0, easing)
}

object a0_2 {
    @JvmField val a: Easing = FastOutSlowInEasing
}
