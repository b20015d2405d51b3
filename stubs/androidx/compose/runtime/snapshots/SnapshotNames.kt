// Stand-in for R8's renamed snapshot names: u_2 stands in for SnapshotStateObserver
// (g lock, c sending flag, f scope maps, c() drainChanges) and t_2 for its ObservedScopeMap (g invalidated, a_3 onChanged).
package androidx.compose.runtime.snapshots

abstract class u_2 {
    @JvmField val g = Any()
    @JvmField var c = false
    @JvmField val f = androidx.compose.runtime.collection.mutableVectorOf<t_2>()
    abstract fun c(): Boolean
}

class t_2(@JvmField val a_3: (Any?) -> Unit) {
    @JvmField val g = androidx.collection.MutableScatterSet<Any>()
}
