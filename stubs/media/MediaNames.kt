// Stand-in for invented names of Media3's Format: FormatBuilder is Format.Builder, TrackFormat(builder) its build(), MimeTypeUtil MimeTypes.
package media

import androidx.media3.common.Format
import androidx.media3.common.MimeTypes

typealias FormatBuilder = Format.Builder

fun TrackFormat(builder: Format.Builder): Format = builder.build()

object MimeTypeUtil {
    fun normalize(mimeType: String) = MimeTypes.normalizeMimeType(mimeType)
}
