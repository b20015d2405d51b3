// Stand-in for R8's renamed androidx.compose.ui.viewinterop statics: q_2.a is AndroidView(factory, modifier, update).
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.runtime.compose
import androidx.compose.ui.Modifier

object q_2 {
    /**
     * Ignores the changed and default masks, which Compose's compiled calls read.
     */
    @JvmStatic
    fun a(factory: (Any?) -> Any?, modifier: Modifier?, update: (Any?) -> Any?, composer: Composer, changed: Int, default: Int) =
        composer.compose { AndroidView({ context: Context -> factory(context) as View }, modifier ?: Modifier) { update(it) } }
}
