// Stand-in for private fields of Markwon's OrderedListItemSpan: its number and margin.
package spans

import io.noties.markwon.core.spans.OrderedListItemSpan
import markdown.privateField

val OrderedListItemSpan.number get() = privateField("number", OrderedListItemSpan::class.java) as String
var OrderedListItemSpan.margin: Int
    get() = privateField("margin", OrderedListItemSpan::class.java) as Int
    set(value) = OrderedListItemSpan::class.java.getDeclaredField("margin").run { isAccessible = true; setInt(this@margin, value) }
