// Stand-in for R8's renamed DrawTransform.
package transforms

typealias CanvasTransform = androidx.compose.ui.graphics.drawscope.DrawTransform
