// Stand-in for R8's renamed okio internal: b_2.a is the lower-case hex digit table.
package okio.internal

object b_2 {
    @JvmField val a = "0123456789abcdef".toCharArray()
}
