// Stand-in for an R8-renamed internal content lambda (e_2, a its restart call) and the value it takes (c_2; no member is called).
package s

fun interface e_2 {
    fun a(value: c_2, composer: androidx.compose.runtime.Composer, changed: Int)
}

class c_2
