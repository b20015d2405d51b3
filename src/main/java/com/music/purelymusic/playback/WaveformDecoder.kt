/*
 * Decodes a time range of compressed audio to PCM with MediaCodec and reduces it to one RMS energy
 * value per 40 ms bucket, plus a capped run of per-frame signed peaks. The same class also acts as
 * a Media3 codec adapter factory and as an EmojiCompat metadata loader. decodeAmplitudes runs the
 * extractor and codec loop and passes each decoded output buffer to accumulateEnergy.
 * accumulateEnergy writes into the sums and counts maps and the LineMetricsCache peak store that
 * decodeAmplitudes owns. After end of stream, the maps become sorted EnergyFrame entries and the
 * peak store becomes the second PeakSet value.
 */
package com.music.purelymusic.playback

import android.content.Context
import android.media.AudioFormat
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.os.SystemClock
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import k3.y_2
import androidx.emoji2.text.EmojiCompat
import androidx.media3.common.MimeTypes
import androidx.media3.common.util.Log
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter
import kotlin.math.abs
import kotlin.math.sqrt

/**
 * Media3 calls createAdapter for each codec it needs, and EmojiCompat calls load to start fetching
 * its metadata; the waveform functions live in the companion and use no instance state.
 */
class WaveformDecoder(
    @JvmField val context: Context?,
    useCheapExtractionFallback: Boolean
) : MediaCodecAdapter.Factory, EmojiCompat.MetadataRepoLoader {

    /**
     * Keeps the application context rather than the one passed in, and passes false for the second
     * constructor flag.
     */
    constructor(context: Context) : this(context.applicationContext, false)

    /**
     * Chooses between two ways of building the adapter based on the API level and, below 31, a
     * device feature check; both paths return the adapter built for desiredFormat.
     */
    private fun createDecoder(desiredFormat: MediaCodecAdapter.Configuration): MediaCodecAdapter {
        val sdkInt = Util.SDK_INT
        val context = this.context
        // Used only as the log tag.
        val contextNr = "DMCodecAdapterFactory"
        // Asynchronous adapters on API 31+, or on API 28+ devices reporting the Amazon TV screen feature
        if (sdkInt >= 23
            && (sdkInt >= 31
                    || (context != null && sdkInt >= 28
                        && context.packageManager.hasSystemFeature("com.amazon.hardware.tv_screen")))
        ) {
            // The track type comes from the format's sample MIME type, so any audio/ MIME type
            // yields the audio track type.
            val track = desiredFormat.format.sampleMimeType
            val trackType = MimeTypes.getTrackType(track)
            Log.i(contextNr, "Creating an asynchronous MediaCodec adapter for track type ${Util.getTrackTypeString(trackType)}")
            // The two factories differ only in their second argument, 0 and 1, and are stored into
            // fields c and p before the adapter is created.
            val adapterFactory = s3.b_2(trackType, 0)
            val fallbackAdapterFactory = s3.b_2(trackType, 1)
            val factory = k2.b_2()
            factory.c = adapterFactory
            factory.p = fallbackAdapterFactory
            return factory.createAdapter(desiredFormat)
        }
        // Every other case, including all API levels below 23, takes this path.
        return n.j_2(20).createAdapter(desiredFormat)
    }

    companion object {
        @Throws(IOException::class)
        fun decodeAmplitudes(
            extractor: MediaExtractor,
            format: MediaFormat,
            mime: String,
            startUs: Long,
            endUs: Long
        ): PeakSet {
            // The codec is created before the try, so a failure here throws without reaching the
            // finally; from configure onward, any exception still stops and releases the codec.
            val codec = MediaCodec.createDecoderByType(mime)
            try {
                codec.configure(format, null, null, 0)
                codec.start()
                // Seeking to the previous sync sample can start decoding before startUs;
                // accumulateEnergy drops those earlier frames by their timestamp.
                extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC)

                // Both maps are keyed by 40 ms bucket index: sums holds summed mean-square values
                // and counts holds the number of inspected frames per bucket.
                val sums = HashMap<Long, Double>()
                val counts = HashMap<Long, Int>()
                val info = MediaCodec.BufferInfo()
                var sampleRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE)
                var channelCount = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT)
                // Assumed to be 16-bit until the decoder's output format reports otherwise.
                var pcmEncoding = AudioFormat.ENCODING_PCM_16BIT
                // Sized from the input sample rate; for example, 44100 Hz gives a first argument
                // of 264600 and a second of 11025.0.
                var peakBuffer = LineMetricsCache(sampleRate * 6, sampleRate / 4.0f)

                var inputDone = false
                var outputDone = false
                // Three limits can end the loop early: 8 seconds of wall time, 5000 iterations, or
                // a missing input buffer; each one leaves outputDone false and yields an empty
                // result.
                val deadline = SystemClock.elapsedRealtime() + 8000L
                var iterations = 0
                while (!outputDone && iterations < 5000 && SystemClock.elapsedRealtime() < deadline) {
                    iterations++

                    if (!inputDone) {
                        // Waits up to 10 ms for an input slot; a negative index just skips feeding
                        // on this pass.
                        val inIndex = codec.dequeueInputBuffer(10000)
                        if (inIndex >= 0) {
                            val inBuf = codec.getInputBuffer(inIndex) ?: break
                            inBuf.clear()
                            val size = extractor.readSampleData(inBuf, 0)
                            val pts = extractor.sampleTime
                            // End of stream is queued when the extractor runs out of samples or
                            // the next sample lies past endUs; decoded frames at or after endUs
                            // are dropped in accumulateEnergy.
                            if (size < 0 || pts > endUs) {
                                codec.queueInputBuffer(inIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
                                inputDone = true
                            } else {
                                // advance runs only after the sample is queued, so each sample is
                                // sent once.
                                codec.queueInputBuffer(inIndex, 0, size, pts, 0)
                                extractor.advance()
                            }
                        }
                    }

                    // Output is polled on every pass, even after input has ended, until a buffer
                    // carries the end-of-stream flag.
                    val outIndex = codec.dequeueOutputBuffer(info, 10000)
                    if (outIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                        val outputFormat = codec.outputFormat
                        sampleRate = outputFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE)
                        channelCount = outputFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT)
                        // The peak store is rebuilt for the new sample rate only while it is still
                        // empty, so peaks already recorded are kept.
                        if (peakBuffer.cachedKey == 0) peakBuffer = LineMetricsCache(sampleRate * 6, sampleRate / 4.0f)
                        if (outputFormat.containsKey(MediaFormat.KEY_PCM_ENCODING)) {
                            pcmEncoding = outputFormat.getInteger(MediaFormat.KEY_PCM_ENCODING)
                        }
                    } else if (outIndex >= 0) {
                        val outBuf = codec.getOutputBuffer(outIndex)
                        // Empty buffers, and buffers that arrive without a usable rate or channel
                        // count, are released without being measured.
                        if (outBuf != null && info.size > 0 && sampleRate > 0 && channelCount > 0) {
                            accumulateEnergy(outBuf, info, sampleRate, channelCount, pcmEncoding, startUs, endUs, sums, counts, peakBuffer)
                        }
                        // Each dequeued buffer is released, whether measured or not, so the codec
                        // can reuse it.
                        codec.releaseOutputBuffer(outIndex, false)
                        if ((info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) outputDone = true
                    }
                }

                // Leaving the loop by any limit other than end of stream returns no frames and a
                // null second value.
                if (!outputDone) return PeakSet(emptyList(), null)

                // One RMS value per 40 ms bucket, timestamped in milliseconds
                val peaks = sums.keys.sorted()
                    .mapNotNull { key ->
                        val count = counts[key] ?: return@mapNotNull null
                        // avg is the mean of the per-frame mean squares, so its root is the
                        // bucket's RMS; for example, bucket 30 gets the timestamp 1200 ms.
                        val avg = sums.getValue(key) / count
                        EnergyFrame(sqrt(avg).toFloat(), 40L * key)
                    }
                // cachedKey counts the stored peaks, so only the first cachedKey entries of layout
                // hold values.
                val sequence = p9.d_2.i(peakBuffer.cachedValue, peakBuffer.cachedKey, peakBuffer.layout)
                return PeakSet(peaks, sequence)
            } finally {
                // stop is guarded because it can throw if configure or start failed, and release
                // must still run.
                runCatching { codec.stop() }
                codec.release()
            }
        }

        /**
         * Measures one decoded PCM buffer. Every fourth frame inside [startUs, endUs) adds its
         * mean square across channels to its 40 ms bucket and, while room remains, adds its
         * loudest signed sample to the peak store.
         */
        fun accumulateEnergy(
            buffer: ByteBuffer,
            info: MediaCodec.BufferInfo,
            sampleRate: Int,
            channelCount: Int,
            pcmEncoding: Int,
            startUs: Long,
            endUs: Long,
            sums: HashMap<Long, Double>,
            counts: HashMap<Long, Int>,
            peakBuffer: LineMetricsCache
        ) {
            // Any other encoding, such as 8-bit or 24-bit PCM, contributes nothing.
            if (pcmEncoding != AudioFormat.ENCODING_PCM_16BIT && pcmEncoding != AudioFormat.ENCODING_PCM_FLOAT) return
            val bytesPerSample = if (pcmEncoding == AudioFormat.ENCODING_PCM_FLOAT) 4 else 2
            val stride = channelCount * bytesPerSample
            // Counts whole frames; for example, 4096 bytes of stereo 16-bit audio gives a 4-byte
            // stride and 1024 frames, of which frames 0, 4, ..., 1020 are inspected.
            val sampleCount = info.size / stride
            // The duplicate has its own position, limit and byte order, so the codec buffer's own
            // settings are left as they are; all reads use absolute indexes.
            val buf = buffer.duplicate().order(ByteOrder.LITTLE_ENDIAN)
            // Only every fourth frame is inspected
            for (i in 0 until sampleCount step 4) {
                // The frame index sets the offset from the buffer's presentation time; for
                // example, frame 4410 at 44100 Hz is 100000 µs later.
                val frameTimeUs = info.presentationTimeUs + ((i.toLong() * 1_000_000L) / sampleRate)
                if (frameTimeUs < startUs || frameTimeUs >= endUs) continue
                val offset = info.offset + i * stride
                // Stops at the first frame that would read past the buffer limit.
                if (offset + stride > buf.limit()) break
                var sumSq = 0.0
                var peak = 0f
                for (ch in 0 until channelCount) {
                    // 16-bit values are scaled by 1/32768 into [-1, 1), while float samples are
                    // read as they are.
                    val raw = if (pcmEncoding == AudioFormat.ENCODING_PCM_FLOAT) buf.getFloat(offset + ch * bytesPerSample) else buf.getShort(offset + ch * bytesPerSample) / 32768f
                    // NaN and infinite values fail this test and count as silence; finite values
                    // are clamped to [-1, 1].
                    val sample = if (abs(raw) <= Float.MAX_VALUE) raw.coerceIn(-1.0f, 1.0f) else 0f
                    sumSq += sample * sample
                    // Keeps the sign of the channel sample with the largest magnitude.
                    if (abs(sample) > abs(peak)) peak = sample
                }
                // For example, 1234567 µs falls in bucket 30.
                val bucket = frameTimeUs / 40000L
                sums[bucket] = (sums[bucket] ?: 0.0) + sumSq / channelCount
                counts[bucket] = (counts[bucket] ?: 0) + 1
                val cachedKey = peakBuffer.cachedKey
                val layout = peakBuffer.layout
                // Once layout is full, further peaks are dropped instead of overwriting earlier
                // ones.
                if (cachedKey < layout.size) {
                    peakBuffer.cachedKey = cachedKey + 1
                    layout[cachedKey] = peak
                }
            }
        }

    }

    /**
     * Runs the load on a pool of at most one thread, whose threads come through y_2; an idle
     * thread ends after 15 seconds, and the unbounded deque queues further tasks. The posted task
     * receives this loader, the callback and the executor itself.
     */
    override fun load(source: EmojiCompat.MetadataRepoLoaderCallback) {
        val executor = y_2("EmojiCompatInitializer", 1)
        val THREAD_POOL_EXECUTOR = ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, LinkedBlockingDeque(), executor)
        THREAD_POOL_EXECUTOR.allowCoreThreadTimeOut(true)
        THREAD_POOL_EXECUTOR.execute(
            androidx.compose.foundation.text.contextmenu.internal.g_2(this, source, THREAD_POOL_EXECUTOR, 14)
        )
    }

    /**
     * Delegates to createDecoder, which picks how the adapter is built.
     */
    @Throws(IOException::class)
    override fun createAdapter(desiredFormat: MediaCodecAdapter.Configuration): MediaCodecAdapter {
        return createDecoder(desiredFormat)
    }
}
