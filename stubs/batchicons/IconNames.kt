// Stand-in for the app's icon holder of the batch import menu item: batchImportIcon() is Icons.Default.AddCircle.
package batchicons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddCircle

fun batchImportIcon() = Icons.Default.AddCircle
