package com.music.purelymusic.ui

import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import blocks.BlockReader
import blocks.node
import blocks.readInlines
import context.InlineContext
import engine.Components
import factory.KeyedFactory
import markdown.MapHolder
import markdown.builder
import markdown.configuration
import markdown.extras
import markdown.parser
import markdown.properties
import markdown.spans
import markdown.text
import markdown.visitorSetup
import markdown.MarkdownRenderer
import markdown.SpanCollector
import markdown.SpanEntry
import markdown.SpannedText
import nodes.DocumentNode
import parser.DocumentReader
import parser.InlineReader
import parser.allBlocks
import parser.closeBlocks
import parser.delimiterProcessors
import parser.documentBlock
import parser.inlineFactory
import parser.linkDefinitions
import parser.openBlocks
import parser.readLine
import plugins.RenderPlugin
import spans.MeasuredSpan
import spans.ViewBoundSpan
import spans.label
import spans.labelWidth
import java.lang.ref.WeakReference
import java.util.ArrayDeque
import java.util.Collections

class MarkdownTextBinder(
    val textColor: Int,
    val linkColor: Int,
    val markdown: MarkdownRenderer,
    val textState: androidx.compose.runtime.MutableState<Any?>,
) : (Any?) -> Any? {

    /**
     * value must be a NestedScrollView whose tag is the TextView. Otherwise the casts throw
     * ClassCastException.
     */
    override fun invoke(value: Any?): Any? {
        val root = value as NestedScrollView
        val textView = root.tag as TextView
        textView.setTextColor(textColor)
        textView.setLinkTextColor(linkColor)
        val source = textState.value as String?

        @Suppress("UNCHECKED_CAST")
        val plugins = markdown.plugins as List<RenderPlugin>
        for (plugin in plugins) {
            plugin.javaClass
        }

        val parserSetup = markdown.parser
        // The colors are already applied when a null source throws, so the TextView keeps the new
        // colors even on failure.
        if (source == null) {
            throw NullPointerException("input must not be null")
        }
        val reader = DocumentReader(
            parserSetup.builder as ArrayList<*>,
            parserSetup.properties as KeyedFactory,
            parserSetup.configuration as ArrayList<*>
        )

        // Feed the source line by line; "\r\n" counts as a single line break
        var lineStart = 0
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
            // The tail after the last break is read only when it is non-empty. For example, "a\n"
            // reads only "a", and an empty source reads no lines.
            if (lineEnd == -1) {
                if (source.length > 0 && (lineStart == 0 || lineStart < source.length)) {
                    reader.readLine(source.substring(lineStart))
                }
                break
            }
            reader.readLine(source.substring(lineStart, lineEnd))
            lineStart = lineEnd + 1
            // After "\r", lineStart points at the "\n", so both are skipped. For example, "a\r\nb"
            // reads "a", then "b", with no empty line between.
            if (lineStart < source.length &&
                source[lineEnd] == '\r' &&
                source[lineStart] == '\n'
            ) {
                lineEnd += 2
                lineStart = lineEnd
            }
        }

        // All blocks are closed before inline parsing, so readInlines sees finished blocks only.
        reader.closeBlocks(reader.openBlocks)
        val inlineContext = InlineContext(reader.delimiterProcessors, reader.linkDefinitions)
        reader.inlineFactory.javaClass
        val inlineReader = InlineReader(inlineContext)
        val blockIterator = reader.allBlocks.iterator()
        while (blockIterator.hasNext()) {
            (blockIterator.next() as BlockReader).readInlines(inlineReader)
        }
        val document = reader.documentBlock.node as DocumentNode
        val postIterator = (parserSetup.extras as ArrayList<*>).iterator()
        if (postIterator.hasNext()) {
            throw android.support.v4.media.session.a_2.j(postIterator)
        }

        for (plugin in plugins) {
            plugin.javaClass
        }

        val visitorSetup = markdown.visitorSetup
        val nodeVisitors = visitorSetup.nodeVisitors as MapHolder
        val configuration = visitorSetup.configuration as coil.b_2
        val renderProps = MapHolder(1)
        KeyedFactory(18)
        val spanCollector = SpanCollector()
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

        val collector = visitor.builder as SpanCollector
        val text = collector.text
        var buffer: SpannableStringBuilder = SpannedText(text)
        @Suppress("UNCHECKED_CAST")
        val collectedSpans = collector.spans as ArrayDeque<SpanEntry>
        for (entry in collectedSpans) {
            buffer.setSpan(entry.what, entry.start, entry.end, entry.flags)
        }
        // If rendering yields no text but the source has some, the raw source is shown without
        // spans.
        if (TextUtils.isEmpty(buffer) && !TextUtils.isEmpty(source)) {
            buffer = SpannableStringBuilder(source)
        }

        for (plugin in plugins) {
            plugin.javaClass
            val measuredSpans: Array<MeasuredSpan>? = buffer.getSpans(
                0, buffer.length,
                MeasuredSpan::class.java
            )
            if (measuredSpans != null) {
                val paint: Paint = textView.paint
                for (span in measuredSpans) {
                    // Adding 0.5 before truncating rounds to the nearest pixel. For example, 12.4
                    // gives 12 and 12.5 gives 13.
                    span.labelWidth = (paint.measureText(span.label) + 0.5f).toInt()
                }
            }
            val boundSpans: Array<ViewBoundSpan>? = buffer.getSpans(
                0, buffer.length,
                ViewBoundSpan::class.java
            )
            // Earlier ViewBoundSpans are removed first, so with at least one plugin exactly one
            // remains, however many plugins run.
            if (boundSpans != null) {
                for (span in boundSpans) {
                    buffer.removeSpan(span)
                }
            }
            val boundSpan = ViewBoundSpan(textView)
            WeakReference(textView)
            // An inclusive span on both ends still covers the whole text if characters are later
            // added at either edge.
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
            // An existing movement method is kept. LinkMovementMethod is installed only when none
            // is set, which makes link spans respond to taps.
            if (textView.movementMethod == null) {
                textView.movementMethod = LinkMovementMethod.getInstance()
            }
        }

        return Unit
    }
}
