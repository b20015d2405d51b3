// Stand-in for R8's renamed lazy-list names: h_2 is LazyListScope (q = items), s_2.c the default content type.
package androidx.compose.foundation.lazy

import androidx.compose.runtime.content
import androidx.compose.runtime.currentComposer

typealias h_2 = LazyListScope

fun LazyListScope.q(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, content: Any) =
    items(count, key, contentType) { index -> currentComposer.content(content, this, index) }

object s_2 {
    @JvmField
    val c: (Int) -> Any? = { null }
}
