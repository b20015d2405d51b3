/*
 * Marks a position in a Text node with an active flag and a DelimiterNode, chained backward
 * through a final previous link. visible and removed start as true and false and are the only
 * fields that can change later.
 */
package app.markdown2;

import org.commonmark.node.Text;

public final class DelimiterRun {
    public final boolean active;
    public final Text node;
    public boolean visible = true;
    public boolean removed = false;
    public final int position;
    public final DelimiterRun previous;
    public final DelimiterNode textNode;


    public DelimiterRun(Text node, int position, DelimiterRun previous, DelimiterNode textNode, boolean active) {
        this.node = node;
        this.position = position;
        this.active = active;
        this.previous = previous;
        this.textNode = textNode;
    }
}
