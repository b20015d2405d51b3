/*
 * Holds a group of block parsers, with start and end indexes that begin at -1 and a matched flag
 * that begins false.
 */
package app.markdown2;

public final class ParserSet {
    public int start = -1;
    public int end = -1;
    public boolean matched = false;
    public final org.commonmark.parser.block.AbstractBlockParser[] parsers;

    public ParserSet(org.commonmark.parser.block.AbstractBlockParser... parsers) {
        this.parsers = parsers;
    }
}
