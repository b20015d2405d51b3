// Stand-in for invented names of Markwon's core spans: MeasuredSpan is OrderedListItemSpan (label
// its number, labelWidth its margin), ViewBoundSpan TextViewSpan.
package spans

import io.noties.markwon.core.spans.OrderedListItemSpan
import markdown.privateField

typealias MeasuredSpan = OrderedListItemSpan
typealias ViewBoundSpan = io.noties.markwon.core.spans.TextViewSpan

val OrderedListItemSpan.label get() = privateField("number", OrderedListItemSpan::class.java) as String
var OrderedListItemSpan.labelWidth: Int
    get() = privateField("margin", OrderedListItemSpan::class.java) as Int
    set(value) = OrderedListItemSpan::class.java.getDeclaredField("margin").run { isAccessible = true; setInt(this@labelWidth, value) }
