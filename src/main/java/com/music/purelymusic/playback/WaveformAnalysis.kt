package com.music.purelymusic.playback

import kotlin.math.max

/** Signed sample peaks, [rate] values per second. */
class PeakTrack(val rate: Float, val values: FloatArray)

/** One decoded window: 40 ms RMS frames and its peaks. */
data class PeakSet(val frames: List<EnergyFrame>, val peaks: PeakTrack?)

/** What Smart Mix knows of a track: audible span, head/tail tempo and energy changes. */
data class WaveformSummary(
    val durationMs: Long,
    val trimStartMs: Long,
    val trimEndMs: Long,
    val introBpm: Float?,
    val introAnchorMs: Long?,
    val headEnergies: Float,
    val headPeaks: PeakTrack?,
    val tailPeaks: PeakTrack?,
    val outroBpm: Float?,
    val outroAnchorMs: Long?,
    val tailRisePoints: List<Long>,
    val tailFallPoints: List<Long>,
)

fun List<EnergyFrame>.firstMusicStartMs(threshold: Float): Long? = firstOrNull { it.energy >= threshold }?.timeMs

fun List<EnergyFrame>.lastMusicEndMs(threshold: Float): Long? = lastOrNull { it.energy >= threshold }?.timeMs

/** Tempo from the autocorrelation of energy onsets (70–187 BPM at 40 ms frames); null without a clear beat. */
fun List<EnergyFrame>.detectBeatGrid(): BeatEstimate? {
    if (size < 64) return null
    val onsets = zipWithNext { a, b -> max(0f, b.energy - a.energy) }
    val mean = onsets.average()
    if (mean <= 0.0) return null
    val (lag, score) = (8..21).map { lag ->
        lag to (lag until onsets.size).sumOf { onsets[it] * onsets[it - lag].toDouble() } / (onsets.size - lag)
    }.maxBy { it.second }
    if (score < 2 * mean * mean) return null
    val anchor = (0 until lag).maxBy { onsets[it] } + 1
    return BeatEstimate(60_000f / (lag * 40), this[anchor].timeMs)
}

// Frames at least twice as loud (rises) or half as loud (falls) as the mean of the second before.
private fun List<EnergyFrame>.changePoints(rises: Boolean): List<Long> = (25 until size).filter { i ->
    val before = subList(i - 25, i).map { it.energy }.average().toFloat()
    if (rises) this[i].energy > 2 * before + 0.004f else this[i].energy * 2 + 0.004f < before
}.map { this[it].timeMs }

/** Sudden energy rises (hits, drops) that still leave a second before [durationMs]. */
fun List<EnergyFrame>.tailRisePoints(durationMs: Long): List<Long> = changePoints(true).filter { it <= durationMs - 1_000L }

/** Sudden energy falls (breaks). */
fun List<EnergyFrame>.headFallPoints(): List<Long> = changePoints(false)
