// Stand-in for R8's renamed lifecycle names: d0, ProcessLifecycleOwner's state.
package androidx.lifecycle

/** d0: ProcessLifecycleOwner's state (private): c started and p resumed counts, q pause sent, r stop sent, t its registry. */
class d0 : LifecycleOwner {
    @JvmField var c = 0
    @JvmField var p = 0
    @JvmField var q = true
    @JvmField var r = true
    @JvmField val t = LifecycleRegistry(this)

    override val lifecycle: Lifecycle get() = t
}
