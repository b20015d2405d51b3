// Stand-in for R8's renamed androidx.compose.ui.text.style names: l_2 TextDecoration, p_2 TextGeometricTransform,
// q_2 TextIndent, a_2 BaselineShift, i_2 LineHeightStyle (f_2, h_2, g_2 its alignment, trim and mode), e_2 LineBreak,
// s_2 TextMotion (r_2 its linearity); k, m_2 and d_2 TextAlign, TextDirection and Hyphens. Fields by letter in
// constructor order; the value-class fields come boxed (their values are private), so the boxing functions hand them on.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package p1

import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion

typealias l_2 = TextDecoration
val TextDecoration.a get() = mask

typealias p_2 = TextGeometricTransform
val TextGeometricTransform.a get() = scaleX
val TextGeometricTransform.b get() = skewX

typealias q_2 = TextIndent
val TextIndent.a get() = firstLine.packedValue
val TextIndent.b get() = restLine.packedValue

typealias a_2 = BaselineShift
val BaselineShift.a get() = multiplier

typealias i_2 = LineHeightStyle
val LineHeightStyle.a get() = alignment
val LineHeightStyle.b get() = trim
val LineHeightStyle.c get() = mode
fun f_2(alignment: LineHeightStyle.Alignment) = alignment
fun h_2(trim: LineHeightStyle.Trim) = trim
fun g_2(mode: LineHeightStyle.Mode) = mode

/** e_2 is LineBreak; a its mask (an Int value class hashes to its value). */
typealias e_2 = LineBreak
val LineBreak.a get() = hashCode()
fun e_2(lineBreak: LineBreak) = lineBreak

typealias s_2 = TextMotion
internal val TextMotion.a get() = linearity
internal val TextMotion.b get() = subpixelTextPositioning
internal fun r_2(linearity: TextMotion.Linearity) = linearity

fun k(textAlign: TextAlign) = textAlign
fun m_2(textDirection: TextDirection) = textDirection
fun d_2(hyphens: Hyphens) = hyphens
