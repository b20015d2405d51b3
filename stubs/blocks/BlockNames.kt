// Stand-in for invented names of commonmark's block parser (commonmark 0.13): BlockReader is
// BlockParser, readInlines its parseInlines, node its block.
package blocks

import org.commonmark.parser.InlineParser
import org.commonmark.parser.block.BlockParser

typealias BlockReader = BlockParser

fun BlockParser.readInlines(inlineParser: InlineParser) = parseInlines(inlineParser)
val BlockParser.node get() = block
