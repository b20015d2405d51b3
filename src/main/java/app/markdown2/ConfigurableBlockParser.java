/*
 * Acts as one of two commonmark block parsers, chosen by kind. Kind 0 is a Document container that
 * accepts any child and stays open on every line; kind 1 is a ThematicBreak leaf. Each overridden
 * method switches on kind to pick its behaviour.
 */
package app.markdown2;

import org.commonmark.node.Block;
import org.commonmark.node.Document;
import org.commonmark.node.ThematicBreak;
import org.commonmark.parser.block.AbstractBlockParser;
import org.commonmark.parser.block.BlockContinue;
import org.commonmark.parser.block.ParserState;

public final class ConfigurableBlockParser extends AbstractBlockParser {
    public final int kind;
    public final Block parser;

    /**
     * Kind 1 builds a ThematicBreak; every other value builds a Document.
     */
    public ConfigurableBlockParser(int kind) {
        super();
        this.kind = kind;
        switch (kind) {
            case 1:
                this.parser = new ThematicBreak();
                return;
            default:
                this.parser = new Document();
                return;
        }
    }

    private final void consumeText(CharSequence text) {
        switch (this.kind) {
        }
    }

    @Override
    public void addLine(CharSequence text) {
        switch (this.kind) {
            case 0:
                consumeText(text);
                return;
            default:
                consumeText(text);
                return;
        }
    }

    @Override
    public boolean canContain(Block block) {
        switch (this.kind) {
            case 0:
                return true;
            default:
                return super.canContain(block);
        }
    }

    @Override
    public final Block getBlock() {
        switch (this.kind) {
            case 0:
                return (Document) this.parser;
            default:
                return (ThematicBreak) this.parser;
        }
    }

    @Override
    public boolean isContainer() {
        switch (this.kind) {
            case 0:
                return true;
            default:
                return super.isContainer();
        }
    }

    @Override
    public final BlockContinue tryContinue(ParserState state) {
        switch (this.kind) {
            case 0:
                return BlockContinue.atIndex(state.getIndex());
            default:
                return null;
        }
    }
}
