// Stand-in for R8's renamed lifecycle names: j_2 is HasDefaultViewModelProviderFactory, e() its
// defaultViewModelCreationExtras.
package androidx.lifecycle

typealias j_2 = HasDefaultViewModelProviderFactory

fun HasDefaultViewModelProviderFactory.e() = defaultViewModelCreationExtras

/** u_2: LifecycleOwner. */
typealias u_2 = LifecycleOwner
