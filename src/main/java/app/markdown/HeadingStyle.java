/*
 * Mutable counters and indices, plus a shared table of six heading size multipliers running from
 * 2.0 down to 0.67.
 */
package app.markdown;

public final class HeadingStyle {
    public int depth;
    public int indentLevel;
    public int listCount;
    public int quoteDepth;
    public static final float[] HEADING_SCALES = {2.0f, 1.5f, 1.17f, 1.0f, 0.83f, 0.67f};
    public int startIndex;
    public int lastIndex;
}
