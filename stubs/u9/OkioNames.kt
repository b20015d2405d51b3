// Stand-in for R8's renamed okio calls: a0_2(source) is a peek of a buffered source as a plain Source (so buffer()
// wraps it, not BufferedSource.buffer()); g_2(source, 1) a buffered source's inputStream (1: R8's merged-class tag).
package u9

import okio.BufferedSource

fun a0_2(source: BufferedSource): okio.Source = source.peek()

@Suppress("UNUSED_PARAMETER")
fun g_2(source: BufferedSource, kind: Int) = source.inputStream()
