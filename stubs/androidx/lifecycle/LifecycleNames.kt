// Stand-in for R8's renamed lifecycle names: j_2 is HasDefaultViewModelProviderFactory, e() its
// defaultViewModelCreationExtras.
package androidx.lifecycle

typealias j_2 = HasDefaultViewModelProviderFactory

fun HasDefaultViewModelProviderFactory.e() = defaultViewModelCreationExtras

/** u_2: LifecycleOwner. */
typealias u_2 = LifecycleOwner

/** n_2: Lifecycle.Event. */
typealias n_2 = Lifecycle.Event

/** d0: ProcessLifecycleOwner's state (private): c started and p resumed counts, q pause sent, r stop sent, t its registry. */
class d0 : LifecycleOwner {
    @JvmField var c = 0
    @JvmField var p = 0
    @JvmField var q = true
    @JvmField var r = true
    @JvmField val t = LifecycleRegistry(this)

    override val lifecycle: Lifecycle get() = t
}
