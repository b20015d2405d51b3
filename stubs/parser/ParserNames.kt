// Stand-in for private steps and fields of commonmark's DocumentParser (commonmark 0.13), under their own names.
package parser

import markdown.privateField
import org.commonmark.internal.DocumentParser
import org.commonmark.node.LinkReferenceDefinition
import org.commonmark.parser.InlineParserFactory
import org.commonmark.parser.block.BlockParser
import org.commonmark.parser.delimiter.DelimiterProcessor

private fun DocumentParser.call(name: String, type: Class<*>, arg: Any?) =
    DocumentParser::class.java.getDeclaredMethod(name, type).apply { isAccessible = true }.invoke(this, arg)

fun DocumentParser.incorporateLine(line: String) = call("incorporateLine", CharSequence::class.java, line)
fun DocumentParser.finalizeBlocks(blocks: Any?) = call("finalizeBlocks", List::class.java, blocks)

val DocumentParser.activeBlockParsers get() = privateField("activeBlockParsers")
@Suppress("UNCHECKED_CAST")
val DocumentParser.delimiterProcessors get() = privateField("delimiterProcessors") as List<DelimiterProcessor>
@Suppress("UNCHECKED_CAST")
val DocumentParser.definitions get() = privateField("definitions") as Map<String, LinkReferenceDefinition>
val DocumentParser.inlineParserFactory get() = privateField("inlineParserFactory") as InlineParserFactory
val DocumentParser.allBlockParsers get() = privateField("allBlockParsers") as Set<*>
val DocumentParser.documentBlockParser get() = privateField("documentBlockParser") as BlockParser
