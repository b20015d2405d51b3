// Stand-in for the name R8 gave Compose's ImageVector.Builder constructor (f_2); pathIcon
// builds a 24dp Material-style icon from SVG path data (the icons-extended set is not on the class path).
package androidx.compose.ui.graphics.vector

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp

fun pathIcon(name: String, path: String) = ImageVector.Builder(name, 24f.dp, 24f.dp, 24f, 24f)
    .addPath(addPathNodes(path), fill = SolidColor(Color.Black)).build()

/** f_2(..) is the ImageVector.Builder constructor with R8's packed tint, blend mode and mask (left at their defaults). */
fun f_2(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float, tint: Long, blendMode: Int, autoMirror: Boolean, mask: Int) =
    ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight)
