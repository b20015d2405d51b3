package app.markdown2;

import app.markdown2.g_2;

public final class BlockQuoteParser extends aa.a_2 {
    public final y9.b_2 blockQuoteMatcher;

    public BlockQuoteParser() {
        this.blockQuoteMatcher = new y9.b_2();
    }

    /**
     * Needs state.g under 4 and a '>' at index; an index at or past the end returns false rather
     * than throwing.
     */
    public static boolean isBlockQuoteStart(g_2 state, int index) {
        CharSequence charSequence = state.a;
        return state.g < 4 && index < charSequence.length() && charSequence.charAt(index) == '>';
    }

    @Override
    public final y9.a_2 d() {
        return this.blockQuoteMatcher;
    }

    @Override
    public final p4.h_2 g(g_2 state) {
        int index = state.e;
        if (!isBlockQuoteStart(state, index)) {
            return null;
        }
        // Example: with state.c 2 and state.g 1 this gives column 4, or 5 when a tab or space
        // follows the marker.
        int column = state.c + state.g + 1;
        int next = index + 1;
        // One tab or space after the marker belongs to the marker.
        if (next < state.a.length() && (state.a.charAt(next) == '\t' || state.a.charAt(next) == ' ')) {
            column++;
        }
        return new p4.h_2(-1, column, false);
    }
}
