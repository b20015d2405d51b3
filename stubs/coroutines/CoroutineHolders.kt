// Stand-in for an invented holder of a kotlinx.coroutines channel call: trySend is SendChannel.trySend (its
// mangled name is out of Java's reach).
package coroutines

import kotlinx.coroutines.channels.SendChannel

object Channels {
    @JvmStatic
    fun trySend(channel: SendChannel<Any?>, element: Any?): Boolean = channel.trySend(element).isSuccess
}
