// Stand-in for an invented name of commonmark's root node: DocumentNode is Document.
package nodes

typealias DocumentNode = org.commonmark.node.Document
