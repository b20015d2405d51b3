package app.markdown;

import emoji.LoadedEmojiMetadata;

import java.util.ArrayList;

import node.BlockNode;

import render.RenderProps;
import render.SpanBuilder;

/**
 * items starts empty with capacity 0 and is read by TextVisitor for every text node.
 */
public final class BlockRenderer {
    public final ArrayList items = new ArrayList<>(0);

    /**
     * Frames the code between a non-breaking-space line before and a non-breaking space after, so
     * the span covers both. info is null for indented blocks.
     */
    public static void renderCodeBlock(LoadedEmojiMetadata loadedEmojiMetadata, String info, String code, BlockNode node) {
        loadedEmojiMetadata.ensureNewLine();
        int start = loadedEmojiMetadata.length();
        SpanBuilder builder = (SpanBuilder) loadedEmojiMetadata.builder;
        StringBuilder sb = builder.text;
        sb.append((char) 160);
        sb.append('\n');
        // Receives the offset where the code will begin, so it must run before the code is
        // appended.
        builder.prepareInsert(sb.length(), code);
        sb.append((CharSequence) code);
        loadedEmojiMetadata.ensureNewLine();
        builder.append((char) 160);
        SpanKeys.codeBlockInfo.set((RenderProps) loadedEmojiMetadata.props, info);
        loadedEmojiMetadata.setSpansForNode(node, start);
        loadedEmojiMetadata.blockEnd(node);
    }
}
