// Stand-in for an invented holder of kotlinx.coroutines channel calls: create is Channel(capacity, overflow),
// trySend SendChannel.trySend (its mangled name is out of Java's reach).
package coroutines

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel

object Channels {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun create(capacity: Int, mask: Int, overflow: BufferOverflow): Channel<Any?> = Channel(capacity, overflow)

    @JvmStatic
    fun trySend(channel: SendChannel<Any?>, element: Any?): Boolean = channel.trySend(element).isSuccess
}
