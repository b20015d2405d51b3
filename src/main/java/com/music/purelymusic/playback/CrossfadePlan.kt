package com.music.purelymusic.playback

import kotlin.math.abs
import kotlin.math.floor

/**
 * A transition: the fade runs from [startMs] of the outgoing track for [durationMs]. The incoming
 * track starts at [overlapMs] (its trimmed start) at speed [swapOffsetMs] (1 = unchanged), ramped
 * back to 1 after the swap.
 */
data class CrossfadePlan(
    val startMs: Long,
    val durationMs: Long,
    val overlapMs: Long,
    val swapOffsetMs: Float,
    val mode: MixMode,
)

/**
 * Smart Mix: tempo-matched over 16 beats when both tempos are within 6 %, a 2 s cut at the
 * outgoing's last drop, else an 8 s blend; each ends at the outgoing's trimmed end. Without
 * summaries it is an 8 s blend at the end of the track.
 */
fun buildSmartMixPlan(outgoingDurationMs: Long, fromSummary: WaveformSummary?, toSummary: WaveformSummary?): CrossfadePlan? {
    val endMs = (fromSummary?.trimEndMs ?: outgoingDurationMs).coerceAtMost(outgoingDurationMs)
    val outBpm = fromSummary?.outroBpm
    val inBpm = toSummary?.introBpm
    val incomingStartMs = toSummary?.trimStartMs ?: 0L
    if (outBpm != null && inBpm != null && abs(outBpm / inBpm - 1f) <= 0.06f) {
        val beatMs = 60_000f / outBpm
        val durationMs = (16 * beatMs).toLong().coerceIn(4_000L, 10_000L)
        val anchorMs = fromSummary?.outroAnchorMs ?: 0L
        // The start falls on the outgoing's beat grid.
        val startMs = anchorMs + (floor((endMs - durationMs - anchorMs) / beatMs) * beatMs).toLong()
        if (startMs > 0L) return CrossfadePlan(startMs, durationMs, incomingStartMs, outBpm / inBpm, MixMode.BEAT_MIX)
    }
    val dropMs = fromSummary?.tailRisePoints?.lastOrNull { it in endMs - 12_000L..endMs - 2_000L }
    if (dropMs != null) return CrossfadePlan(dropMs, 2_000L, incomingStartMs, 1f, MixMode.DROP_MIX)
    val durationMs = 8_000L.coerceAtMost(endMs / 4)
    if (durationMs < 1_000L) return null
    return CrossfadePlan(endMs - durationMs, durationMs, incomingStartMs, 1f, MixMode.SOFT_BLEND)
}
