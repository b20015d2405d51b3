// Stand-in for R8's renamed androidx.compose.foundation statics: y_2 holds Canvas (a), Image (c), background, clickable,
// rememberScrollState and isSystemInDarkTheme; q_2, e_2 and c_2 are clickable internals; p0_2, r2_2,
// e2_2, v_2 and u_2 stand in for foundation internals a merged Function0 reaches (members as called).
package androidx.compose.foundation

import android.view.ViewConfiguration
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.interaction.o_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.compose
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

object y_2 {
    @JvmStatic
    fun a(m: Modifier, onDraw: (Any?) -> Any?, composer: Composer, changed: Int) =
        composer.compose { Canvas(m) { onDraw(this) } }
    @JvmStatic
    fun c(bitmap: androidx.compose.ui.graphics.ImageBitmap, m: Modifier, composer: Composer, changed: Int, mask: Int) =
        composer.compose { Image(bitmap, null, m, contentScale = androidx.compose.ui.layout.ContentScale.Crop) }
    @JvmStatic fun f(m: Modifier, color: Long, shape: Shape) = m.background(Color(color.toULong()), shape)
    @JvmStatic fun i(m: Modifier, label: String?, onClick: () -> Any?, mask: Int) = m.clickable(onClickLabel = label) { onClick() }
    @JvmStatic fun p(composer: Composer) = composer.compose { rememberScrollState() }
    @JvmStatic fun o(composer: Composer) = composer.compose { isSystemInDarkTheme() }
}

/**
 * q_2 is foundation's AbstractClickableNode (internal), with the members the press handlers use: E the
 * interaction source, P the press and Q the hover emitted so far, B0() the node's coroutine scope.
 */
open class q_2(@JvmField var E: MutableInteractionSource?, private val scope: CoroutineScope) {
    @JvmField var P: PressInteraction.Press? = null
    @JvmField var Q: HoverInteraction.Enter? = null
    fun B0() = scope
}

/** e_2 is the clickable's delayed press: after the tap timeout it emits the press and keeps it in P. */
@Suppress("UNUSED_PARAMETER")
fun e_2(node: q_2, pressPoint: Long, source: MutableInteractionSource, continuation: Any?): suspend CoroutineScope.() -> Unit = {
    delay(ViewConfiguration.getTapTimeout().toLong())
    val press = o_2(pressPoint)
    source.emit(press)
    node.P = press
}

/** c_2 emits one interaction (launched so that a detaching node need not wait). */
@Suppress("UNUSED_PARAMETER")
fun c_2(source: MutableInteractionSource, interaction: Interaction, continuation: Any?): suspend CoroutineScope.() -> Unit =
    { source.emit(interaction) }

/** ScrollState.a: its position as a state. */
val ScrollState.a: androidx.compose.runtime.IntState get() = androidx.compose.runtime.mutableIntStateOf(value)

/** p0_2: CombinedClickableNode, Y its onLongClick. */
class p0_2(@JvmField var Y: (() -> Unit)?)

/** e2_2.a: the local of the edge-effect overscroll factory (v_2: context, density, glow colour, draw padding). */
object e2_2 {
    @JvmField val a = androidx.compose.runtime.staticCompositionLocalOf<v_2?> { null }
}

class v_2(@JvmField val a: android.content.Context, @JvmField val b: androidx.compose.ui.unit.Density, @JvmField val c: Long, @JvmField val d: androidx.compose.foundation.layout.PaddingValues)

/** u_2: the edge-effect overscroll effect the factory's fields make. */
class u_2(val context: android.content.Context, val density: androidx.compose.ui.unit.Density, val glowColor: Long, val drawPadding: androidx.compose.foundation.layout.PaddingValues)

/** r2_2: a node that reads the factory (O) and keeps the effect it makes (P). */
abstract class r2_2 : androidx.compose.ui.Modifier.Node(), androidx.compose.ui.node.CompositionLocalConsumerModifierNode {
    @JvmField var O: v_2? = null
    @JvmField var P: u_2? = null
}
