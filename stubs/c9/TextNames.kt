// Stand-in for R8's renamed kotlin.text statics: j_2.y0 is isBlank.
package c9

object j_2 {
    @JvmStatic fun y0(s: CharSequence) = s.isBlank()
}
