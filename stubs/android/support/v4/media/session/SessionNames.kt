// Stand-in for R8 outlines that landed in this package: a_2.v sets the compound key hash on a new
// layout node (Updater.set for an Int), a_2.l a count between two words, a_2.n the string concatenation
// pre + s + post; c_2.e is LazyRow, c_2.p caches the Album icon.
package android.support.v4.media.session

import androidx.compose.runtime.Composer
import androidx.compose.runtime.compose
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.content
import androidx.compose.runtime.currentComposer
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

object a_2 {
    @JvmStatic fun l(count: Int, before: String, after: String) = before + count + after

    @JvmStatic
    fun <T> v(hash: Int, composer: Composer, value: Int, setter: T.(Int) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter)
    }

    @JvmStatic fun n(pre: String, s: String?, post: String) = pre + s + post

    /** The hashCode fold of a Long field, R8-outlined. */
    @JvmStatic fun d(hash: Int, factor: Int, value: Long) = (hash + value.hashCode()) * factor

    /** R8's throw where a loop calls into a type it saw never instantiated (Markwon's listeners). */
    @JvmStatic fun j(unused: Any?): RuntimeException = throw NullPointerException()

    /** The end of an inlined withTransform: restore the canvas and its size. */
    @JvmStatic
    fun A(context: androidx.compose.ui.graphics.drawscope.DrawContext, size: androidx.compose.ui.geometry.Size) {
        context.canvas.restore()
        context.size = size
    }
}

/** c_2: more R8 outlines: W is ResultKt.throwOnFailure, m NavGraphBuilder.composable, C an icon, d LazyColumn. */
object c_2 {
    @JvmField var p: androidx.compose.ui.graphics.vector.ImageVector? = null

    @JvmStatic fun W(result: Any?) {
        if (result is Result<*>) result.getOrThrow()
    }

    /** C: the SkipNext icon. */
    @JvmStatic fun C() = skipNext
    private val skipNext by lazy { androidx.compose.ui.graphics.vector.pathIcon("Filled.SkipNext", "M6,18l8.5,-6L6,6v12zM16,6v12h2V6h-2z") }

    /** LazyColumn; R8 dropped reverseLayout. default uses the original indexes. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun d(
        modifier: androidx.compose.ui.Modifier?, state: androidx.compose.foundation.lazy.LazyListState?,
        contentPadding: androidx.compose.foundation.layout.PaddingValues?, verticalArrangement: androidx.compose.foundation.layout.Arrangement.Vertical?,
        horizontalAlignment: androidx.compose.ui.Alignment.Horizontal?, flingBehavior: Any?, userScrollEnabled: Boolean, overscrollEffect: Any?,
        content: (Any?) -> Any?, composer: Composer, changed: Int, default: Int,
    ) = composer.compose {
        androidx.compose.foundation.lazy.LazyColumn(
            modifier ?: androidx.compose.ui.Modifier, state ?: androidx.compose.foundation.lazy.rememberLazyListState(),
            contentPadding ?: androidx.compose.foundation.layout.PaddingValues(),
            verticalArrangement = verticalArrangement ?: androidx.compose.foundation.layout.Arrangement.Top,
            horizontalAlignment = horizontalAlignment ?: androidx.compose.ui.Alignment.Start,
            userScrollEnabled = default and 0x40 != 0 || userScrollEnabled,
        ) { content(this) }
    }

    /** e: LazyRow (R8 dropped reverseLayout); a null argument takes the default. */
    @JvmStatic
    fun e(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, horizontalArrangement: Arrangement.Horizontal?,
        verticalAlignment: Alignment.Vertical?, flingBehavior: Any?, userScrollEnabled: Boolean, overscrollEffect: Any?,
        content: (Any?) -> Any?, composer: Composer, changed: Int, default: Int,
    ) = composer.compose {
        LazyRow(
            modifier ?: Modifier, state ?: rememberLazyListState(), contentPadding ?: PaddingValues(0.dp),
            horizontalArrangement = horizontalArrangement ?: Arrangement.Start,
            verticalAlignment = verticalAlignment ?: Alignment.Top, userScrollEnabled = default and 64 != 0 || userScrollEnabled,
        ) { content(this) }
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun m(graph: NavGraphBuilder, route: String, arguments: List<NamedNavArgument>?, content: Any, mask: Int) =
        graph.composable(route, arguments ?: emptyList()) { entry ->
            currentComposer.content(content, this, entry)
        }
}
