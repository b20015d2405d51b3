/*
 * Runs TaskRunnable kinds 8 and 7 directly on the test thread. Kind 8 delivers a sent
 * PlayerMessage to its target. Kind 7 moves a process lifecycle from RESUMED down to CREATED.
 */
package app.tasks

import android.os.HandlerThread
import androidx.lifecycle.Lifecycle
import androidx.media3.common.Timeline
import androidx.media3.common.util.Clock
import androidx.media3.exoplayer.PlayerMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TaskRunnableTest {
    @Test
    fun deliversAPlayerMessageToItsTargetAndMarksItDelivered() {
        val delivered = mutableListOf<Pair<Int, Any?>>()
        val looper = HandlerThread("player").apply { start() }.looper
        // The target records type and payload, so the test sees exactly what was delivered.
        val message = PlayerMessage({}, { type, payload -> delivered += type to payload }, Timeline.EMPTY, 0, Clock.DEFAULT, looper)
            .setType(2).setPayload(0.5f).send()
        TaskRunnable(8, message).run()
        assertEquals(listOf(2 to 0.5f), delivered)
        // blockUntilDelivered returns true once the message is marked delivered.
        assertTrue(message.blockUntilDelivered())
        // Quits the looper so the HandlerThread can end.
        looper.quit()
    }

    @Test
    fun processLifecyclePausesThenStopsWhenNothingIsResumedOrStarted() {
        val process = androidx.lifecycle.d0().apply { q = false; r = false; t.currentState = Lifecycle.State.RESUMED }
        TaskRunnable(7, process).run()
        assertEquals(Lifecycle.State.CREATED, process.t.currentState)
        assertTrue(process.r)
    }
}
