// Stand-in for R8's renamed channel name: i_2 is ChannelResult.Failed (internal).
package kotlinx.coroutines.channels

open class i_2
