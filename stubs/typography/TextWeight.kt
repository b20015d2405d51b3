// Stand-in for invented names of FontWeight constants.
package typography

import androidx.compose.ui.text.font.FontWeight

object TextWeight {
    val emphasis = FontWeight.Bold
    val label = FontWeight.Medium
}
