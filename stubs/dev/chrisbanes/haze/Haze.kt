// Stand-in for Haze 1.x (not served here): the state, the source and effect modifiers, style and
// tint. The effect draws its tints over the area; nothing is blurred. p_2 is HazeState, d_2.g hazeSource.
// The internals the given pieces (a0_2, b_2, c0) reach, with only the members they call, are at the end.
package dev.chrisbanes.haze

import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.ScriptIntrinsicBlur
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsContext
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DrawModifierNode
import kotlinx.coroutines.Job
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

class HazeState {
    val areas = mutableStateListOf<HazeArea>()
}

class HazeArea {
    var positionOnScreen: Offset = Offset.Unspecified
    var contentLayer: GraphicsLayer? = null
    var contentDrawing = false
}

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

// R8's names for the Compose members these pieces call.
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun androidx.compose.runtime.snapshots.Snapshot.e() = readObserver
fun DrawScope.Companion.fillRect(scope: DrawScope, color: Long, topLeft: Long, unused: Int, mask: Int) =
    scope.drawRect(Color(color.toULong()))
fun DrawScope.drawContext() = drawContext
fun DrawContext.size() = size
fun DrawContext.canvas() = canvas
fun DrawTransform.scale(scaleX: Float, scaleY: Float, pivot: Long) = scale(scaleX, scaleY, Offset(pivot))
fun GraphicsContext.a(layer: GraphicsLayer) = releaseGraphicsLayer(layer)
val GraphicsLayer.s get() = isReleased
val GraphicsLayer.u get() = (size.width.toLong() shl 32) or size.height.toLong()

// R8's member names on HazeArea: a the content layer, b the packed position, g while its content draws.
fun HazeArea.a() = contentLayer
fun HazeArea.b() = positionOnScreen.packedValue
val HazeArea.g get() = contentDrawing

/** i_2: the effect node as b_2 draws it: position I, the source areas V, j_2.b its background colour. */
class i_2 {
    var I = 0L
    var V: List<HazeArea> = emptyList()
    var backgroundColor = Color.Unspecified
}

object j_2 {
    @JvmStatic fun b(node: i_2) = node.backgroundColor.value.toLong()
}

/** h_2: what MultiActionLambda 1 makes of the effect node. */
class h_2(@JvmField val node: i_2)

/** n_2: a node that keeps job E running while its state has areas; N0 starts it. */
open class n_2(@JvmField val C: HazeState) {
    @JvmField var E: Job? = null
    open fun N0(): Job = Job()
}

/** d0: the RenderScript blur effect node; f when a finished blur should redraw; c blurs into the layer (not here). */
class d0 : Modifier.Node(), CompositionLocalConsumerModifierNode, DrawModifierNode {
    val a get() = this
    var f = false
    override fun ContentDrawScope.draw() = drawContent()

    companion object {
        @JvmStatic fun c(node: d0, layer: GraphicsLayer, radius: Float) {}
    }
}

/** f0_2: the RenderScript context: blur script c, input e, output bitmap f, h once released. */
class f0_2(@JvmField val c: ScriptIntrinsicBlur, @JvmField val e: Allocation, @JvmField val f: Bitmap) {
    @JvmField var h = false
}
