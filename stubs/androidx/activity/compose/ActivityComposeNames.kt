// Stand-in for R8's renamed activity-compose names: k a merged
// DisposableEffectResult (tag 13: GlassDialog's dispose, which hides the popup host's menu for its key;
// tag 14: the window insets holder's release on a view).
package androidx.activity.compose

import androidx.compose.runtime.DisposableEffectResult
import androidx.core.view.ViewCompat
import com.music.purelymusic.ui.CurrentItemHolder

class k(val tag: Int, val target: Any?, val key: Any?) : DisposableEffectResult {
    override fun dispose() {
        if (tag == 13) return (target as CurrentItemHolder).hide(key)
        val holder = target as u.a1
        val view = key as android.view.View
        holder.s--
        // The last user removes the listeners the first one attached.
        if (holder.s == 0) {
            ViewCompat.setOnApplyWindowInsetsListener(view, null)
            ViewCompat.setWindowInsetsAnimationCallback(view, null)
            view.removeOnAttachStateChangeListener(holder.t)
        }
    }
}
