package app.markdown;

import androidx.navigation.r0_2;

import coil.b_2;

import emoji.LoadedEmojiMetadata;

import image.ImageProps;

import java.util.Map;

import node.BlockQuoteNode;
import node.CodeNode;
import node.EmphasisNode;
import node.FencedCodeBlockNode;
import node.HardLineBreakNode;
import node.HeadingNode;
import node.ImageNode;
import node.IndentedCodeBlockNode;
import node.LinkNode;
import node.ListBlockNode;
import node.ListItemNode;
import node.OrderedListNode;
import node.ParagraphNode;
import node.SoftLineBreakNode;
import node.StrongEmphasisNode;
import node.ThematicBreakNode;

import registry.SpanFactoryRegistry;

import render.NodeVisitor;
import render.RenderProps;
import render.SpanBuilder;

import span.SpanFactory;

/**
 * kind selects the node type handled here. Each case casts node to that type, so an instance must
 * only receive nodes of its kind, or the cast throws ClassCastException.
 */
public final class MarkdownVisitor implements NodeVisitor {

    public final int kind;

    public MarkdownVisitor(int kind) {
        this.kind = kind;
    }

    @Override
    public final void visit(LoadedEmojiMetadata loadedEmojiMetadata, r0_2 node) {
        boolean tight;
        switch (this.kind) {
            case 0:
                ThematicBreakNode thematicBreak = (ThematicBreakNode) node;
                loadedEmojiMetadata.ensureNewLine();
                int breakStart = loadedEmojiMetadata.length();
                ((SpanBuilder) loadedEmojiMetadata.builder).append((char) 160);
                loadedEmojiMetadata.setSpansForNode(thematicBreak, breakStart);
                loadedEmojiMetadata.blockEnd(thematicBreak);
                break;
            case 1:
                HeadingNode heading = (HeadingNode) node;
                loadedEmojiMetadata.ensureNewLine();
                int headingStart = loadedEmojiMetadata.length();
                loadedEmojiMetadata.visitChildren(heading);
                // Set after the children are visited, just before setSpansForNode, so anything the
                // children wrote to the shared props under this key is replaced for this node.
                SpanKeys.headingLevel.set((RenderProps) loadedEmojiMetadata.props, heading.level);
                loadedEmojiMetadata.setSpansForNode(heading, headingStart);
                loadedEmojiMetadata.blockEnd(heading);
                break;
            case 2:
                SoftLineBreakNode softBreak = (SoftLineBreakNode) node;
                ((SpanBuilder) loadedEmojiMetadata.builder).append(' ');
                break;
            case 3:
                HardLineBreakNode hardBreak = (HardLineBreakNode) node;
                loadedEmojiMetadata.ensureNewLine();
                break;
            case 4:
                ParagraphNode paragraph = (ParagraphNode) node;
                // tight is true only when paragraph.b.b is a ListBlockNode with tight set. A null
                // b, or any other node, gives false.
                r0_2 paragraphParent = paragraph.b;
                if (paragraphParent == null || !(paragraphParent.b instanceof ListBlockNode)) {
                    tight = false;
                } else {
                    tight = ((ListBlockNode) paragraphParent.b).tight;
                }
                // Tight paragraphs skip both the leading ensureNewLine and blockEnd. Only
                // non-tight ones get block spacing.
                if (!tight) {
                    loadedEmojiMetadata.ensureNewLine();
                }
                int paragraphStart = loadedEmojiMetadata.length();
                loadedEmojiMetadata.visitChildren(paragraph);
                SpanKeys.paragraphIsInTightList.set((RenderProps) loadedEmojiMetadata.props, Boolean.valueOf(tight));
                loadedEmojiMetadata.setSpansForNode(paragraph, paragraphStart);
                if (!tight) {
                    loadedEmojiMetadata.blockEnd(paragraph);
                }
                break;
            case 5:
                LinkNode link = (LinkNode) node;
                int linkStart = loadedEmojiMetadata.length();
                loadedEmojiMetadata.visitChildren(link);
                SpanKeys.linkDestination.set((RenderProps) loadedEmojiMetadata.props, link.destination);
                loadedEmojiMetadata.setSpansForNode(link, linkStart);
                break;
            case 6:
                StrongEmphasisNode strongEmphasis = (StrongEmphasisNode) node;
                int strongStart = loadedEmojiMetadata.length();
                loadedEmojiMetadata.visitChildren(strongEmphasis);
                loadedEmojiMetadata.setSpansForNode(strongEmphasis, strongStart);
                break;
            case 7:
                EmphasisNode emphasis = (EmphasisNode) node;
                int emphasisStart = loadedEmojiMetadata.length();
                loadedEmojiMetadata.visitChildren(emphasis);
                loadedEmojiMetadata.setSpansForNode(emphasis, emphasisStart);
                break;
            case 8:
                BlockQuoteNode blockQuote = (BlockQuoteNode) node;
                loadedEmojiMetadata.ensureNewLine();
                int quoteStart = loadedEmojiMetadata.length();
                loadedEmojiMetadata.visitChildren(blockQuote);
                loadedEmojiMetadata.setSpansForNode(blockQuote, quoteStart);
                loadedEmojiMetadata.blockEnd(blockQuote);
                break;
            case 9:
                CodeNode code = (CodeNode) node;
                int codeStart = loadedEmojiMetadata.length();
                SpanBuilder codeBuilder = (SpanBuilder) loadedEmojiMetadata.builder;
                // Inline code is padded with a non-breaking space on each side, inside the span
                // that starts at codeStart.
                codeBuilder.text.append((char) 160).append(code.literal);
                codeBuilder.append((char) 160);
                loadedEmojiMetadata.setSpansForNode(code, codeStart);
                break;
            case 10:
                FencedCodeBlockNode fencedCodeBlock = (FencedCodeBlockNode) node;
                BlockRenderer.renderCodeBlock(loadedEmojiMetadata, fencedCodeBlock.info, fencedCodeBlock.literal, fencedCodeBlock);
                break;
            case 11:
                IndentedCodeBlockNode indentedCodeBlock = (IndentedCodeBlockNode) node;
                // Indented code blocks carry no info string, so null is passed as info.
                BlockRenderer.renderCodeBlock(loadedEmojiMetadata, null, indentedCodeBlock.literal, indentedCodeBlock);
                break;
            case 12:
                SpanBuilder imageBuilder = (SpanBuilder) loadedEmojiMetadata.builder;
                ImageNode image = (ImageNode) node;
                b_2 config = (b_2) loadedEmojiMetadata.config;
                SpanFactory factory = (SpanFactory) ((Map) ((SpanFactoryRegistry) config.s).factories).get(ImageNode.class);
                // With no span factory registered for ImageNode, only the children are rendered
                // and no image span is set.
                if (factory == null) {
                    loadedEmojiMetadata.visitChildren(image);
                } else {
                    int imageStart = loadedEmojiMetadata.length();
                    loadedEmojiMetadata.visitChildren(image);
                    // an image without alt text still needs a character to carry its span
                    if (imageStart == loadedEmojiMetadata.length()) {
                        imageBuilder.append((char) 65532);
                    }
                    // insideLink is true only when image.b is a LinkNode.
                    boolean insideLink = image.b instanceof LinkNode;
                    RenderProps imageProps = (RenderProps) loadedEmojiMetadata.props;
                    ImageProps.destination.set(imageProps, image.destination);
                    ImageProps.insideLink.set(imageProps, Boolean.valueOf(insideLink));
                    // Reset for every image so a size left in the shared props by an earlier node
                    // is not reused.
                    ImageProps.size.set(imageProps, null);
                    Object spans = factory.create(config, imageProps);
                    StringBuilder sb = imageBuilder.text;
                    int length = sb.length();
                    int currentLength = sb.length();
                    // Spans are applied only over a non-empty range from imageStart. The
                    // placeholder above ensures at least one character.
                    if (length > imageStart && imageStart >= 0 && length <= currentLength) {
                        SpanBuilder.setSpans(imageBuilder, spans, imageStart, length);
                    }
                }
                break;
            case 13:
                ListItemNode listItem = (ListItemNode) node;
                int listItemStart = loadedEmojiMetadata.length();
                RenderProps listItemProps = (RenderProps) loadedEmojiMetadata.props;
                loadedEmojiMetadata.visitChildren(listItem);
                r0_2 listParent = listItem.b;
                if (listParent instanceof OrderedListNode) {
                    OrderedListNode orderedList = (OrderedListNode) listParent;
                    // The number comes from the list's startNumber, which is then incremented on
                    // the node itself. A list starting at 3 numbers its items 3, 4, 5 in visit
                    // order.
                    int number = orderedList.startNumber;
                    SpanKeys.listItemType.set(listItemProps, ListItemType.ORDERED);
                    SpanKeys.orderedListItemNumber.set(listItemProps, Integer.valueOf(number));
                    orderedList.startNumber++;
                } else {
                    SpanKeys.listItemType.set(listItemProps, ListItemType.BULLET);
                    // Level counts ListItemNode entries along the chain from b through d(). It is
                    // 0 when there are none.
                    int level = 0;
                    for (r0_2 ancestor = listItem.b; ancestor != null; ancestor = ancestor.d()) {
                        if (ancestor instanceof ListItemNode) {
                            level++;
                        }
                    }
                    SpanKeys.bulletListItemLevel.set(listItemProps, Integer.valueOf(level));
                }
                loadedEmojiMetadata.setSpansForNode(listItem, listItemStart);
                // An extra ensureNewLine runs only when f is set.
                if (listItem.f != null) {
                    loadedEmojiMetadata.ensureNewLine();
                    break;
                }
                break;
            default:
                // Any other node is treated as a generic block: newline first, spans over its
                // children, then blockEnd.
                loadedEmojiMetadata.ensureNewLine();
                int blockStart = loadedEmojiMetadata.length();
                loadedEmojiMetadata.visitChildren(node);
                loadedEmojiMetadata.setSpansForNode(node, blockStart);
                loadedEmojiMetadata.blockEnd(node);
                break;
        }
    }
}
