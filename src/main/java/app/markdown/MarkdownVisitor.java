/*
 * Renders one CommonMark node type into Markwon's output, chosen by the kind fixed at
 * construction; kinds 0 to 13 each cast to their own node class, and any other kind treats the
 * node as a generic block. A node of the wrong class throws ClassCastException at the cast. Block
 * branches start on a new line and record the start length. They then visit the children, set
 * their SpanKeys props, apply spans from that start and end the block. Inline branches skip the
 * newline and blockEnd, and their spans cover only what they or their children appended.
 */
package app.markdown;

import org.commonmark.node.Node;

import io.noties.markwon.MarkwonConfiguration;

import io.noties.markwon.MarkwonVisitor;

import io.noties.markwon.core.CoreProps.ListItemType;
import io.noties.markwon.image.ImageProps;

import org.commonmark.node.BlockQuote;
import org.commonmark.node.Code;
import org.commonmark.node.Emphasis;
import org.commonmark.node.FencedCodeBlock;
import org.commonmark.node.HardLineBreak;
import org.commonmark.node.Heading;
import org.commonmark.node.Image;
import org.commonmark.node.IndentedCodeBlock;
import org.commonmark.node.Link;
import org.commonmark.node.ListBlock;
import org.commonmark.node.ListItem;
import org.commonmark.node.OrderedList;
import org.commonmark.node.Paragraph;
import org.commonmark.node.SoftLineBreak;
import org.commonmark.node.StrongEmphasis;
import org.commonmark.node.ThematicBreak;

import io.noties.markwon.MarkwonVisitor.NodeVisitor;
import io.noties.markwon.RenderProps;
import io.noties.markwon.SpannableBuilder;

import io.noties.markwon.SpanFactory;

public final class MarkdownVisitor implements NodeVisitor {

    public final int kind;

    public MarkdownVisitor(int kind) {
        this.kind = kind;
    }

    @Override
    public final void visit(MarkwonVisitor loadedEmojiMetadata, Node node) {
        boolean tight;
        switch (this.kind) {
            case 0:
                ThematicBreak thematicBreak = (ThematicBreak) node;
                loadedEmojiMetadata.ensureNewLine();
                // A break has no text, so one non-breaking space gives its span a character to
                // cover.
                int breakStart = loadedEmojiMetadata.length();
                ((SpannableBuilder) loadedEmojiMetadata.builder()).append((char) 160);
                loadedEmojiMetadata.setSpansForNodeOptional(thematicBreak, breakStart);
                loadedEmojiMetadata.blockEnd(thematicBreak);
                break;
            case 1:
                Heading heading = (Heading) node;
                loadedEmojiMetadata.ensureNewLine();
                int headingStart = loadedEmojiMetadata.length();
                loadedEmojiMetadata.visitChildren(heading);
                // The level is set after the children are visited and just before spans are
                // applied, and the span runs from headingStart over everything the children
                // appended.
                SpanKeys.headingLevel.set((RenderProps) loadedEmojiMetadata.renderProps(), heading.getLevel());
                loadedEmojiMetadata.setSpansForNodeOptional(heading, headingStart);
                loadedEmojiMetadata.blockEnd(heading);
                break;
            case 2:
                // A soft break becomes a single space, so lines wrapped in the source join into
                // one line.
                SoftLineBreak softBreak = (SoftLineBreak) node;
                ((SpannableBuilder) loadedEmojiMetadata.builder()).append(' ');
                break;
            case 3:
                HardLineBreak hardBreak = (HardLineBreak) node;
                // A hard break only asks for a new line and appends no character of its own.
                loadedEmojiMetadata.ensureNewLine();
                break;
            case 4:
                Paragraph paragraph = (Paragraph) node;
                // tight is true only when paragraph.b.b is a ListBlock with tight set. A null
                // b, or any other node, gives false.
                Node paragraphParent = paragraph.getParent();
                // Example: a paragraph in a list item has the ListItem as parent and the ListBlock
                // as grandparent, so tight takes isTight(); a top-level paragraph's grandparent is
                // null, giving false.
                if (paragraphParent == null || !(paragraphParent.getParent() instanceof ListBlock)) {
                    tight = false;
                } else {
                    tight = ((ListBlock) paragraphParent.getParent()).isTight();
                }
                // Paragraphs in a tight list skip both the leading newline and blockEnd, so they
                // add no block spacing of their own.
                if (!tight) {
                    loadedEmojiMetadata.ensureNewLine();
                }
                int paragraphStart = loadedEmojiMetadata.length();
                loadedEmojiMetadata.visitChildren(paragraph);
                SpanKeys.paragraphIsInTightList.set((RenderProps) loadedEmojiMetadata.renderProps(), Boolean.valueOf(tight));
                loadedEmojiMetadata.setSpansForNodeOptional(paragraph, paragraphStart);
                if (!tight) {
                    loadedEmojiMetadata.blockEnd(paragraph);
                }
                break;
            case 5:
                Link link = (Link) node;
                int linkStart = loadedEmojiMetadata.length();
                loadedEmojiMetadata.visitChildren(link);
                // The destination is stored only after the link text is rendered, and the span
                // covers that text from linkStart.
                SpanKeys.linkDestination.set((RenderProps) loadedEmojiMetadata.renderProps(), link.getDestination());
                loadedEmojiMetadata.setSpansForNodeOptional(link, linkStart);
                break;
            case 6:
                StrongEmphasis strongEmphasis = (StrongEmphasis) node;
                int strongStart = loadedEmojiMetadata.length();
                // Emphasis adds no text of its own; its span covers exactly what the children
                // appended, and the same holds for kind 7.
                loadedEmojiMetadata.visitChildren(strongEmphasis);
                loadedEmojiMetadata.setSpansForNodeOptional(strongEmphasis, strongStart);
                break;
            case 7:
                Emphasis emphasis = (Emphasis) node;
                int emphasisStart = loadedEmojiMetadata.length();
                loadedEmojiMetadata.visitChildren(emphasis);
                loadedEmojiMetadata.setSpansForNodeOptional(emphasis, emphasisStart);
                break;
            case 8:
                BlockQuote blockQuote = (BlockQuote) node;
                loadedEmojiMetadata.ensureNewLine();
                int quoteStart = loadedEmojiMetadata.length();
                // Children are visited between recording the start and setting spans, so nested
                // blocks fall inside the quote's span.
                loadedEmojiMetadata.visitChildren(blockQuote);
                loadedEmojiMetadata.setSpansForNodeOptional(blockQuote, quoteStart);
                loadedEmojiMetadata.blockEnd(blockQuote);
                break;
            case 9:
                Code code = (Code) node;
                int codeStart = loadedEmojiMetadata.length();
                SpannableBuilder codeBuilder = (SpannableBuilder) loadedEmojiMetadata.builder();
                // The literal is padded with a non-breaking space on each side, inside the span:
                // for the code x the output gains three characters, and the span covers all three
                // from codeStart.
                codeBuilder.append((char) 160).append(code.getLiteral());
                codeBuilder.append((char) 160);
                loadedEmojiMetadata.setSpansForNodeOptional(code, codeStart);
                break;
            case 10:
                FencedCodeBlock fencedCodeBlock = (FencedCodeBlock) node;
                // Fenced blocks pass their info string, while the indented branch has none and
                // passes null.
                BlockRenderer.renderCodeBlock(loadedEmojiMetadata, fencedCodeBlock.getInfo(), fencedCodeBlock.getLiteral(), fencedCodeBlock);
                break;
            case 11:
                IndentedCodeBlock indentedCodeBlock = (IndentedCodeBlock) node;
                BlockRenderer.renderCodeBlock(loadedEmojiMetadata, null, indentedCodeBlock.getLiteral(), indentedCodeBlock);
                break;
            case 12:
                SpannableBuilder imageBuilder = (SpannableBuilder) loadedEmojiMetadata.builder();
                Image image = (Image) node;
                MarkwonConfiguration config = loadedEmojiMetadata.configuration();
                // The factory registered for Image in the configuration is fetched before any text
                // is added for this image.
                SpanFactory factory = config.spansFactory().get(Image.class);
                // With no span factory registered for Image, only the children are rendered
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
                    // insideLink is true only when image.b is a Link.
                    boolean insideLink = image.getParent() instanceof Link;
                    RenderProps imageProps = (RenderProps) loadedEmojiMetadata.renderProps();
                    ImageProps.DESTINATION.set(imageProps, image.getDestination());
                    ImageProps.REPLACEMENT_TEXT_IS_LINK.set(imageProps, Boolean.valueOf(insideLink));
                    // IMAGE_SIZE is set to null so the factory sees no explicit size for this
                    // image.
                    ImageProps.IMAGE_SIZE.set(imageProps, null);
                    // The factory builds the spans from the three props just set.
                    Object spans = factory.getSpans(config, imageProps);
                    SpannableBuilder sb = imageBuilder;
                    int length = sb.length();
                    int currentLength = sb.length();
                    // Spans are applied only to a non-empty range from imageStart to the current
                    // end, which holds the alt text or the placeholder character.
                    if (length > imageStart && imageStart >= 0 && length <= currentLength) {
                        SpannableBuilder.setSpans(imageBuilder, spans, imageStart, length);
                    }
                }
                break;
            case 13:
                ListItem listItem = (ListItem) node;
                int listItemStart = loadedEmojiMetadata.length();
                RenderProps listItemProps = (RenderProps) loadedEmojiMetadata.renderProps();
                // Children are rendered before these props are set, so nested items write their
                // own props first and this item's values are written last.
                loadedEmojiMetadata.visitChildren(listItem);
                Node listParent = listItem.getParent();
                if (listParent instanceof OrderedList) {
                    OrderedList orderedList = (OrderedList) listParent;
                    int number = orderedList.getStartNumber();
                    SpanKeys.listItemType.set(listItemProps, ListItemType.ORDERED);
                    SpanKeys.orderedListItemNumber.set(listItemProps, Integer.valueOf(number));
                    // The number comes from the parent list's start number, which is then raised
                    // on the tree itself: a list starting at 3 gives its items 3, 4 and 5 and ends
                    // with start number 6.
                    orderedList.setStartNumber(number + 1);
                } else {
                    SpanKeys.listItemType.set(listItemProps, ListItemType.BULLET);
                    // Level counts ListItem entries along the chain from b through d(). It is
                    // 0 when there are none.
                    int level = 0;
                    // Example: a bullet item in a list nested inside another item has the
                    // ancestors BulletList, ListItem, BulletList and Document, giving level 1; a
                    // top-level item gets 0.
                    for (Node ancestor = listItem.getParent(); ancestor != null; ancestor = ancestor.getParent()) {
                        if (ancestor instanceof ListItem) {
                            level++;
                        }
                    }
                    SpanKeys.bulletListItemLevel.set(listItemProps, Integer.valueOf(level));
                }
                loadedEmojiMetadata.setSpansForNodeOptional(listItem, listItemStart);
                // Only an item followed by a sibling adds a newline here; the last item adds none.
                if (listItem.getNext() != null) {
                    loadedEmojiMetadata.ensureNewLine();
                    break;
                }
                break;
            default:
                // Any kind below 0 or above 13 renders the node as a generic block: new line,
                // children, spans, then block end.
                loadedEmojiMetadata.ensureNewLine();
                int blockStart = loadedEmojiMetadata.length();
                loadedEmojiMetadata.visitChildren(node);
                loadedEmojiMetadata.setSpansForNodeOptional(node, blockStart);
                loadedEmojiMetadata.blockEnd(node);
                break;
        }
    }
}
