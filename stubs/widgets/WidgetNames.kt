// Stand-in for the renamed icon helper of the app's widgets: selectedIcon is Icons.Default.Check.
package widgets

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check

fun selectedIcon() = Icons.Default.Check
