// Stand-in for R8's renamed channel names: g_2 is ReceiveChannel, i_2 ChannelResult.Failed (internal).
package kotlinx.coroutines.channels

typealias g_2 = ReceiveChannel<*>

open class i_2
