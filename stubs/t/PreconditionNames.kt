// Stand-in for R8's renamed foundation precondition helper: a_2.a throws IllegalArgumentException with the message.
package t

object a_2 {
    @JvmStatic
    fun a(message: String) {
        throw IllegalArgumentException(message)
    }
}
