// Stand-in for private steps of commonmark's DocumentParser (commonmark 0.13): readLine is its
// incorporateLine, closeBlocks its finalizeBlocks, and the fields are its own.
package parser

import markdown.privateField
import org.commonmark.internal.DocumentParser
import org.commonmark.node.LinkReferenceDefinition
import org.commonmark.parser.InlineParserFactory
import org.commonmark.parser.block.BlockParser
import org.commonmark.parser.delimiter.DelimiterProcessor

private fun DocumentParser.call(name: String, type: Class<*>, arg: Any?) =
    DocumentParser::class.java.getDeclaredMethod(name, type).apply { isAccessible = true }.invoke(this, arg)

fun DocumentParser.readLine(line: String) = call("incorporateLine", CharSequence::class.java, line)
fun DocumentParser.closeBlocks(blocks: Any?) = call("finalizeBlocks", List::class.java, blocks)

val DocumentParser.openBlocks get() = privateField("activeBlockParsers")
@Suppress("UNCHECKED_CAST")
val DocumentParser.delimiterProcessors get() = privateField("delimiterProcessors") as List<DelimiterProcessor>
@Suppress("UNCHECKED_CAST")
val DocumentParser.linkDefinitions get() = privateField("definitions") as Map<String, LinkReferenceDefinition>
val DocumentParser.inlineFactory get() = privateField("inlineParserFactory") as InlineParserFactory
val DocumentParser.allBlocks get() = privateField("allBlockParsers") as Set<*>
val DocumentParser.documentBlock get() = privateField("documentBlockParser") as BlockParser
