package palette

import androidx.compose.ui.graphics.Color

/**
 * The brand accent (headings, eyebrows, highlights), as the packed Color value the compiled-form
 * code passes around.
 */
object BrandColors {
    val accent: Long = Color(0xFF7C6CF2).value.toLong()
}
