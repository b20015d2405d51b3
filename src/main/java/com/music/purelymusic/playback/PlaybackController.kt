package com.music.purelymusic.playback

import android.content.Context
import android.net.Uri
import android.os.SystemClock
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The two-player engine: near the end of a track it prepares the next item on a second player and
 * crossfades to it (fixed [crossfadeMs], or planned by Smart Mix), then keeps the new player as
 * [currentPlayer]. Also runs the sleep timer and the speed ramp of a tempo-matched mix.
 */
class PlaybackController(
    val context: Context,
    val scope: CoroutineScope,
    private val newPlayer: () -> ExoPlayer,
) {
    var currentPlayer: ExoPlayer = newPlayer()
        private set
    var smartMix = false
    var crossfadeEnabled = false
    var crossfadeMs = 3_000L
    var sleepEndMs = 0L
    var sleepTracksLeft = 0
    var manualSeek = false
    /** Called when a crossfade makes [new] the audible player: re-attach the equalizer and listeners there. */
    var onPlayerSwapped: (old: ExoPlayer, new: ExoPlayer) -> Unit = { _, _ -> }

    var crossfadeStarted = false
    var planKey: String? = null
    var fadePlan: CrossfadePlan? = null
    var planJob: Job? = null
    var fadeJob: Job? = null
    var waitJob: Job? = null
    var speedRampJob: Job? = null
    private var monitorJob: Job? = null
    private var sleepJob: Job? = null
    /** The outgoing player and target index while a crossfade is prepared or running. */
    var activeCrossfade: Pair<ExoPlayer, Int>? = null
        private set
    private var incoming: ExoPlayer? = null
    val waveformDecoder = WaveformDecoder(context)
    private val summaries = HashMap<Uri, WaveformSummary?>()
    private val listener = PlayerEventListener(this)
    val readyGate = ReadyGate()

    init {
        currentPlayer.addListener(listener)
    }

    /** Holds the start speed of a tempo-matched player and ramps it to 1 once that player is READY. */
    inner class ReadyGate {
        var pending: Pair<ExoPlayer, Float>? = null

        fun startWhenReady(player: ExoPlayer) {
            val (target, speed) = pending ?: return
            if (target !== player || player.playbackState != Player.STATE_READY) return
            pending = null
            speedRampJob?.cancel()
            speedRampJob = scope.launch { rampSpeed(this@PlaybackController, player, speed) }
        }
    }

    fun isAlreadyPlanned(player: ExoPlayer, index: Int) = activeCrossfade == (player to index)

    fun startMonitoring() {
        if (monitorJob?.isActive != true) monitorJob = scope.launch { monitorCrossfade(this@PlaybackController) }
    }

    fun schedulePlan() {
        if (currentPlayer.isPlaying) startMonitoring()
    }

    fun stopPlan() {
        planJob?.cancel()
        planJob = null
        planKey = null
        fadePlan = null
    }

    /** Stops a crossfade: the other player is released and the current one is back at full volume. */
    fun resetFade() {
        fadeJob?.cancel()
        fadeJob = null
        waitJob?.cancel()
        waitJob = null
        listOfNotNull(activeCrossfade?.first, incoming).filter { it !== currentPlayer }.forEach { it.release() }
        activeCrossfade = null
        incoming = null
        currentPlayer.volume = 1f
    }

    suspend fun loadSummary(item: MediaItem): WaveformSummary? {
        val uri = item.localConfiguration?.uri ?: return null
        return summaries.getOrPut(uri) { withContext(Dispatchers.IO) { extractWaveformSummary(this@PlaybackController, uri) } }
    }

    suspend fun launchAsyncCrossfade(
        phase1QueueItems: List<MediaItem>,
        targetIndex: Int,
        plan: CrossfadePlan,
        player: ExoPlayer,
        fromMediaItem: MediaItem?,
        useSmartVolume: Boolean,
    ) {
        activeCrossfade = player to targetIndex
        val next = Ref.ObjectRef<ExoPlayer?>()
        val incoming = newPlayer().also { next.element = it; this.incoming = it }
        incoming.setMediaItems(phase1QueueItems, targetIndex, plan.overlapMs)
        incoming.repeatMode = player.repeatMode
        incoming.shuffleModeEnabled = player.shuffleModeEnabled
        incoming.setPlaybackSpeed(plan.swapOffsetMs)
        incoming.volume = 0f
        incoming.prepare()
        var ready = false
        waitJob = scope.launch { ready = waitForReady(next) }
        waitJob?.join()
        // Not ready, or the outgoing moved on to another item meanwhile.
        while (ready && player.currentMediaItem == fromMediaItem && player.currentPosition < plan.startMs) delay(50)
        if (!ready || player.currentMediaItem != fromMediaItem) return resetFade()

        player.removeListener(listener)
        incoming.addListener(listener)
        currentPlayer = incoming
        crossfadeStarted = false // the latch is per item, and the current item is now the target
        incoming.play()
        onPlayerSwapped(player, incoming)
        if (plan.swapOffsetMs != 1f) {
            readyGate.pending = incoming to plan.swapOffsetMs
            readyGate.startWhenReady(incoming)
        }
        val steps = (plan.durationMs / 50L).coerceAtLeast(1L)
        for (step in 1..steps) {
            val t = step.toFloat() / steps
            // Equal-power curves for Smart Mix, linear ones for a plain crossfade.
            val gains = if (useSmartVolume) TransitionGains(cos(t * PI / 2).toFloat(), sin(t * PI / 2).toFloat()) else TransitionGains(1f - t, t)
            player.volume = gains.outgoing
            incoming.volume = gains.incoming
            delay(plan.durationMs / steps)
        }
        player.release()
        activeCrossfade = null
        this.incoming = null
        fadeJob = null
    }

    fun remainingSleepMs() = if (sleepEndMs <= 0L) 0L else (sleepEndMs - SystemClock.elapsedRealtime()).coerceAtLeast(0L)

    /** Pauses playback after [ms]. */
    fun startSleepTimer(ms: Long) {
        sleepJob?.cancel()
        sleepEndMs = SystemClock.elapsedRealtime() + ms
        sleepJob = scope.launch { runSleepTimer(this@PlaybackController) }
    }

    fun cancelSleepTimer() {
        sleepJob?.cancel()
        sleepEndMs = 0L
        sleepTracksLeft = 0
    }

    companion object {
        /** Runs [loadSummary] for the decompiled continuation in SuspendContinuation. */
        @JvmStatic
        fun runSuspending(controller: PlaybackController, item: MediaItem?, continuation: Continuation<Any?>): Any? =
            suspend { item?.let { controller.loadSummary(it) } }.startCoroutineUninterceptedOrReturn(continuation)
    }
}
