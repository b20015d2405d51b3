// Stand-in for the names R8 gave Compose's ImageVector (g_2), its Builder (f_2) and PathBuilder (h_2); pathIcon
// builds a 24dp Material-style icon from SVG path data (the icons-extended set is not on the class path).
package androidx.compose.ui.graphics.vector

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp

typealias g_2 = ImageVector

/** f_2 is ImageVector.Builder (the synthetic constructor with its default mask): b() builds, a(..) adds a path. */
class f_2(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int,
) {
    private val builder = ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight)

    fun b() = builder.build()

    companion object {
        @JvmStatic fun a(builder: f_2, nodes: List<PathNode>, fill: Brush) = builder.builder.addPath(nodes, fill = fill)
    }
}

/** h_2 is PathBuilder; its one-letter members are the path commands, b its nodes. */
class h_2(@Suppress("UNUSED_PARAMETER") unused: Int) {
    private val path = PathBuilder()
    val b get() = path.nodes
    fun r(x: Float, y: Float) = path.moveTo(x, y)
    fun p(x: Float, y: Float) = path.lineTo(x, y)
    fun q(dx: Float, dy: Float) = path.lineToRelative(dx, dy)
    fun k(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = path.curveTo(x1, y1, x2, y2, x3, y3)
    fun l(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = path.curveToRelative(x1, y1, x2, y2, x3, y3)
    fun s(x1: Float, y1: Float, x2: Float, y2: Float) = path.reflectiveCurveTo(x1, y1, x2, y2)
    fun t(x1: Float, y1: Float, x2: Float, y2: Float) = path.reflectiveCurveToRelative(x1, y1, x2, y2)
    fun j() = path.close()
}

/** k0_2.a: the default path fill type. */
object k0_2 {
    val a = DefaultFillType
}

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
fun PathBuilder.j() = close()
fun PathBuilder.t(x1: Float, y1: Float, x2: Float, y2: Float) = reflectiveCurveToRelative(x1, y1, x2, y2)
