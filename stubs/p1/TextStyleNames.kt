// Stand-in for R8's renamed androidx.compose.ui.text.style fields the savers read: TextIndent's packed first and rest
// lines (a, b), LineBreak's mask (a) and TextMotion's internal linearity and subpixel positioning (a, b).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package p1

import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion

val TextIndent.a get() = firstLine.packedValue
val TextIndent.b get() = restLine.packedValue

/** LineBreak's a: its mask (an Int value class hashes to its value). */
val LineBreak.a get() = hashCode()

internal val TextMotion.a get() = linearity
internal val TextMotion.b get() = subpixelTextPositioning
