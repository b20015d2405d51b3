// Stand-in for an R8-merged lifecycle observer added by MultiActionLambda 6; its body is not given.
package v5

import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class b_2(@JvmField val owner: LifecycleOwner, @JvmField val kind: Int) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: androidx.lifecycle.Lifecycle.Event) {}
}
