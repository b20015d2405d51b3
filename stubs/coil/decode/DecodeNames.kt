// Stand-in for Coil 2's BitmapFactoryDecoder and its internals: e_2 the decoder (a source, b options, d EXIF policy),
// b_2 ExceptionCatchingSource (q the caught exception), h_2 ExifData (b rotation, a flipped, c NONE), i_2
// ExifInterfaceInputStream, l_2.a the MIME types whose EXIF is read, k.a the paint.
package coil.decode

import android.graphics.Paint
import coil.request.Options
import java.io.FilterInputStream
import java.io.InputStream
import okio.Buffer
import okio.ForwardingSource
import okio.Source

class e_2(@JvmField val a: ImageSource, @JvmField val b: Options, @JvmField val d: ExifOrientationPolicy)

class b_2(delegate: Source) : ForwardingSource(delegate) {
    @JvmField var q: Exception? = null

    override fun read(sink: Buffer, byteCount: Long) = try {
        super.read(sink, byteCount)
    } catch (e: Exception) {
        q = e
        throw e
    }
}

class h_2(@JvmField val b: Int, @JvmField val a: Boolean) {
    companion object {
        @JvmField val c = h_2(0, false)
    }
}

/** i_2: ExifInterface reads available() as the bytes left, so it answers a large count. */
class i_2(stream: InputStream) : FilterInputStream(stream) {
    override fun available() = 1 shl 30
}

object l_2 {
    @JvmField val a = setOf("image/jpeg", "image/webp", "image/heic", "image/heif")
}

object k {
    @JvmField val a = Paint(Paint.DITHER_FLAG or Paint.FILTER_BITMAP_FLAG)
}
