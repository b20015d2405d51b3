/*
 * Checks InteractionCollector with two settings of its second argument. With 0 it mirrors press
 * interactions from a MutableInteractionSource into a state holder, keeping true for a while after
 * release. With 1 it writes an emitted value straight into the holder. Dispatchers.Unconfined runs
 * collection inside each emit, so an assertion right after emit sees the update.
 */
package com.music.purelymusic.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test

class CollectorsTest {
    @Test
    fun pressedFlagFollowsThePressAndLingersAfterRelease() = runBlocking {
        val pressed = mutableStateOf<Any?>(false)
        val source = MutableInteractionSource()
        val collecting = launch(Dispatchers.Unconfined) { InteractionCollector(pressed, 0).emit(source) }
        val press = PressInteraction.Press(Offset.Zero)
        source.emit(press)
        assertEquals(true, pressed.value)
        // The release is emitted in its own coroutine, and the flag is still true right after it.
        launch(Dispatchers.Unconfined) { source.emit(PressInteraction.Release(press)) }
        assertEquals(true, pressed.value)
        // Within 400 ms of the release the flag has fallen back to false.
        delay(400)
        assertEquals(false, pressed.value)
        collecting.cancel()

        // After the collector is cancelled, a second collector built with 1 sets the state
        // directly from emit(true).
        InteractionCollector(pressed, 1).emit(true)
        assertEquals(true, pressed.value)
    }
}
