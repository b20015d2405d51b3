// Stand-in for an invented name of commonmark's inline parser context: InlineContext is InlineParserContextImpl.
package context

typealias InlineContext = org.commonmark.internal.InlineParserContextImpl
