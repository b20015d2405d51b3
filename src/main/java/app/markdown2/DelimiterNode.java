/*
 * Records one delimiter character in a Text node, whether it can open or close, and open and close
 * counts that start at 1. The constructor sets only the previous link, so next is left for the
 * caller to set.
 */
package app.markdown2;

import org.commonmark.node.Text;

public final class DelimiterNode {
    public final char delimiter;
    public final boolean canClose;
    public final boolean canOpen;
    public DelimiterNode previous;
    public DelimiterNode next;
    public int openCount = 1;
    public int closeCount = 1;
    public final Text node;

    public DelimiterNode(Text node, char delimiter, boolean canOpen, boolean canClose, DelimiterNode previous) {
        this.node = node;
        this.delimiter = delimiter;
        this.canOpen = canOpen;
        this.canClose = canClose;
        this.previous = previous;
    }
}
