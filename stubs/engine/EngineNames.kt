// Stand-in for an invented name of Markwon's visitor: Components holds what MarkwonVisitorImpl is
// built from (configuration, render props, span builder, node visitors); visit runs the real one.
package engine

import io.noties.markwon.BlockHandlerDef
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.SpannableBuilder
import markdown.MapHolder
import markdown.newLibraryObject
import org.commonmark.node.Node
import org.commonmark.node.Visitor

class Components {
    var configuration: MarkwonConfiguration? = null
    var properties: MapHolder? = null
    var builder: SpannableBuilder? = null
    var extras: Map<*, *>? = null

    fun visit(document: Node) = document.accept(
        newLibraryObject("io.noties.markwon.MarkwonVisitorImpl", configuration, properties?.props, builder, extras, BlockHandlerDef()) as Visitor
    )
}
