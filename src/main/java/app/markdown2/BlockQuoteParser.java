/*
 * Continues a block quote across lines for the commonmark parser. A line stays in the quote when
 * its first non-space character is '>' and it is indented less than four columns.
 */
package app.markdown2;

import org.commonmark.node.Block;
import org.commonmark.node.BlockQuote;
import org.commonmark.parser.block.AbstractBlockParser;
import org.commonmark.parser.block.BlockContinue;
import org.commonmark.parser.block.ParserState;

public final class BlockQuoteParser extends AbstractBlockParser {
    public final BlockQuote blockQuoteMatcher;

    public BlockQuoteParser() {
        this.blockQuoteMatcher = new BlockQuote();
    }

    /**
     * Returns false when index is at or past the line end, so a blank line does not continue the
     * quote.
     */
    public static boolean isBlockQuoteStart(ParserState state, int index) {
        CharSequence charSequence = state.getLine();
        return state.getIndent() < 4 && index < charSequence.length() && charSequence.charAt(index) == '>';
    }

    @Override
    public final Block getBlock() {
        return this.blockQuoteMatcher;
    }

    @Override
    public final BlockContinue tryContinue(ParserState state) {
        int index = state.getNextNonSpaceIndex();
        if (!isBlockQuoteStart(state, index)) {
            return null;
        }
        // Content starts one column past the marker: at column 0 with indent 2, the '>' sits at
        // column 2, so content starts at 3, or 4 when a space follows.
        int column = state.getColumn() + state.getIndent() + 1;
        int next = index + 1;
        // One tab or space after the marker belongs to the marker.
        if (next < state.getLine().length() && (state.getLine().charAt(next) == '\t' || state.getLine().charAt(next) == ' ')) {
            column++;
        }
        return BlockContinue.atColumn(column);
    }
}
