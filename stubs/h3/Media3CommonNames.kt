// Stand-in for R8's renamed media3-common classes: p_2 is Format (n its sampleMimeType), n0_2 MimeTypes.
package h3

import androidx.media3.common.Format
import androidx.media3.common.MimeTypes

typealias p_2 = Format

val p_2.n: String? get() = sampleMimeType

object n0_2 {
    fun g(mimeType: String?) = MimeTypes.getTrackType(mimeType)
}
