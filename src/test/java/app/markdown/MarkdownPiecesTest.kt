/*
 * Builds a Markwon instance whose visitors for several node types are MarkdownVisitor kinds plus a
 * TextVisitor. The first test renders a short document and checks the resulting text and spans.
 * The second drives BlockQuoteParser with stub parser states.
 */
package app.markdown

import io.noties.markwon.core.spans.EmphasisSpan
import app.markdown2.BlockQuoteParser
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.MarkwonVisitor
import io.noties.markwon.core.spans.CodeBlockSpan
import io.noties.markwon.core.spans.CodeSpan
import io.noties.markwon.core.spans.HeadingSpan
import org.commonmark.node.*
import org.commonmark.parser.block.BlockContinue
import org.commonmark.parser.block.ParserState
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MarkdownPiecesTest {

    @Test
    fun visitorsRenderASmallDocument() {
        // Each node class is paired with the MarkdownVisitor kind registered for it below.
        val kinds = listOf(Heading::class.java to 1, SoftLineBreak::class.java to 2, Paragraph::class.java to 4,
            Emphasis::class.java to 7, Code::class.java to 9, FencedCodeBlock::class.java to 10, ListItem::class.java to 13)
        val markwon = Markwon.builder(RuntimeEnvironment.getApplication()).usePlugin(object : AbstractMarkwonPlugin() {
            override fun configureVisitor(builder: MarkwonVisitor.Builder) {
                kinds.forEach { (type, kind) -> builder.on(type, MarkdownVisitor(kind)) }
                builder.on(Text::class.java, TextVisitor(BlockRenderer()))
            }
        }).build()

        val text = markwon.toMarkdown("# Title\n\nsome *em*\nand `x`\n\n3. a\n4. b\n\n```kt\nval y\n```")
        // The soft break after *em* becomes a space, and inline code and the fenced block are
        // padded with non-breaking spaces. The ordered list keeps only the item text, without the
        // 3. and 4.
        assertEquals("Title\n\nsome em and \u00a0x\u00a0\n\na\nb\n\n\u00a0\nval y\n\u00a0", text.toString())
        assertEquals(1, text.getSpans(0, text.length, HeadingSpan::class.java).single().level)
        // Returns the text under the single span of that type; single() fails if the type appears
        // zero or several times.
        fun <T> spanned(type: Class<T>) = text.getSpans(0, text.length, type).single().let { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) }
        assertEquals("em", spanned(EmphasisSpan::class.java))
        assertEquals("\u00a0x\u00a0", spanned(CodeSpan::class.java))
        assertEquals("\u00a0\nval y\n\u00a0", spanned(CodeBlockSpan::class.java))
    }

    @Test
    fun blockQuoteParserContinuesAfterTheMarker() {
        // Only the line, the next non-space index and the indent vary; index, column and blank
        // state stay fixed.
        fun state(line: String, indent: Int) = object : ParserState {
            override fun getLine() = line
            override fun getIndex() = 0
            override fun getNextNonSpaceIndex() = indent
            override fun getColumn() = 0
            override fun getIndent() = indent
            override fun isBlank() = false
            override fun getActiveBlockParser() = null
        }
        val parser = BlockQuoteParser()
        assertTrue(parser.block is BlockQuote)
        assertTrue(BlockQuoteParser.isBlockQuoteStart(state("> quote", 0), 0))
        // Indent 2 is below the four columns that start indented code, so the quote continues; at
        // indent 4, tryContinue returns null.
        assertNotNull(parser.tryContinue(state("  > quote", 2)))
        assertNull(parser.tryContinue(state("    > code", 4)))
        // Start index 1 on ">" points past the marker, so no quote starts there.
        assertFalse(BlockQuoteParser.isBlockQuoteStart(state(">", 0), 1))
    }
}
