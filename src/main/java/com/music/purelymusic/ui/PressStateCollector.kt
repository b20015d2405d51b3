/*
 * Turns a stream of interactions into a pressed flag: a press sets it at once, a release or cancel
 * clears it after 200 ms, and all other interactions are ignored.
 */
package com.music.purelymusic.ui

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/** 按压状态收集器：按下时置为 true，松开或取消后延迟 200ms 置为 false */
class PressStateCollector(
    val pressedState: MutableState<Boolean>
) : FlowCollector<Interaction> {
    override suspend fun emit(interaction: Interaction) {
        // The delay suspends the collector, so even a quick tap keeps the pressed look for 200 ms.
        when (interaction) { is PressInteraction.Press -> pressedState.value = true; is PressInteraction.Release, is PressInteraction.Cancel -> { delay(200L); pressedState.value = false }; else -> {} }
    }
}
