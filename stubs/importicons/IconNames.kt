// Stand-in for the app's icon holder of the import song menu item: importSongIcon() is Icons.Default.Add.
package importicons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add

fun importSongIcon() = Icons.Default.Add
