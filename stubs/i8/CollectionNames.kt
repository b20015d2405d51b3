// Stand-in for R8's renamed kotlin.collections statics: m_2.z0 is plus(element), H0 toList, G0 toIntArray.
package i8

object m_2 {
    @JvmStatic
    fun z0(list: Collection<Any?>, element: Any?): List<Any?> = list + element

    @JvmStatic
    fun <T> H0(items: Iterable<T>): List<T> = items.toList()

    @JvmStatic
    fun G0(items: Collection<Int>) = items.toIntArray()
}

/** v_2.c: the empty list. */
/** u_2.c: the empty map. */
object u_2 {
    @JvmField val c: Map<androidx.compose.ui.layout.AlignmentLine, Int> = emptyMap()
}

object v_2 {
    @JvmField val c: List<Long> = emptyList()
}
