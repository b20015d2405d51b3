/*
 * Packs many unrelated small actions behind one () -> Any? object: kind picks a branch, and
 * payload is cast to the type that branch needs, so a mismatched pair fails with
 * ClassCastException only when invoke runs. Most branches are a single call or field update on the
 * payload. A few do more: building a database open helper, sending a RemoteAction's PendingIntent,
 * resuming a frame-clock awaiter under a lock, sweeping invalidated scope sets, and, for any kind
 * outside 0 to 28, decoding an image source into a BitmapDrawable.
 */
package app.decode

import android.app.ActivityOptions
import android.app.PendingIntent
import android.app.RemoteAction
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF

import androidx.compose.animation.core.j1_2
import androidx.compose.foundation.e2_2
import androidx.compose.foundation.gestures.f1_2
import androidx.compose.foundation.gestures.q2_2
import androidx.compose.foundation.gestures.r1_2
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.p0_2
import androidx.compose.foundation.r2_2
import androidx.compose.foundation.text.contextmenu.internal.t_2
import androidx.compose.foundation.text.input.internal.a0_2
import androidx.compose.foundation.text.input.internal.s_2
import androidx.compose.foundation.text.j2_2
import androidx.compose.foundation.v_2
import androidx.compose.material3.o3_2
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateLayer
import androidx.compose.ui.node.invalidateMeasurement

import coil.compose.AsyncImagePainter

import database.OpenHelperCallbackConfig

import e0.w_2
import e0.x_2

import java.util.concurrent.CancellationException

import kotlin.coroutines.resume
import kotlin.math.roundToInt
import okio.buffer

import kotlinx.coroutines.CoroutineScope

/**
 * Holds no state beyond kind and payload, and every call re-runs the chosen branch. Negative kinds
 * and kinds above 28 fall to the image-decoding branch, not to an error.
 */
class DispatchFunction(val kind: Int, val payload: Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val cfg = payload as DatabaseConfig
            // Builds the helper from the config's context, name and callback, then applies the
            // config's write-ahead-logging flag before handing it back.
            DatabaseOpenHelper(cfg.context, cfg.name, OpenHelperCallbackConfig(1, false).apply { value = null }, cfg.callback).apply {
                setWriteAheadLoggingEnabled(cfg.writeAheadLoggingEnabled)
            }
        }
        1 -> androidx.compose.animation.core.e_2.l((payload as CoroutineScope).coroutineContext)
        // Stores in f the Long form of e's l value, or 0 when e is null; the lambda ends in an
        // assignment, so this branch yields Unit.
        2 -> (payload as j1_2).let { anim -> anim.f = anim.e?.let { (it.l.value as Number).toLong() } ?: 0L }
        // Invokes Y only when it is non-null, and reports true either way.
        3 -> {
            (payload as p0_2).Y?.invoke()
            true
        }
        4 -> (payload as r2_2).let { node ->
            node.O = node.currentValueOf(e2_2.a) as v_2?
            node.P = node.O?.let { androidx.compose.foundation.u_2(it.a, it.b, it.c, it.d) }
        }
        // A result of type i_2 maps to null; any other result is cast to f1_2?.
        5 -> (payload as kotlinx.coroutines.channels.ReceiveChannel<*>).e().let {
            if (it !is kotlinx.coroutines.channels.i_2) it as f1_2? else null
        }
        6 -> (payload as q2_2).B
        7 -> payload as p0.c_2
        8 -> payload as androidx.compose.ui.text.AnnotatedString
        9 -> j2_2(payload as Orientation, 0f)
        10 -> (payload as androidx.compose.foundation.text.f1_2).d()
        11 -> androidx.compose.ui.unit.IntOffset((payload as q1.n_2).c())
        12 -> (payload as androidx.compose.foundation.text.contextmenu.provider.f_2).s0()
        13 -> (payload as androidx.compose.foundation.text.contextmenu.provider.b_2).close()
        14 -> (payload as RemoteAction).let { ra ->
            val pendingIntent = ra.actionIntent
            // From API 34 the send carries an ActivityOptions bundle. A cancelled intent is only
            // logged.
            try {
                if (android.os.Build.VERSION.SDK_INT >= 34) {
                    pendingIntent.send(t_2.e(ActivityOptions.makeBasic()).toBundle())
                } else {
                    pendingIntent.send()
                }
            } catch (e: PendingIntent.CanceledException) {
                android.util.Log.e("TextClassification", "error sending pendingIntent: $pendingIntent error: $e")
            }
            Unit
        }
        15 -> (payload as androidx.compose.foundation.text.contextmenu.modifier.i_2).let { node ->
            if (node.B) androidx.compose.foundation.text.contextmenu.modifier.g_2.b(node) else androidx.compose.foundation.text.contextmenu.data.TextContextMenuData.Empty
        }
        // input_method is the platform's service name for the input method manager.
        16 -> (payload as s_2).b.context.getSystemService("input_method") as android.view.inputmethod.InputMethodManager
        // The false argument makes a connection that is not a full editor.
        17 -> android.view.inputmethod.BaseInputConnection((payload as a0_2).a_3, false)
        18 -> (payload as androidx.compose.ui.node.DrawModifierNode).invalidateDraw()
        19 -> (payload as o3_2).let { scaffold ->
            scaffold.m.value as Boolean
            Unit
        }
        20 -> (payload as w_2).let { w ->
            val current = androidx.compose.ui.util.lerp(x_2.d, x_2.e, w.a())
            androidx.compose.ui.unit.Dp(current)
        }
        21 -> (payload as androidx.compose.runtime.e2_2).run {
            var toResume: kotlinx.coroutines.CancellableContinuation<Unit>? = null
            // The continuation is taken and the state is checked under the same lock on b, so no
            // other thread can change either between the two steps.
            synchronized(this.b) {
                toResume = w()
                // The Recomposer.State enum lists ShutDown, then ShuttingDown, first, so this
                // matches exactly those two states. The awaiter is then failed with d as cause
                // instead of being resumed.
                if ((this.t.value as Recomposer.State).compareTo(Recomposer.State.ShuttingDown) <= 0) {
                    throw CancellationException("Recomposer shutdown; frame clock awaiter will never resume").also {
                        it.initCause(this@run.d)
                    }
                }
            }
            (toResume as kotlinx.coroutines.CancellableContinuation<Unit>?)?.resume(Unit)
            Unit
        }
        22 -> (payload as androidx.compose.runtime.snapshots.u_2).run {
            // Each pass runs under the lock on g. The pass repeats as long as c() returns true.
            do {
                synchronized(this.g) {
                    // The c flag makes a nested call during a pass skip the work. The finally
                    // block clears it even if a callback throws, so later passes are not blocked.
                    if (!this.c) {
                        this.c = true
                        try {
                            val scopeMaps = this.f
                            val content = scopeMaps.c
                            val size = scopeMaps.size
                            for (index in 0 until size) {
                                val scopeMap = content[index] as androidx.compose.runtime.snapshots.t_2
                                val invalidated = scopeMap.g
                                val onChanged = scopeMap.a_3
                                val elements = invalidated.b
                                val metadata = invalidated.a
                                // The last word may be only partly used. A metadata array shorter
                                // than two words gives a negative index, and then the set is
                                // cleared without a scan.
                                val lastIndex = metadata.size - 2
                                if (lastIndex >= 0) {
                                    var group = 0
                                    while (true) {
                                        var slot = metadata[group]
                                        // each metadata word covers eight slots; a slot byte below 0x80 is occupied
                                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                            // For a group before the last, group - lastIndex is
                                            // negative, its inverse is non-negative and the shift
                                            // gives 0, so count is 8. At group == lastIndex the
                                            // inverse of 0 is -1, the shift gives 1, and count is
                                            // 7.
                                            val count = 8 - ((group - lastIndex).inv() ushr 31)
                                            for (offset in 0 until count) {
                                                if ((slot and 0xffL) < 128L) {
                                                    // Each word holds eight slots, so word 2, offset 3
                                                    // addresses element 19.
                                                    onChanged.invoke(elements[(group shl 3) + offset])
                                                }
                                                // Moves the next slot's byte into the low eight
                                                // bits.
                                                slot = slot shr 8
                                            }
                                            // A word with fewer than eight slots can only be the
                                            // last one, so the scan stops there.
                                            if (count != 8) break
                                        }
                                        if (group == lastIndex) break
                                        group++
                                    }
                                }
                                // Cleared after its callbacks, so each invalidated element is
                                // reported once per pass.
                                invalidated.clear()
                            }
                        } finally {
                            this.c = false
                        }
                    }
                }
            } while (this.c())
            Unit
        }
        23 -> (payload as Runnable).run()
        24 -> (payload as java.util.concurrent.Callable<*>).call()
        // The :memory: name opens a SQLite database held only in memory.
        25 -> (payload as androidx.sqlite.SQLiteDriver).open(":memory:")
        26 -> (payload as b0.h_2).let { clip ->
            clip.Q = null
            // Q is cleared first, so the layer, measure and draw passes queued here all see the
            // cleared value.
            clip.invalidateLayer()
            clip.invalidateMeasurement()
            clip.invalidateDraw()
            true
        }
        27 -> (payload as b0.k).let { clip ->
            clip.M = null
            // Same sequence as the previous branch, applied to M.
            clip.invalidateLayer()
            clip.invalidateMeasurement()
            clip.invalidateDraw()
            true
        }
        28 -> (payload as AsyncImagePainter).let { s ->
            s.request
        }
        else -> (payload as coil.decode.e_2).let { sourceResult ->
            val options = BitmapFactory.Options()
            val optionsUtil = sourceResult.b
            val rawSource = sourceResult.a.source()
            lateinit var result: Bitmap
            val trackedSource = coil.decode.b_2(rawSource)
            val bufferedSource = trackedSource.buffer()
            // First pass: with inJustDecodeBounds set, only the size, MIME type and config are
            // filled in, and no pixels are allocated.
            options.inJustDecodeBounds = true
            // peek reads ahead without consuming, so the full decode at the end still starts from
            // the first byte.
            val peeked = bufferedSource.peek()
            BitmapFactory.decodeStream(u9.g_2(peeked, 1), null, options)
            (trackedSource.q as Exception?)?.let { throw it }
            // Any Exception held in q is rethrown here before the real decode is prepared.
            options.inJustDecodeBounds = false
            val mimeType = options.outMimeType
            // For ordinal 1 of d, EXIF is read only when the MIME type is in this set.
            val fdSupported = coil.decode.l_2.a

            // reads the EXIF orientation from a peek of the source
            fun readExifData(): coil.decode.h_2 {
                // Reads from yet another peek, so the EXIF pass also leaves the buffer unconsumed.
                val reader = z2.g_2(coil.decode.i_2(u9.g_2(bufferedSource.peek(), 1)))
                fun readOrientation(): Int {
                    // A missing tag or an unparsable value counts as orientation 1, which gives
                    // rotation 0 and no flip.
                    val attribute = reader.c("Orientation") ?: return 1
                    return try {
                        attribute.e(reader.f)
                    } catch (e: NumberFormatException) {
                        1
                    }
                }
                // EXIF orientations 2, 4, 5 and 7 include a mirror. For example, 7 gives a flip
                // and 90 degrees, and 4 gives a flip and 180 degrees.
                val isSwapped = readOrientation().let { it == 2 || it == 7 || it == 4 || it == 5 }
                val rotation =
                    when (readOrientation()) { 3, 4 -> 180; 6, 7 -> 90; 8, 5 -> 270; else -> 0 }
                return coil.decode.h_2(rotation, isSwapped)
            }

            // Ordinal 0 of d never reads EXIF, and ordinal 2 always does.
            val orientation = when (sourceResult.d.ordinal) {
                0 -> coil.decode.h_2.c
                1 -> if (mimeType == null || !fdSupported.contains(mimeType)) {
                    coil.decode.h_2.c
                } else {
                    readExifData()
                }
                2 -> readExifData()
                else -> throw NoWhenBranchMatchedException()
            }
            val rotationDegrees = orientation.b
            val isFlippedH = orientation.a
            (trackedSource.q as Exception?)?.let { throw it }
            options.inMutable = false
            val colorSpace = optionsUtil.colorSpace
            val ctx = optionsUtil.context
            val targetSize = optionsUtil.size
            if (colorSpace != null) options.inPreferredColorSpace = colorSpace
            options.inPremultiplied = optionsUtil.premultipliedAlpha
            val nominalConfig = optionsUtil.config
            // When a flip or rotation follows, a missing or HARDWARE config becomes ARGB_8888,
            // because the transform below draws the decoded bitmap through a software Canvas.
            var decodeConfig =
                if ((isFlippedH || rotationDegrees > 0) && (nominalConfig == null || nominalConfig == Bitmap.Config.HARDWARE)) Bitmap.Config.ARGB_8888
                else nominalConfig
            // JPEG carries no alpha channel, so when allowRgb565 is set RGB_565 halves the memory without
            // losing anything.
            if (optionsUtil.allowRgb565 && decodeConfig == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                decodeConfig = Bitmap.Config.RGB_565
            }
            // A source that decodes as RGBA_F16 keeps that depth unless HARDWARE was asked for.
            options.inPreferredConfig =
                if (options.outConfig == Bitmap.Config.RGBA_F16 && decodeConfig != Bitmap.Config.HARDWARE)
                    Bitmap.Config.RGBA_F16
                else
                    decodeConfig
            val resolver = sourceResult.a.metadata
            // A resource loaded at its original size is scaled only by density, from the resource
            // density to the screen density, with no sampling.
            if (resolver is coil.decode.ResourceMetadata && targetSize == coil.size.Size.ORIGINAL) {
                options.inSampleSize = 1
                options.inScaled = true
                options.inDensity = resolver.density
                options.inTargetDensity = ctx.resources.displayMetrics.densityDpi
            } else {
                val srcWidth = options.outWidth
                // When the bounds pass found no usable size, the image is decoded without sampling
                // or scaling.
                if (srcWidth <= 0 || options.outHeight <= 0) {
                    options.inSampleSize = 1
                    options.inScaled = false
                } else {
                    // For 90 or 270 degrees the source axes are swapped, so the target is compared
                    // with the upright image.
                    val rotated = rotationDegrees == 90 || rotationDegrees == 270
                    val actualSrcW = if (rotated) options.outHeight else srcWidth
                    val actualSrcH = if (rotated) srcWidth else options.outHeight
                    val precision = optionsUtil.scale
                    val targetW =
                        if (targetSize == coil.size.Size.ORIGINAL) actualSrcW
                        else coil.util.f_2.d(targetSize.width, precision)
                    val targetH =
                        if (targetSize == coil.size.Size.ORIGINAL) actualSrcH
                        else coil.util.f_2.d(targetSize.height, precision)
                    // With integer division and highestOneBit, a 4000x3000 source and a 1000x1000
                    // target give ratios 4 and 2. A target larger than the source gives 0, which
                    // coerceAtLeast below raises to 1.
                    val wRatio = Integer.highestOneBit(actualSrcW / targetW)
                    val hRatio = Integer.highestOneBit(actualSrcH / targetH)
                    // In the example, ordinal 0 keeps the smaller ratio, 2, and ordinal 1 keeps
                    // the larger, 4.
                    val sampleSize = when (precision.ordinal) {
                        0 -> minOf(wRatio, hRatio)
                        1 -> maxOf(wRatio, hRatio)
                        else -> throw NoWhenBranchMatchedException()
                    }.coerceAtLeast(1)
                    options.inSampleSize = sampleSize
                    val rawW = actualSrcW.toDouble() / sampleSize
                    val rawH = actualSrcH.toDouble() / sampleSize
                    // Continuing the example, ordinal 0 with sample 2 leaves 2000x1500, so the
                    // scale is max(0.5, 0.667) = 0.667. Ordinal 1 with sample 4 leaves 1000x750,
                    // so the scale is min(1.0, 1.333) = 1.0 and no scaling is done.
                    val scaleFactor = when (precision.ordinal) {
                        0 -> maxOf(targetW / rawW, targetH / rawH)
                        1 -> minOf(targetW / rawW, targetH / rawH)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // When allowInexactSize is set, the image is never scaled up.
                    val finalScale = if (optionsUtil.allowInexactSize && scaleFactor > 1) 1.0 else scaleFactor
                    options.inScaled = finalScale != 1.0
                    if (finalScale != 1.0) {
                        if (finalScale > 1) {
                            // The ratio inTargetDensity / inDensity equals the scale. Using
                            // Int.MAX_VALUE for one side keeps as much precision as an Int allows.
                            options.inDensity = (Int.MAX_VALUE / finalScale).roundToInt()
                            options.inTargetDensity = Int.MAX_VALUE
                        } else {
                            options.inDensity = Int.MAX_VALUE
                            // For a scale of 0.667, inTargetDensity is about two-thirds of
                            // Int.MAX_VALUE over an inDensity of Int.MAX_VALUE.
                            options.inTargetDensity = (Int.MAX_VALUE * finalScale).roundToInt()
                        }
                    }
                }
            }
            // use closes the buffered source once the full decode returns or throws.
            val decoded =
                bufferedSource.use { BitmapFactory.decodeStream(u9.g_2(bufferedSource, 1), null, options) }
            (trackedSource.q as Exception?)?.let { throw it }
            // BitmapFactory reports data it cannot decode as null, not as an exception, so null is
            // turned into an error here.
            if (decoded == null) {
                throw IllegalStateException(
                    "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format."
                )
            }
            result = decoded
            // Tags the bitmap with the screen density, so the drawable below is not rescaled again
            // when drawn.
            result.density = ctx.resources.displayMetrics.densityDpi
            if (isFlippedH || rotationDegrees > 0) {
                val mat = Matrix()
                // The flip and rotation both turn about the bitmap's center. mapRect then finds
                // where the corners land.
                val cx = result.width / 2f
                val cy = result.height / 2f
                if (isFlippedH) mat.postScale(-1f, 1f, cx, cy)
                if (rotationDegrees > 0) mat.postRotate(rotationDegrees.toFloat(), cx, cy)
                val bounds = RectF(0f, 0f, result.width.toFloat(), result.height.toFloat())
                mat.mapRect(bounds)
                // A 100x50 bitmap turned 90 degrees about (50, 25) maps to x 25..75 and y -25..75.
                // Translating by (-25, 25) brings it to 0..50 by 0..100.
                if (bounds.left != 0f || bounds.top != 0f) mat.postTranslate(-bounds.left, -bounds.top)
                // A 90 or 270 degree turn swaps width and height, giving 50x100 in the example.
                val outBitmap =
                    if (rotationDegrees == 90 || rotationDegrees == 270)
                        Bitmap.createBitmap(result.height, result.width, result.config ?: Bitmap.Config.ARGB_8888)
                    else
                        Bitmap.createBitmap(result.width, result.height, result.config ?: Bitmap.Config.ARGB_8888)
                Canvas(outBitmap).drawBitmap(result, mat, coil.decode.k.a)
                // Once the transformed copy is drawn, the decoded bitmap is no longer needed and
                // is recycled.
                result.recycle()
                result = outBitmap
            }
            val resources = ctx.resources
            // The second argument is true when the image was sampled down or rescaled, so it may
            // not be at full source resolution.
            coil.decode.DecodeResult(
                android.graphics.drawable.BitmapDrawable(resources, result),
                options.inSampleSize > 1 || options.inScaled
            )
        }
    }
}
