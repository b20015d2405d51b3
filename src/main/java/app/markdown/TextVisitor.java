package app.markdown;

import androidx.navigation.r0_2;

import emoji.LoadedEmojiMetadata;

import java.util.ArrayList;
import java.util.Iterator;

import node.TextNode;

import render.NodeVisitor;
import render.SpanBuilder;

/**
 * Renders a TextNode by appending its literal to the builder's text.
 */
public final class TextVisitor implements NodeVisitor {
    public final BlockRenderer blockRenderer;

    public TextVisitor(BlockRenderer blockRenderer) {
        this.blockRenderer = blockRenderer;
    }

    @Override
    public final void visit(LoadedEmojiMetadata renderProps, r0_2 node) {
        // node must be a TextNode, or the cast throws.
        String str = ((TextNode) node).literal;
        ((SpanBuilder) renderProps.builder).text.append(str);
        ArrayList items = this.blockRenderer.items;
        // With an empty items list this visitor only appends text.
        if (!items.isEmpty()) {
            renderProps.length();
            Iterator iterator = items.iterator();
            if (iterator.hasNext()) {
                throw android.support.v4.media.session.a_2.j(iterator);
            }
        }
    }
}
