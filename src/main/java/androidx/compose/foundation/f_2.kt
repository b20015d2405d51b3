package androidx.compose.foundation

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.interaction.o_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch

/**
 * The press itself is emitted from a separate job, so a quick release can finish before anything
 * is emitted.
 */
suspend fun CoroutineScope.handlePressInteraction(
    gestureScope: PressGestureScope,
    pressPoint: Long,
    interactionSource: MutableInteractionSource,
    node: q_2,
) {
    // the launched job takes care of emitting the press while the gesture is still down
    @Suppress("UNCHECKED_CAST")
    val pressJob = launch(
        block = e_2(node, pressPoint, interactionSource, null) as suspend CoroutineScope.() -> Unit
    )

    val success: Boolean = gestureScope.tryAwaitRelease()

    // A finished job means node.P may already hold an emitted press, which is then closed as a
    // release or a cancel.
    if (!pressJob.isActive) {
        // the press has already been emitted: finish it as release or cancel
        val current = node.P
        if (current != null) {
            val interaction: Interaction = if (success) {
                PressInteraction.Release(current)
            } else PressInteraction.Cancel(current)

            interactionSource.emit(interaction)
        }
        node.P = null
        return
    }

    // Cancelling and joining first stops the job from emitting after the interactions sent below.
    pressJob.cancelAndJoin()

    // With no press emitted, a failed gesture needs no interaction.
    if (!success) {
        node.P = null
        return
    }

    // released before the job emitted anything: emit press and release at once
    val press = o_2(pressPoint)
    val release = PressInteraction.Release(press)

    interactionSource.emit(press)
    interactionSource.emit(release)
    node.P = null
}
