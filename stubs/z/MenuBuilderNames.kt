// Stand-in for foundation's text context-menu builder scope: a_2.a its item list (g adds one).
package z

class a_2 {
    @JvmField val a = Items()

    class Items {
        @JvmField val items = mutableListOf<Any?>()
        fun g(item: Any?) { items.add(item) }
    }
}
