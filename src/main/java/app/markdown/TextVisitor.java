/*
 * Appends a Text node's literal to the output builder, then checks the BlockRenderer's items list;
 * when it has any element, the first one goes to a_2.j and the result is thrown.
 */
package app.markdown;

import org.commonmark.node.Node;

import io.noties.markwon.MarkwonVisitor;

import java.util.ArrayList;
import java.util.Iterator;

import org.commonmark.node.Text;

import io.noties.markwon.MarkwonVisitor.NodeVisitor;

public final class TextVisitor implements NodeVisitor {
    public final BlockRenderer blockRenderer;

    public TextVisitor(BlockRenderer blockRenderer) {
        this.blockRenderer = blockRenderer;
    }

    @Override
    public final void visit(MarkwonVisitor renderProps, Node node) {
        String str = ((Text) node).getLiteral();
        renderProps.builder().append(str);
        ArrayList items = this.blockRenderer.items;
        // With an empty list, visit does nothing beyond appending the text.
        if (!items.isEmpty()) {
            renderProps.length();
            Iterator iterator = items.iterator();
            if (iterator.hasNext()) {
                throw android.support.v4.media.session.a_2.j(iterator);
            }
        }
    }
}
