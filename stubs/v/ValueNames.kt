// Stand-in for R8's renamed foundation-layout throw helper: a_2.a throws for an invalid weight.
package v

object a_2 {
    @JvmStatic fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
