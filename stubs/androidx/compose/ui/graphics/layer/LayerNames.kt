// Stand-in for R8's renamed GraphicsLayer.
package androidx.compose.ui.graphics.layer

typealias d_2 = GraphicsLayer
