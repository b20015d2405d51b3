// Stand-in for R8's renamed androidx.compose.animation names: i0_2.b is AnimatedVisibility, i1_2
// fadeIn/fadeOut/scaleIn/scaleOut, t1_2/v1_2 the enter/exit transitions of a TransitionData (h2)
// holding a Slide (f2_2) whose offset is g1_2/h1_2 (slideInVertically/slideOutVertically);
// j0_2 is AnimatedVisibilityScope and a() is plus.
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

typealias j0_2 = AnimatedVisibilityScope

fun EnterTransition.a(other: EnterTransition) = this + other
fun ExitTransition.a(other: ExitTransition) = this + other

fun g1_2(offsetY: (Any?) -> Any?): (IntSize) -> IntOffset = { IntOffset(0, offsetY(it.height) as Int) }
fun h1_2(offsetY: (Any?) -> Any?): (IntSize) -> IntOffset = { IntOffset(0, offsetY(it.height) as Int) }
fun f2_2(offset: (IntSize) -> IntOffset, spec: FiniteAnimationSpec<IntOffset>) = Slide(offset, spec)
fun h2(fade: Fade?, slide: Slide?, size: ChangeSize?, scale: Scale?, hold: Boolean?, mask: Int) =
    TransitionData(fade, slide, size, scale)
fun t1_2(data: TransitionData): EnterTransition = EnterTransitionImpl(data)
fun v1_2(data: TransitionData): ExitTransition = ExitTransitionImpl(data)

object i1_2 {
    @JvmStatic fun a(spec: FiniteAnimationSpec<Float>?, mask: Int) = if (spec == null) fadeIn() else fadeIn(spec)
    @JvmStatic fun b(spec: FiniteAnimationSpec<Float>?, mask: Int) = if (spec == null) fadeOut() else fadeOut(spec)
    @JvmStatic fun c(spec: FiniteAnimationSpec<Float>, initialScale: Float) = scaleIn(spec, initialScale)
    @JvmStatic fun d(spec: FiniteAnimationSpec<Float>) = scaleOut(spec)
}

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
