// Stand-in for R8 names in this package: r1_2.y() is the back action of merged back-callback kind 0 (unidentified);
// t1_2 is PressGestureScope.
package androidx.compose.foundation.gestures

fun interface r1_2 {
    fun y()
}

/** t1_2 is PressGestureScope; f() its tryAwaitRelease. */
typealias t1_2 = PressGestureScope

suspend fun PressGestureScope.f() = tryAwaitRelease()

/** s1_2 is Orientation. */
typealias s1_2 = Orientation
