// Stand-in for an invented name R8 merged: KeyedFactory is commonmark's InlineParserFactory as a type;
// KeyedFactory(18) made Markwon's default BlockHandlerDef.
package factory

typealias KeyedFactory = org.commonmark.parser.InlineParserFactory

@Suppress("UNUSED_PARAMETER")
fun KeyedFactory(kind: Int) = io.noties.markwon.BlockHandlerDef()
