// Stand-in for R8's renamed material3 colour tokens (ColorSchemeKeyTokens) the checkbox colours read:
// each is the scheme colour it names.
package f0

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

object e_2 {
    @JvmField val a: (ColorScheme) -> Color = { it.primary }
    @JvmField val b: (ColorScheme) -> Color = { it.onSurface }
    @JvmField val c: (ColorScheme) -> Color = { it.onPrimary }
    @JvmField val e: (ColorScheme) -> Color = { it.onSurface }
    @JvmField val f: (ColorScheme) -> Color = { it.onSurfaceVariant }
}
