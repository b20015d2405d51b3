/*
 * Base for commonmark block parsers: subclasses supply the Block through createState and decide,
 * for each ParserState, how to continue through createRequest. isFallback and isSessionCompatible
 * are true only for BlockQuoteParser instances, and the remaining hooks do nothing by default.
 */
package app.session;

import app.markdown2.BlockQuoteParser;
import org.commonmark.node.Block;
import org.commonmark.parser.InlineParser;
import org.commonmark.parser.block.BlockContinue;
import org.commonmark.parser.block.ParserState;

public abstract class SessionCallback {
    public void onAttach(InlineParser session) {
        // Override if needed.
    }

    public abstract Block createState();

    public abstract BlockContinue createRequest(ParserState query);

    public boolean isFallback() {
        return ((Object) this) instanceof BlockQuoteParser;
    }

    public boolean isSessionCompatible(Block session) {
        return ((Object) this) instanceof BlockQuoteParser;
    }

    public void setTitle(CharSequence charSequence) {
    }

    public void release() {
    }
}
