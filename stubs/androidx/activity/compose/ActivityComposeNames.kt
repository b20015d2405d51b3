// Stand-in for R8's renamed activity-compose names: t_2 is ManagedActivityResultLauncher; k a merged
// DisposableEffectResult (tag 13: GlassDialog's dispose, which hides the popup host's menu for its key).
package androidx.activity.compose

import androidx.compose.runtime.DisposableEffectResult
import com.music.purelymusic.ui.CurrentItemHolder

typealias t_2 = ManagedActivityResultLauncher<*, *>

class k(val tag: Int, val target: Any?, val key: Any?) : DisposableEffectResult {
    override fun dispose() = (target as CurrentItemHolder).hide(key)
}
