package app.vector

import androidx.compose.ui.graphics.vector.g_2

/**
 * Equality covers both the vector and the flags.
 */
internal data class ImageVectorEntry(
    val imageVector: g_2,
    val configFlags: Int
)
