/*
 * Writes a code block into Markwon's output: a non-breaking space and newline, then the code, then
 * a closing non-breaking space on a fresh line. The block's info is stored under codeBlockInfo,
 * and spans are then applied from the recorded start. TextVisitor checks the items list after each
 * text node.
 */
package app.markdown;

import io.noties.markwon.MarkwonVisitor;

import java.util.ArrayList;

import org.commonmark.node.Node;

import io.noties.markwon.RenderProps;
import io.noties.markwon.SpannableBuilder;

public final class BlockRenderer {
    public final ArrayList items = new ArrayList<>(0);

    public static void renderCodeBlock(MarkwonVisitor loadedEmojiMetadata, String info, String code, Node node) {
        loadedEmojiMetadata.ensureNewLine();
        int start = loadedEmojiMetadata.length();
        SpannableBuilder builder = loadedEmojiMetadata.builder();
        SpannableBuilder sb = builder;
        sb.append((char) 160);
        sb.append('\n');
        // append(CharSequence) also copies the code's spans.
        sb.append((CharSequence) code);
        loadedEmojiMetadata.ensureNewLine();
        builder.append((char) 160);
        // The info is set before setSpansForNodeOptional so it is in the render props when the
        // node's spans are built; indented blocks pass null here.
        SpanKeys.codeBlockInfo.set((RenderProps) loadedEmojiMetadata.renderProps(), info);
        loadedEmojiMetadata.setSpansForNodeOptional(node, start);
        loadedEmojiMetadata.blockEnd(node);
    }
}
