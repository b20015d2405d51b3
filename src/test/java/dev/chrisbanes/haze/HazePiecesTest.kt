/*
 * Draws into a 4×4 ImageBitmap through a CanvasDrawScope using the lambda b_2 returns. It checks
 * two things. A red backgroundColor with one HazeArea in V shows up as a red pixel. Drawing with
 * an area whose contentDrawing is true throws IllegalArgumentException.
 */
package dev.chrisbanes.haze

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HazePiecesTest {
    @Test
    fun areaDrawFillsTheBackgroundAndRefusesADrawingArea() {
        val bitmap = ImageBitmap(4, 4)
        // Density 1 makes one drawing unit one pixel, so pixel (1, 1) lies inside the 4×4 size
        // drawn.
        fun draw(node: i_2) = CanvasDrawScope().draw(Density(1f), LayoutDirection.Ltr, Canvas(bitmap), Size(4f, 4f)) {
            b_2(node, 1f, 0L).invoke(this)
        }
        val area = HazeArea().apply { positionOnScreen = Offset.Zero }
        // The area sits at the screen origin.
        draw(i_2().apply { backgroundColor = Color.Red; V = listOf(area) })
        assertEquals(Color.Red.toArgb(), bitmap.asAndroidBitmap().getPixel(1, 1))

        // The same area is reused with contentDrawing set, and this node has no background colour.
        area.contentDrawing = true
        assertThrows(IllegalArgumentException::class.java) { draw(i_2().apply { V = listOf(area) }) }
    }
}
