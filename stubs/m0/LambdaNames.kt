// Stand-in for R8's renamed androidx.compose.runtime.internal names: i_2.d is rememberComposableLambda, j_2 the
// RememberManager of a slot removal.
package m0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.compose
import androidx.compose.runtime.internal.rememberComposableLambda

object i_2 {
    @JvmStatic
    fun d(key: Int, block: Any, composer: Composer) = composer.compose { rememberComposableLambda(key, true, block) }
}

/** j_2: f.b records a node to release, e a forgotten remember holder. */
class j_2 {
    @JvmField val f = Nodes()
    @JvmField val forgotten = mutableListOf<Any?>()
    fun e(holder: Any?) { forgotten.add(holder) }

    class Nodes {
        @JvmField val released = mutableListOf<Any?>()
        fun b(node: Any?) { released.add(node) }
    }
}
