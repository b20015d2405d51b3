/*
 * Renders a markdown string into a TextView when invoked with a NestedScrollView whose tag holds
 * that view. Each call applies the two colors, parses textState.value with a commonmark
 * DocumentParser built from the Markwon parser setup, walks the resulting Document with a visitor
 * that collects text and spans, and sets the spanned result on the TextView. Parsing runs in a
 * fixed order: lines are fed, open blocks are finalized, then each block parser parses its
 * inlines. Loops over markdown.plugins then size ordered-list number margins, attach one
 * TextViewSpan and set a link movement method if none exists.
 */
package com.music.purelymusic.ui

import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import engine.Components
import markdown.MapHolder
import markdown.blockParserFactories
import markdown.delimiterProcessors
import markdown.parser
import markdown.inlineParserFactory
import markdown.postProcessors
import markdown.spans
import markdown.visitorSetup
import markdown.SpannableStringBuilderReversed
import parser.activeBlockParsers
import parser.allBlockParsers
import parser.definitions
import parser.delimiterProcessors
import parser.documentBlockParser
import parser.finalizeBlocks
import parser.incorporateLine
import parser.inlineParserFactory
import spans.margin
import spans.number
import io.noties.markwon.Markwon
import io.noties.markwon.MarkwonPlugin
import io.noties.markwon.SpannableBuilder
import io.noties.markwon.core.spans.OrderedListItemSpan
import io.noties.markwon.core.spans.TextViewSpan
import org.commonmark.internal.DocumentParser
import org.commonmark.internal.InlineParserContextImpl
import org.commonmark.internal.InlineParserImpl
import org.commonmark.node.Document
import org.commonmark.parser.InlineParserFactory
import org.commonmark.parser.block.BlockParser
import org.commonmark.parser.block.BlockParserFactory
import org.commonmark.parser.delimiter.DelimiterProcessor
import java.lang.ref.WeakReference
import java.util.ArrayDeque
import java.util.Collections

/**
 * textState.value must be a String or null; another type throws ClassCastException and null throws
 * NullPointerException, both after the colors are already set.
 */
class MarkdownTextBinder(
    val textColor: Int,
    val linkColor: Int,
    val markdown: Markwon,
    val textState: androidx.compose.runtime.MutableState<Any?>,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        val root = value as NestedScrollView
        // The TextView is found through the scroll view's tag, so a tag that is not a TextView
        // throws ClassCastException here.
        val textView = root.tag as TextView
        textView.setTextColor(textColor)
        textView.setLinkTextColor(linkColor)
        val source = textState.value as String?

        @Suppress("UNCHECKED_CAST")
        val plugins = markdown.plugins as List<MarkwonPlugin>
        for (plugin in plugins) {
            plugin.javaClass
        }

        val parserSetup = markdown.parser
        if (source == null) {
            throw NullPointerException("input must not be null")
        }
        // A new DocumentParser is built on every call, so no parse state carries over between
        // invocations.
        @Suppress("UNCHECKED_CAST")
        val reader = DocumentParser(
            parserSetup.blockParserFactories as ArrayList<BlockParserFactory>,
            parserSetup.inlineParserFactory as InlineParserFactory,
            parserSetup.delimiterProcessors as ArrayList<DelimiterProcessor>
        )

        // Feed the source line by line; "\r\n" counts as a single line break
        var lineStart = 0
        // For the source "a\nb" the loop feeds "a", moves lineStart to 2, then finds no further
        // break and feeds the tail "b".
        while (true) {
            val length = source.length
            var lineEnd = lineStart
            while (true) {
                if (lineEnd >= length) {
                    lineEnd = -1
                    break
                }
                val ch = source[lineEnd]
                if (ch == '\n' || ch == '\r') {
                    break
                }
                lineEnd++
            }
            if (lineEnd == -1) {
                // The tail is fed only when it is non-empty: for "a\n" lineStart reaches 2, equal
                // to the length, so no trailing empty line is fed, and an empty source feeds
                // nothing.
                if (source.length > 0 && (lineStart == 0 || lineStart < source.length)) {
                    reader.incorporateLine(source.substring(lineStart))
                }
                break
            }
            reader.incorporateLine(source.substring(lineStart, lineEnd))
            lineStart = lineEnd + 1
            // For "a\r\nb", lineEnd is 1, lineStart becomes 2, and the check moves lineStart to 3
            // so the \n is not read as a second, empty line; a lone \r or \n still ends one line.
            if (lineStart < source.length &&
                source[lineEnd] == '\r' &&
                source[lineStart] == '\n'
            ) {
                lineEnd += 2
                lineStart = lineEnd
            }
        }

        // All blocks are closed before inline parsing, so parseInlines sees finished blocks only.
        reader.finalizeBlocks(reader.activeBlockParsers)
        val inlineContext = InlineParserContextImpl(reader.delimiterProcessors, reader.definitions)
        reader.inlineParserFactory.javaClass
        val inlineReader = InlineParserImpl(inlineContext)
        val blockIterator = reader.allBlockParsers.iterator()
        while (blockIterator.hasNext()) {
            (blockIterator.next() as BlockParser).parseInlines(inlineReader)
        }
        val document = reader.documentBlockParser.block as Document
        val postIterator = (parserSetup.postProcessors as ArrayList<*>).iterator()
        if (postIterator.hasNext()) {
            throw android.support.v4.media.session.a_2.j(postIterator)
        }

        for (plugin in plugins) {
            plugin.javaClass
        }

        val visitorSetup = markdown.visitorSetup
        val nodeVisitors = visitorSetup.nodeVisitors as MapHolder
        val configuration = visitorSetup.configuration
        // A new MapHolder and SpannableBuilder are made per call, so render state and collected
        // spans start empty each time.
        val renderProps = MapHolder(1)
        io.noties.markwon.BlockHandlerDef()
        val spanCollector = SpannableBuilder()
        val visitors = Collections.unmodifiableMap(nodeVisitors.map)
        val visitor = Components()
        visitor.configuration = configuration
        visitor.properties = renderProps
        visitor.builder = spanCollector
        visitor.extras = visitors
        visitor.visit(document)

        for (plugin in plugins) {
            plugin.javaClass
        }

        // After the visit, the text and spans are read back from visitor.builder rather than from
        // spanCollector directly.
        val collector = visitor.builder as SpannableBuilder
        val text = collector.text()
        var buffer: SpannableStringBuilder = SpannableStringBuilderReversed(text)
        @Suppress("UNCHECKED_CAST")
        val collectedSpans = collector.spans as ArrayDeque<SpannableBuilder.Span>
        for (entry in collectedSpans) {
            buffer.setSpan(entry.what, entry.start, entry.end, entry.flags)
        }
        // If rendering yields no text while the source is non-empty, the plain source replaces the
        // buffer and all collected spans are dropped.
        if (TextUtils.isEmpty(buffer) && !TextUtils.isEmpty(source)) {
            buffer = SpannableStringBuilder(source)
        }

        for (plugin in plugins) {
            plugin.javaClass
            val measuredSpans: Array<OrderedListItemSpan>? = buffer.getSpans(
                0, buffer.length,
                OrderedListItemSpan::class.java
            )
            if (measuredSpans != null) {
                val paint: Paint = textView.paint
                for (span in measuredSpans) {
                    // Each margin is the measured number width rounded half up: a width of 13.6
                    // becomes 14.1 and truncates to 14, while 13.4 gives 13.
                    span.margin = (paint.measureText(span.number) + 0.5f).toInt()
                }
            }
            val boundSpans: Array<TextViewSpan>? = buffer.getSpans(
                0, buffer.length,
                TextViewSpan::class.java
            )
            // Earlier TextViewSpans are removed first, so with at least one plugin exactly one
            // remains, however many plugins run.
            if (boundSpans != null) {
                for (span in boundSpans) {
                    buffer.removeSpan(span)
                }
            }
            // The new span covers the whole buffer with SPAN_INCLUSIVE_INCLUSIVE, so text inserted
            // at either end is also covered.
            val boundSpan = TextViewSpan(textView)
            WeakReference(textView)
            buffer.setSpan(
                boundSpan,
                0,
                buffer.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }

        textView.setText(buffer, TextView.BufferType.SPANNABLE)

        for (plugin in plugins) {
            plugin.javaClass
            // An existing movement method is kept; with an empty plugin list no movement method is
            // set and no spans are measured or attached above.
            if (textView.movementMethod == null) {
                textView.movementMethod = LinkMovementMethod.getInstance()
            }
        }

        return Unit
    }
}
