/*
 * Builds a WaveformSummary for a local audio file by decoding amplitude frames from its first and
 * last 20 s through WaveformDecoder. From these frames it derives trim points at the first and
 * last frames above an energy threshold, intro and outro beat grids, average head energy, peaks,
 * and rise and fall points. A streaming scheme, no audio track, a track under 8 s, empty frames or
 * an exception all return null, and the extractor is released in every case.
 */
package com.music.purelymusic.playback

import android.media.MediaExtractor
import android.media.MediaFormat
import android.net.Uri

internal suspend fun extractWaveformSummary(
    controller: PlaybackController,
    uri: Uri,
): WaveformSummary? {
    // MediaExtractor is not used for streaming URIs.
    if (uri.scheme == "http" || uri.scheme == "https") return null
    val decoder = controller.waveformDecoder
    val extractor = MediaExtractor()
    return try {
        // A URI without a scheme is treated as a file path; any other scheme is opened through the
        // decoder's context.
        if (uri.scheme == null) {
            extractor.setDataSource(uri.toString())
        } else {
            extractor.setDataSource(decoder.context!!, uri, null)
        }
        var audioTrackIndex: Int? = null
        // Only the first track whose MIME type starts with audio/ is analyzed.
        for (index in 0 until extractor.trackCount) {
            val format = extractor.getTrackFormat(index)
            if (format.getString(MediaFormat.KEY_MIME)?.startsWith("audio/") == true) {
                audioTrackIndex = index
                break
            }
        }
        val trackIndex = audioTrackIndex ?: return null
        val format = extractor.getTrackFormat(trackIndex)
        val mime = format.getString(MediaFormat.KEY_MIME) ?: return null
        val durationUs = format.getLong(MediaFormat.KEY_DURATION)
        // Tracks shorter than 8 seconds are not analyzed.
        if (durationUs < 8_000_000L) {
            return null
        }

        extractor.selectTrack(trackIndex)
        val headAnalysis = WaveformDecoder.decodeAmplitudes(
            extractor = extractor,
            format = format,
            mime = mime,
            startUs = 0L,
            endUs = minOf(durationUs, 20_000_000L),
        )
        // Only tracks over 25 s get a separate tail pass, e.g. a 22 s track reuses its head
        // analysis of the first 20 s as the tail.
        val tailAnalysis = if (durationUs > 25_000_000L) {
            WaveformDecoder.decodeAmplitudes(
                extractor = extractor,
                format = format,
                mime = mime,
                startUs = durationUs - 20_000_000L,
                endUs = durationUs,
            )
        } else {
            headAnalysis
        }

        val headFrames = headAnalysis.frames
        val tailFrames = tailAnalysis.frames
        if (headFrames.isEmpty() || tailFrames.isEmpty()) {
            return null
        }

        // The threshold is 3.5% of the loudest frame with a floor of 0.004, e.g. a maximum energy
        // of 0.5 gives 0.0175, and 0.1 gives 0.004.
        val headThreshold = maxOf(0.004f, headFrames.maxOf { it.energy } * 0.035f)
        val tailThreshold = maxOf(0.004f, tailFrames.maxOf { it.energy } * 0.035f)
        val headStartMs = headFrames.firstMusicStartMs(headThreshold) ?: 0L
        // The end point is the last tail frame above the threshold plus 40 ms, or the full
        // duration when no frame passes.
        val headEndMs = tailFrames.lastMusicEndMs(tailThreshold)?.plus(40L) ?: (durationUs / 1000L)
        val headBeats = headFrames.detectBeatGrid()
        val tailBeats = tailFrames.detectBeatGrid()
        val durationMs = durationUs / 1000L

        return WaveformSummary(
            durationMs = durationMs,
            trimStartMs = (headStartMs - 80L).coerceAtLeast(0L),
            trimEndMs = headEndMs.coerceAtMost(durationMs),
            introBpm = headBeats?.bpm,
            introAnchorMs = headBeats?.anchorMs,
            headEnergies = headFrames.map { it.energy }.average().toFloat(),
            headPeaks = headAnalysis.peaks,
            tailPeaks = tailAnalysis.peaks,
            outroBpm = tailBeats?.bpm,
            outroAnchorMs = tailBeats?.anchorMs,
            tailRisePoints = tailFrames.tailRisePoints(durationMs),
            tailFallPoints = headFrames.headFallPoints(),
        )
    } catch (e: Exception) {
        null
    } finally {
        extractor.release()
    }
}
