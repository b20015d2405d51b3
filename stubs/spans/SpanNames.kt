// Stand-in for private fields of Markwon's OrderedListItemSpan: label is its number, labelWidth its margin.
package spans

import io.noties.markwon.core.spans.OrderedListItemSpan
import markdown.privateField

val OrderedListItemSpan.label get() = privateField("number", OrderedListItemSpan::class.java) as String
var OrderedListItemSpan.labelWidth: Int
    get() = privateField("margin", OrderedListItemSpan::class.java) as Int
    set(value) = OrderedListItemSpan::class.java.getDeclaredField("margin").run { isAccessible = true; setInt(this@labelWidth, value) }
