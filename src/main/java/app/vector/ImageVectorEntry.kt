/*
 * Pairs an ImageVector with an integer of configuration flags; equality covers both.
 */
package app.vector

import androidx.compose.ui.graphics.vector.ImageVector

internal data class ImageVectorEntry(
    val imageVector: ImageVector,
    val configFlags: Int
)
