// Stand-in for R8's renamed okio call: g_2(source, 1) is a buffered source's inputStream (1: R8's merged-class tag).
package u9

import okio.BufferedSource

@Suppress("UNUSED_PARAMETER")
fun g_2(source: BufferedSource, kind: Int) = source.inputStream()
