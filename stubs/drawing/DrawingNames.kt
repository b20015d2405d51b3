// Stand-in for R8's renamed DrawScope (its renamed members are in the packages that call them).
package drawing

typealias DrawingScope = androidx.compose.ui.graphics.drawscope.DrawScope
