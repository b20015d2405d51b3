// Stand-in for the name R8 gave Compose's ImageVector: g_2.
package androidx.compose.ui.graphics.vector

typealias g_2 = ImageVector
