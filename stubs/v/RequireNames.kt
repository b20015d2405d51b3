// Stand-in for R8's outlined require failure: a_2.a throws IllegalArgumentException with the message.
package v

object a_2 {
    @JvmStatic fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
