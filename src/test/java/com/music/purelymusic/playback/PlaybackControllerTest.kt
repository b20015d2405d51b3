/*
 * Tests PlaybackController with mocked ExoPlayers under kotlinx-coroutines test time. The cases
 * are: the fixed crossfade handing over to a second player, smart-mix planning, the
 * silence-trimming waveform summary built through Robolectric's shadow extractor and codec, the
 * sleep timer and the speed ramp. The controller runs in backgroundScope, so its monitoring loops
 * end with the test. Its player factory is an iterator over the given mocks, so each player it
 * asks for is the next one in the argument list.
 */
package com.music.purelymusic.playback

import android.media.MediaFormat
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration
import kotlin.math.PI
import kotlin.math.sin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.ArgumentCaptor
import org.mockito.Mockito.`when`
import org.mockito.Mockito.atLeastOnce
import org.mockito.Mockito.mock
import org.mockito.Mockito.never
import org.mockito.Mockito.verify
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class PlaybackControllerTest {
    private val a = MediaItem.Builder().setMediaId("a").build()
    private val b = MediaItem.Builder().setMediaId("b").build()

    // A playing two-item queue at item a of a 200 s track.
    private fun player(position: () -> Long = { 0L }) = mock(ExoPlayer::class.java).also {
        `when`(it.isPlaying).thenReturn(true)
        `when`(it.playbackState).thenReturn(Player.STATE_READY)
        `when`(it.mediaItemCount).thenReturn(2)
        `when`(it.duration).thenReturn(200_000L)
        // thenAnswer evaluates the lambda on every read, so a test can move the position between
        // ticks.
        `when`(it.currentPosition).thenAnswer { position() }
        // With the next index and both items mocked, the controller can build the incoming queue.
        `when`(it.nextMediaItemIndex).thenReturn(1)
        `when`(it.currentMediaItem).thenReturn(a)
        `when`(it.getMediaItemAt(0)).thenReturn(a)
        `when`(it.getMediaItemAt(1)).thenReturn(b)
    }

    /**
     * Asking for more players than were passed makes the iterator's next() throw.
     */
    private fun CoroutineScope.controller(vararg players: ExoPlayer) =
        PlaybackController(RuntimeEnvironment.getApplication(), this, players.iterator()::next)

    @Test
    fun fixedCrossfadeArmsInItsWindowAndSwapsThePlayers() = runTest {
        // At 150 000 ms of 200 000 the track is far from its fade window, so the first tick leaves
        // the outgoing player current.
        var position = 150_000L
        val outgoing = player { position }
        val incoming = player()
        val c = backgroundScope.controller(outgoing, incoming)
        c.crossfadeEnabled = true
        c.startMonitoring()
        advanceTimeBy(1_000)
        assertSame(outgoing, c.currentPlayer)
        position = 197_500L // the 3 s fade starts at 197 000, armed from 195 000
        advanceTimeBy(1_000)
        assertSame(incoming, c.currentPlayer)
        // The incoming player gets the whole queue, starting at index 1 (item b) from position 0.
        verify(incoming).setMediaItems(listOf(a, b), 1, 0L)
        advanceTimeBy(3_000)
        // After the 3 s fade the incoming volume ends at 1 and the outgoing player is released.
        verify(incoming).volume = 1f
        verify(outgoing).release()
    }

    @Test
    fun smartMixPlansOncePerPairAndDropsAStalePlan() = runTest {
        val p = player()
        val c = backgroundScope.controller(p)
        c.smartMix = true
        c.startMonitoring()
        // runCurrent lets the first monitoring tick run, which starts the plan for the pair a → b.
        runCurrent()
        val job = c.planJob
        advanceTimeBy(1_000)
        // A later tick for the same pair keeps the same job instead of planning again.
        assertSame(job, c.planJob)
        assertEquals("a:1:b", c.planKey)
        // With no waveform summaries, the plan equals buildSmartMixPlan for the 200 000 ms
        // duration with two nulls.
        assertEquals(buildSmartMixPlan(200_000L, null, null), c.fadePlan)

        // The key is moved to another pair before a plan for "a:1:b" finishes, so that result is
        // dropped and fadePlan stays null.
        c.planKey = "a:1:c"
        c.fadePlan = null
        planCrossfade(c, a, b, p, "a:1:b")
        assertNull(c.fadePlan)
    }

    @Test
    fun waveformSummaryTrimsTheSilence() = runBlocking {
        // 9 s of 8 kHz 16-bit mono: a 440 Hz tone from 1 s to 8 s between silences
        val pcm = ByteBuffer.allocate(8_000 * 9 * 2).order(ByteOrder.LITTLE_ENDIAN)
        // Samples 8 000 to 63 999 at 8 kHz carry the tone, that is 1 s to 8 s, at amplitude 16
        // 000; all others are 0.
        for (i in 0 until 8_000 * 9) pcm.putShort(if (i in 8_000 until 64_000) (sin(i * 2 * PI * 440 / 8_000) * 16_000).toInt().toShort() else 0)
        val format = MediaFormat.createAudioFormat("audio/raw", 8_000, 1).apply { setLong(MediaFormat.KEY_DURATION, 9_000_000L) }
        ShadowMediaExtractor.addTrack(DataSource.toDataSource("/music/tone.pcm"), format, pcm.array())
        // One sample holds the whole track, as the shadow extractor times every sample at 0.
        ShadowMediaCodec.addDecoder("audio/raw", ShadowMediaCodec.CodecConfig(pcm.capacity(), pcm.capacity()) { input, output -> output.put(input) })
        val summary = controller(player()).loadSummary(MediaItem.fromUri("/music/tone.pcm"))!!
        // The trimmed start is 920 ms, 80 ms before the tone's first sample, and the end is 8 000
        // ms, where the tone stops.
        assertEquals(920L to 8_000L, summary.trimStartMs to summary.trimEndMs)
    }

    @Test
    fun sleepTimerPausesAtItsEnd() = runTest {
        val p = player()
        val c = backgroundScope.controller(p)
        // Test time alone, 1.5 s of a 2 s timer, doesn't pause. The shadow system clock is then
        // moved past the end, and the next second of test time lets the check pause and reset
        // sleepEndMs to 0.
        c.startSleepTimer(2_000L)
        advanceTimeBy(1_500)
        verify(p, never()).pause()
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        advanceTimeBy(1_000)
        verify(p).pause()
        assertEquals(0L, c.sleepEndMs)
    }

    @Test
    fun speedRampEndsAtOne() = runTest {
        val p = player()
        val c = backgroundScope.controller(p)
        // The ramp runs in the test's own scope. After 3 s on the shadow clock and 200 ms of test
        // time, its first speed is 0.9 and its last is 1.
        launch { rampSpeed(c, p, 0.9f) }
        runCurrent()
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3))
        advanceTimeBy(200)
        val speeds = ArgumentCaptor.forClass(PlaybackParameters::class.java)
        verify(p, atLeastOnce()).playbackParameters = speeds.capture()
        assertEquals(listOf(0.9f, 1f), listOf(speeds.allValues.first().speed, speeds.allValues.last().speed))
    }
}
