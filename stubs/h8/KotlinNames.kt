// Stand-in for R8's renamed kotlin classes: q_2.a is Unit, i_2 is Pair (a/c first, b/d second).
package h8

object q_2 {
    @JvmField
    val a: Unit = Unit
}

typealias i_2<A, B> = Pair<A, B>

fun Pair<*, *>.a() = first
fun Pair<*, *>.b() = second
fun Pair<*, *>.c() = first
fun Pair<*, *>.d() = second
