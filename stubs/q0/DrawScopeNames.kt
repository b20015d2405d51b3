// Stand-in for R8's renamed androidx.compose.ui.graphics.drawscope name: d_2 is DrawScope.
package q0

typealias d_2 = androidx.compose.ui.graphics.drawscope.DrawScope
