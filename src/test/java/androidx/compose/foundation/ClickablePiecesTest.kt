/*
 * Exercises press and hover interaction handling with a recording MutableInteractionSource. Every
 * emitted or tried interaction goes into sent, and the interactions flow itself stays empty.
 * gesture() fakes a PressGestureScope whose tryAwaitRelease waits holdMillis and then reports
 * released or not, so each test sets the gesture's timing and outcome.
 */
package androidx.compose.foundation

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.unit.Density
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ClickablePiecesTest {
    private val sent = mutableListOf<Interaction>()
    private val source = object : MutableInteractionSource {
        override val interactions = emptyFlow<Interaction>()
        override suspend fun emit(interaction: Interaction) { sent += interaction }
        override fun tryEmit(interaction: Interaction) = sent.add(interaction)
    }

    /**
     * Delegating to Density(1f) supplies the unit conversions the scope interface requires, at
     * scale 1.
     */
    private fun gesture(holdMillis: Long, released: Boolean) = object : PressGestureScope, Density by Density(1f) {
        override suspend fun awaitRelease() {}
        override suspend fun tryAwaitRelease(): Boolean { delay(holdMillis); return released }
    }

    @Test
    fun pressesEndAsReleaseOrCancel() = runBlocking {
        val node = q_2(source, this)
        // A tap shorter than the press delay sends press and release together.
        handlePressInteraction(gesture(0, true), 0L, source, node)
        assertEquals(listOf(PressInteraction.Press::class, PressInteraction.Release::class), sent.map { it::class })
        // The release must carry the very press object that was sent before it.
        assertSame(sent[0], (sent[1] as PressInteraction.Release).press)
        // A held press is sent after the delay and, when the gesture fails, cancelled.
        sent.clear()
        handlePressInteraction(gesture(400, false), 0L, source, node)
        // Holding 400 ms and then failing yields a press followed by a cancel, never a release.
        assertEquals(listOf(PressInteraction.Press::class, PressInteraction.Cancel::class), sent.map { it::class })
        assertNull(node.P)
    }

    @Test
    fun detachSendsTheHoverExit() = runBlocking {
        // Dispatchers.Unconfined starts any coroutine launched on this scope in place, so its
        // effects are visible before the asserts.
        val node = q_2(source, CoroutineScope(Dispatchers.Unconfined))
        val enter = HoverInteraction.Enter()
        node.Q = enter
        // Invoked directly with a no-op continuation, standing in for the node being detached.
        ReleaseInteractionEffect(node, null).invoke(node.B0(), Continuation<Any?>(EmptyCoroutineContext) {})
        // The exit must point back at the Enter stored on the node before detaching.
        assertSame(enter, (sent.single() as HoverInteraction.Exit).enter)
        assertNull(node.Q)
    }
}
