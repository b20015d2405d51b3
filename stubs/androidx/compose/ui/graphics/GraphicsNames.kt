// Stand-in for R8's renamed Compose graphics types: z_2 is GraphicsContext.
package androidx.compose.ui.graphics

typealias z_2 = GraphicsContext
