// Stand-in for R8's renamed androidx.compose.ui.draw statics: h_2.c is Modifier.clip; f_2 is CacheDrawScope (c its cache
// parameters, c() their size, a onDrawWithContent), e_2(block) onDrawBehind's content (block, then the content).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object h_2 {
    @JvmStatic fun c(m: Modifier, shape: Shape) = m.clip(shape)
}

typealias f_2 = CacheDrawScope

val CacheDrawScope.c get() = cacheParams
fun BuildDrawCacheParams.c() = size
fun CacheDrawScope.a(block: androidx.compose.ui.graphics.drawscope.ContentDrawScope.() -> Unit) = onDrawWithContent(block)

fun e_2(block: (Any?) -> Any?): androidx.compose.ui.graphics.drawscope.ContentDrawScope.() -> Unit = {
    block(this)
    drawContent()
}
