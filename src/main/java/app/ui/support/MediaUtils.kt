/*
 * Collects stateless helpers that take all their input as arguments. They cover byte-range
 * comparison and bounds checking, packing ints and floats into halves of a Long, probes of display
 * HDR and AVC decoder capability, hex formatting, and scanners that find where a link destination,
 * label or title ends in a CharSequence. The scanners share one rule: a backslash skips the next
 * character only when Parsing.isEscapable accepts it, and they signal failure with -1. The
 * abstract reflection lookups are declared here without an implementation.
 */
package app.ui.support

import android.content.Context
import android.hardware.display.DisplayManager
import android.media.MediaCodecInfo
import android.view.Display
import androidx.media3.common.Format
import androidx.media3.common.MimeTypes
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import okio.internal.b_2
import performance.PerformancePoints
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import org.commonmark.internal.util.Parsing

abstract class MediaUtils {
    abstract fun getAccessorMethod(type: Class<*>, field: Field): Method?

    abstract fun getConstructor(type: Class<*>): Constructor<*>?

    abstract fun getComponentNames(type: Class<*>): Array<String>?

    abstract fun isEnabled(type: Class<*>): Boolean

    companion object {
        // Packs the value into the upper 32 bits with an empty lower half.
        @JvmStatic
        fun packUpper(value: Int): Long {
            // A negative value fills the upper half from its sign-extended bits, so -1 gives
            // 0xFFFFFFFF00000000.
            return (value.toLong() shl 32) or (0L and 0xffffffffL)
        }

        /**
         * Compares byteCount bytes starting at offsetA in a and offsetB in b, and a zero or
         * negative byteCount returns true. No range checks are made here, so an index outside
         * either array throws ArrayIndexOutOfBoundsException.
         */
        @JvmStatic
        fun regionEquals(offsetA: Int, offsetB: Int, byteCount: Int, a: ByteArray, b: ByteArray): Boolean {
            for (i in 0 until byteCount) {
                if (a[i + offsetA] != b[i + offsetB]) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun checkOffsetBounds(size: Long, offset: Long, byteCount: Long) {
            // ORing offset and byteCount gives a negative result when either is negative.
            // Comparing size - offset against byteCount avoids computing offset + byteCount, which
            // could overflow. For example, size 10, offset 8 and byteCount 3 throws because 2 < 3,
            // while byteCount 2 passes.
            if ((offset or byteCount) < 0L || offset > size || size - offset < byteCount) {
                throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
            }
        }

        @JvmStatic
        fun isHdrSupported(context: Context): Boolean {
            val systemService = context.getSystemService("display") as DisplayManager?
            val display: Display?
            if (systemService != null) {
                display = systemService.getDisplay(0)
            } else {
                display = null
            }
            // Only display 0 is examined, and its types are scanned only when it reports isHdr. A
            // missing display service or display therefore returns false.
            if (display != null && display.isHdr) {
                val supportedHdrTypes = display.hdrCapabilities.supportedHdrTypes
                for (type in supportedHdrTypes) {
                    if (type == 1) {
                        return true
                    }
                }
            }
            return false
        }

        // 0: no performance points reported, 1: reported but none covers the reference point, 2: covered.
        @JvmStatic
        fun getAvcPerformanceSupport(secure: Boolean): Int {
            // The first decoder with a non-empty performance point list decides the answer.
            // Decoders without capabilities, without video capabilities or with no points are
            // skipped, so an empty decoder list or a DecoderQueryException falls through to 0.
            try {
                val builder = Format.Builder()
                builder.setSampleMimeType(MimeTypes.normalizeMimeType("video/avc"))
                val format = builder.build()
                if (format.sampleMimeType != null) {
                    val decoderInfos = MediaCodecUtil.getDecoderInfosSoftMatch(MediaCodecSelector.DEFAULT, format, secure, false)
                    for (i in 0 until decoderInfos.size) {
                        if (decoderInfos[i].capabilities != null && decoderInfos[i].capabilities!!.videoCapabilities != null) {
                            val supportedPerformancePoints: List<MediaCodecInfo.VideoCapabilities.PerformancePoint>? =
                                decoderInfos[i].capabilities!!.videoCapabilities.supportedPerformancePoints
                            if (supportedPerformancePoints != null && !supportedPerformancePoints.isEmpty()) {
                                // prepare runs before reference is read, and a single covering
                                // point is enough to return 2.
                                PerformancePoints.prepare()
                                val point = PerformancePoints.reference()
                                for (j in 0 until supportedPerformancePoints.size) {
                                    if (supportedPerformancePoints[j].covers(point)) {
                                        return 2
                                    }
                                }
                                return 1
                            }
                        }
                    }
                }
            } catch (e: MediaCodecUtil.DecoderQueryException) {
            }
            return 0
        }

        /**
         * All three overloads convert to float and pass 4294967296L, which is 1 shl 32, so the
         * upper half is 1 and the lower half holds the float's bits. A Double loses precision in
         * the toFloat step.
         */
        @JvmStatic
        fun pack(value: Double): Long {
            return packFloatBits(value.toFloat(), 4294967296L)
        }

        @JvmStatic
        fun pack(value: Float): Long {
            return packFloatBits(value, 4294967296L)
        }

        @JvmStatic
        fun pack(value: Int): Long {
            return packFloatBits(value.toFloat(), 4294967296L)
        }

        @JvmStatic
        fun packFloatBits(value: Float, bits: Long): Long {
            // The raw bits are masked so that a negative float's sign extension does not set bits
            // above 31. For example, -1.0f leaves the upper half exactly as given in bits.
            return bits or (value.toRawBits().toLong() and 0xffffffffL)
        }

        /**
         * Returns the index just past the destination, or -1 when no destination is valid. A '<'
         * start scans for '>', failing on a newline, another '<' or the end of input, so "<ab>"
         * from 0 returns 4. Otherwise the scan stops at NUL, a space or a control character, and
         * returns -1 if that stop is at startIndex. An unmatched ')' ends the scan at its own
         * index, and nesting deeper than 32 '(' fails.
         */
        @JvmStatic
        fun findLinkDestinationEnd(startIndex: Int, input: CharSequence): Int {
            if (startIndex >= input.length) {
                return -1
            }
            if (input[startIndex] == '<') {
                var index = startIndex
                while (true) {
                    index++
                    if (index >= input.length) {
                        return -1
                    }
                    val c = input[index]
                    if (c == '\n' || c == '<') {
                        return -1
                    }
                    if (c == '>') {
                        break
                    }
                    if (c != '\\') {
                        continue
                    }
                    // The escaped character is stepped over, so an escaped '>' or '<' neither ends
                    // nor fails the scan.
                    val next = index + 1
                    if (Parsing.isEscapable(input, next)) {
                        index = next
                    }
                }
                return index + 1
            }
            // For example, "a(b)c d" from 0 opens and closes one level and stops at the space,
            // returning 5. Running out of text returns input.length.
            var level = 0
            var end = startIndex
            while (end < input.length) {
                val c = input[end]
                if (c == '\u0000' || c == ' ') {
                    if (end == startIndex) {
                        return -1
                    }
                    return end
                }
                if (c == '\\') {
                    val next = end + 1
                    if (Parsing.isEscapable(input, next)) {
                        end = next
                    }
                } else if (c == '(') {
                    level++
                    if (level > 32) {
                        return -1
                    }
                } else if (c == ')') {
                    if (level == 0) {
                        return end
                    }
                    level--
                } else if (Character.isISOControl(c)) {
                    if (end != startIndex) {
                        return end
                    }
                    return -1
                }
                end++
            }
            return input.length
        }

        /**
         * Returns the index of the first unescaped ']', -1 at an unescaped '[', and input.length
         * when neither appears. For example, "ab]c" from 0 gives 2.
         */
        @JvmStatic
        fun findLinkLabelEnd(startIndex: Int, input: CharSequence): Int {
            var end = startIndex
            while (end < input.length) {
                when (input[end]) {
                    '[' -> return -1
                    '\\' -> {
                        val next = end + 1
                        if (Parsing.isEscapable(input, next)) {
                            end = next
                        }
                    }
                    ']' -> return end
                }
                end++
            }
            return input.length
        }

        /**
         * Returns the index of the first unescaped endDelimiter, and input.length when none is
         * found. An unescaped '(' fails with -1 only when the delimiter is ')'.
         */
        @JvmStatic
        fun findLinkTitleEnd(input: CharSequence, startIndex: Int, endDelimiter: Char): Int {
            var end = startIndex
            while (end < input.length) {
                val c = input[end]
                val next = end + 1
                if (c == '\\' && Parsing.isEscapable(input, next)) {
                    end = next
                } else {
                    if (c == endDelimiter) {
                        return end
                    }
                    if (endDelimiter == ')' && c == '(') {
                        return -1
                    }
                }
                end++
            }
            return input.length
        }

        @JvmStatic
        fun toHexString(value: Int): String {
            // Zero is handled first because stripping leading '0' characters would otherwise leave
            // nothing. Each of the eight 4-bit groups, most significant first, indexes b_2.a. For
            // example, 26 yields groups 0,0,0,0,0,0,1,10, and with '0' at b_2.a[0] the first six
            // are skipped and the last two characters returned.
            if (value == 0) {
                return "0"
            }
            val digits = b_2.a
            val chars = charArrayOf(
                digits[value shr 28 and 0xf],
                digits[value shr 24 and 0xf],
                digits[value shr 20 and 0xf],
                digits[value shr 16 and 0xf],
                digits[value shr 12 and 0xf],
                digits[value shr 8 and 0xf],
                digits[value shr 4 and 0xf],
                digits[value and 0xf]
            )
            var index = 0
            while (index < 8 && chars[index] == '0') {
                index++
            }
            return chars.concatToString(index, 8)
        }
    }
}
