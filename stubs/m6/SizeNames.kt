// Stand-in for R8's renamed Coil size holder: g_2.c is Size.ORIGINAL.
package m6

object g_2 {
    @JvmField val c = coil.size.Size.ORIGINAL
}
