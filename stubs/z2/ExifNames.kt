// Stand-in for ExifInterface as R8 named it: c(tag) the tag's attribute (its e(order) the int value), f the byte order.
package z2

import androidx.exifinterface.media.ExifInterface
import java.io.InputStream

class g_2(stream: InputStream) {
    private val exif = ExifInterface(stream)
    @JvmField val f: Any? = null

    fun c(tag: String) = exif.getAttribute(tag)?.let { Attribute(it) }

    class Attribute(private val text: String) {
        @Suppress("UNUSED_PARAMETER")
        fun e(order: Any?) = text.toInt()
    }
}
