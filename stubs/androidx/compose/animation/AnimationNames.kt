// Stand-in for R8's renamed androidx.compose.animation names: i0_2.b is AnimatedVisibility, t1_2/v1_2 the
// enter/exit transitions of a TransitionData (h2, internal) holding a Slide (f2_2) whose offset is g1_2/h1_2
// (slideInVertically/slideOutVertically).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.runtime.Composer
import androidx.compose.runtime.compose
import androidx.compose.runtime.content
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

fun g1_2(offsetY: (Any?) -> Any?): (IntSize) -> IntOffset = { IntOffset(0, offsetY(it.height) as Int) }
fun h1_2(offsetY: (Any?) -> Any?): (IntSize) -> IntOffset = { IntOffset(0, offsetY(it.height) as Int) }
fun f2_2(offset: (IntSize) -> IntOffset, spec: FiniteAnimationSpec<IntOffset>) = Slide(offset, spec)
/**
 * hold and mask are ignored in this stub, so the TransitionData always keeps its default hold of
 * false, whatever hold is passed.
 */
fun h2(fade: Fade?, slide: Slide?, size: ChangeSize?, scale: Scale?, hold: Boolean?, mask: Int) =
    TransitionData(fade, slide, size, scale)
fun t1_2(data: TransitionData): EnterTransition = EnterTransitionImpl(data)
fun v1_2(data: TransitionData): ExitTransition = ExitTransitionImpl(data)

object i0_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun b(
        visible: Boolean, modifier: Modifier?, enter: EnterTransition, exit: ExitTransition, label: String?,
        content: Any, composer: Composer, changed: Int, default: Int,
    ) = composer.compose {
        AnimatedVisibility(visible, modifier ?: Modifier, enter, exit, label ?: "AnimatedVisibility") {
            currentComposer.content(content, this)
        }
    }
}
