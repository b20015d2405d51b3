// Stand-in for ui-text's ShaderBrushSpan (internal): the brush c and the size q of the text it paints.
package o1

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ShaderBrush

class ShaderBrushSpan(brush: ShaderBrush) {
    @JvmField val c = BrushShaders(brush)
    @JvmField val q: MutableState<Size> = mutableStateOf(Size.Unspecified)
}

/** The brush's createShader for a packed size (Java cannot call it with a Size). */
class BrushShaders(private val brush: ShaderBrush) {
    fun b(size: Long) = brush.createShader(Size(size))
}
