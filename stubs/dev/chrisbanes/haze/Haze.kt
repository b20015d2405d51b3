// Stand-in for Haze 1.x (not served here): the state, the source and effect modifiers, style and
// tint. The effect draws its tints over the area; nothing is blurred. p_2 is HazeState, d_2.g hazeSource.
package dev.chrisbanes.haze

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

class HazeState

data class HazeTint(val color: Color)

data class HazeStyle(
    val backgroundColor: Color = Color.Unspecified,
    val tints: List<HazeTint> = emptyList(),
    val blurRadius: Dp = Dp.Unspecified,
) {
    constructor(backgroundColor: Color = Color.Unspecified, tint: HazeTint?, blurRadius: Dp = Dp.Unspecified) :
        this(backgroundColor, listOfNotNull(tint), blurRadius)

    companion object {
        val Unspecified = HazeStyle()
    }
}

class HazeEffectScope(style: HazeStyle) {
    var backgroundColor: Color = style.backgroundColor
    var tints: List<HazeTint> = style.tints
    var blurRadius: Dp = style.blurRadius
}

fun Modifier.hazeSource(state: HazeState): Modifier = this

@Deprecated("Haze 1.x name", ReplaceWith("hazeSource(state)"))
fun Modifier.haze(state: HazeState): Modifier = hazeSource(state)

fun Modifier.hazeEffect(
    state: HazeState?,
    style: HazeStyle = HazeStyle.Unspecified,
    block: (HazeEffectScope.() -> Unit)? = null,
): Modifier {
    val tints = HazeEffectScope(style).apply { block?.invoke(this) }.tints
    return drawBehind { tints.forEach { drawRect(it.color) } }
}

@Deprecated("Haze 1.x name", ReplaceWith("hazeEffect(state, style, block)"))
fun Modifier.hazeChild(
    state: HazeState?,
    shape: Shape? = null,
    style: HazeStyle = HazeStyle.Unspecified,
    block: (HazeEffectScope.() -> Unit)? = null,
): Modifier = hazeEffect(state, style, block)

typealias p_2 = HazeState

object d_2 {
    @JvmStatic
    fun g(modifier: Modifier, state: HazeState) = modifier.hazeSource(state)
}
