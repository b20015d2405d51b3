// Stand-in for R8's renamed kotlin classes: q_2.a is Unit, i_2 is Pair (a/b first/second).
package h8

object q_2 {
    @JvmField
    val a: Unit = Unit
}

typealias i_2<A, B> = Pair<A, B>

fun <A, B> Pair<A, B>.a() = first
fun <A, B> Pair<A, B>.b() = second
