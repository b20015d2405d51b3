// Stand-in for an R8-merged lambda class that landed in this package: x0_2 tags 17-20 are the
// library grid's section spans (a section takes the whole line); tag 21 makes the help page's view
// (a NestedScrollView around a TextView, the TextView as its tag).
package androidx.room

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class x0_2(val tag: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = if (tag == 21) helpView(scope as android.content.Context)
        else GridItemSpan((scope as LazyGridItemSpanScope).maxLineSpan)

    private fun helpView(context: android.content.Context) = androidx.core.widget.NestedScrollView(context).apply {
        val text = android.widget.TextView(context)
        val pad = (16 * context.resources.displayMetrics.density).toInt()
        text.setPadding(pad, pad, pad, pad)
        addView(text)
        tag = text
    }
}
