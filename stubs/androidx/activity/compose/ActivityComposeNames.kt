// Stand-in for R8's renamed activity-compose names: t_2 is ManagedActivityResultLauncher; k an R8-merged
// DisposableEffectResult (tag 14: the window insets holder's release on a view).
package androidx.activity.compose

import androidx.compose.runtime.DisposableEffectResult
import androidx.core.view.ViewCompat

typealias t_2 = ManagedActivityResultLauncher<*, *>

class k(val tag: Int, val first: Any?, val second: Any?) : DisposableEffectResult {
    override fun dispose() {
        val holder = first as? u.a1 ?: return
        val view = second as android.view.View
        holder.s--
        // The last user removes the listeners the first one attached.
        if (holder.s == 0) {
            ViewCompat.setOnApplyWindowInsetsListener(view, null)
            ViewCompat.setWindowInsetsAnimationCallback(view, null)
            view.removeOnAttachStateChangeListener(holder.t)
        }
    }
}
