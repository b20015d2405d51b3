// Stand-in for an unidentified R8-merged class in this package: r1_2.y() is the back action of merged back-callback kind 0.
package androidx.compose.foundation.gestures

fun interface r1_2 {
    fun y()
}
