// Stand-in for foundation's internal text context-menu providers: f_2.s0() shows the menu, b_2.close() closes it.
package androidx.compose.foundation.text.contextmenu.provider

fun interface f_2 {
    fun s0(): Any?
}

fun interface b_2 {
    fun close()
}
