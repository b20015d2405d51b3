// Stand-in for the names R8 gave Compose's ImageVector (g_2), its Builder (f_2) and PathBuilder (h_2); pathIcon
// builds a 24dp Material-style icon from SVG path data (the icons-extended set is not on the class path).
package androidx.compose.ui.graphics.vector

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp

typealias g_2 = ImageVector

fun pathIcon(name: String, path: String) = ImageVector.Builder(name, 24f.dp, 24f.dp, 24f, 24f)
    .addPath(addPathNodes(path), fill = SolidColor(Color.Black)).build()

/** f_2 is ImageVector.Builder (f_2(..) its constructor, f_2.a addPath, b() build), h_2 PathBuilder, k0_2.a the default fill type. */
fun f_2(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float, tint: Long, blendMode: Int, autoMirror: Boolean, mask: Int) =
    ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight)

object f_2 {
    @JvmStatic fun a(builder: ImageVector.Builder, nodes: List<PathNode>, fill: androidx.compose.ui.graphics.Brush) = builder.addPath(nodes, fill = fill)
}

fun ImageVector.Builder.b() = build()

object k0_2 {
    val a = DefaultFillType
}

@Suppress("UNUSED_PARAMETER")
fun h_2(unused: Int) = PathBuilder()

val PathBuilder.b get() = nodes
fun PathBuilder.r(x: Float, y: Float) = moveTo(x, y)
fun PathBuilder.p(x: Float, y: Float) = lineTo(x, y)
fun PathBuilder.q(dx: Float, dy: Float) = lineToRelative(dx, dy)
fun PathBuilder.o(dx: Float) = horizontalLineToRelative(dx)
fun PathBuilder.w(dy: Float) = verticalLineToRelative(dy)
fun PathBuilder.k(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = curveTo(x1, y1, x2, y2, x3, y3)
fun PathBuilder.l(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = curveToRelative(x1, y1, x2, y2, x3, y3)
fun PathBuilder.s(x1: Float, y1: Float, x2: Float, y2: Float) = reflectiveCurveTo(x1, y1, x2, y2)
fun PathBuilder.t(x1: Float, y1: Float, x2: Float, y2: Float) = reflectiveCurveToRelative(x1, y1, x2, y2)
fun PathBuilder.j() = close()
