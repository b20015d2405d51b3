// Stand-in for R8's renamed androidx.compose.ui.draw names: CacheDrawScope's c (its cache parameters, internal),
// e_2(block) onDrawBehind's content (block, then the content).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.ui.draw


val CacheDrawScope.c get() = cacheParams

fun e_2(block: (Any?) -> Any?): androidx.compose.ui.graphics.drawscope.ContentDrawScope.() -> Unit = {
    block(this)
    drawContent()
}
