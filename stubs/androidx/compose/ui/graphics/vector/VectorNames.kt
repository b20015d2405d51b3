// Stand-in for the name R8 gave Compose's ImageVector: g_2; pathIcon builds a 24dp Material-style icon
// from SVG path data (the icons-extended set is not on the class path).
package androidx.compose.ui.graphics.vector

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp

typealias g_2 = ImageVector

fun pathIcon(name: String, path: String) = ImageVector.Builder(name, 24f.dp, 24f.dp, 24f, 24f)
    .addPath(addPathNodes(path), fill = SolidColor(Color.Black)).build()
