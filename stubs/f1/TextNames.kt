// Stand-in for R8's renamed androidx.compose.ui.text names: g_2 AnnotatedString (p text, c annotations), e_2 its Range
// (a item, b start, c end, d tag), s_2 ParagraphStyle, d0 SpanStyle, l_2 LinkAnnotation.Url, k LinkAnnotation.Clickable,
// k0_2 TextLinkStyles, o0_2 VerbatimTtsAnnotation, n0_2 UrlAnnotation, f0_2 StringAnnotation, l0_2 TextRange, m0_2 TextStyle,
// u_2 PlatformParagraphStyle,
// j_2 EmojiSupportMatch, i_2 the savers' annotation types; b0_2 the Savers file (a save, the savers by letter), c0 the
// Android savers and b a packed TextRange of a start and end; x_2(29) the bottom tabs' navigation options.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package f1

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.EmojiSupportMatch
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.PlatformParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.StringAnnotation
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.UrlAnnotation
import androidx.compose.ui.text.VerbatimTtsAnnotation
import androidx.compose.ui.text.style.TextForegroundStyle
import androidx.navigation.NavOptionsBuilder

typealias g_2 = AnnotatedString
val AnnotatedString.p get() = text
val AnnotatedString.c get() = annotations

typealias e_2 = AnnotatedString.Range<*>
val AnnotatedString.Range<*>.a get() = item
val AnnotatedString.Range<*>.b get() = start
val AnnotatedString.Range<*>.c get() = end
val AnnotatedString.Range<*>.d get() = tag

typealias l_2 = LinkAnnotation.Url
val LinkAnnotation.Url.a get() = url
val LinkAnnotation.Url.b get() = styles

typealias k = LinkAnnotation.Clickable
val LinkAnnotation.Clickable.a get() = tag
val LinkAnnotation.Clickable.b get() = styles

typealias k0_2 = androidx.compose.ui.text.TextLinkStyles
val androidx.compose.ui.text.TextLinkStyles.a get() = style
val androidx.compose.ui.text.TextLinkStyles.b get() = focusedStyle
val androidx.compose.ui.text.TextLinkStyles.c get() = hoveredStyle
val androidx.compose.ui.text.TextLinkStyles.d get() = pressedStyle

typealias o0_2 = VerbatimTtsAnnotation
val VerbatimTtsAnnotation.a get() = verbatim

typealias n0_2 = UrlAnnotation
val UrlAnnotation.a get() = url

internal typealias f0_2 = StringAnnotation
internal val StringAnnotation.a get() = value

/** l0_2 is TextRange (a its packed start and end, b equals; l0_2(packed) is its internal constructor); m0_2 TextStyle. */
typealias l0_2 = TextRange
val TextRange.a get() = packedValue
fun TextRange.Companion.b(a: Long, b: Long) = a == b
typealias m0_2 = androidx.compose.ui.text.TextStyle

typealias u_2 = PlatformParagraphStyle
val PlatformParagraphStyle.a get() = includeFontPadding
val PlatformParagraphStyle.b get() = emojiSupportMatch
fun j_2(match: EmojiSupportMatch) = match

/** ParagraphStyle's fields in constructor order (line height as its packed value). */
typealias s_2 = ParagraphStyle
val ParagraphStyle.a get() = textAlign
val ParagraphStyle.b get() = textDirection
val ParagraphStyle.c get() = lineHeight.packedValue
val ParagraphStyle.d get() = textIndent
val ParagraphStyle.e get() = platformStyle
val ParagraphStyle.f get() = lineHeightStyle
val ParagraphStyle.g get() = lineBreak
val ParagraphStyle.h get() = hyphens
val ParagraphStyle.i get() = textMotion

/** SpanStyle's fields in constructor order (a the foreground style, b() its colour); inline-class ones raw. */
typealias d0 = SpanStyle
internal val SpanStyle.a get() = textForegroundStyle
internal fun TextForegroundStyle.b() = color.value.toLong()
val SpanStyle.b get() = fontSize.packedValue
val SpanStyle.c get() = fontWeight
val SpanStyle.d get() = fontStyle
val SpanStyle.e get() = fontSynthesis
val SpanStyle.g get() = fontFeatureSettings
val SpanStyle.h get() = letterSpacing.packedValue
val SpanStyle.i get() = baselineShift
val SpanStyle.j get() = textGeometricTransform
val SpanStyle.k get() = localeList
val SpanStyle.l get() = background.value.toLong()
val SpanStyle.m get() = textDecoration
val SpanStyle.n get() = shadow

/** The annotation kinds the range saver writes first. */
enum class i_2 { Paragraph, Span, VerbatimTts, Url, Link, Clickable, String }

/** a: save(value, saver, scope), false for null; the fields are the library's savers (private there, so read by name). */
@Suppress("UNCHECKED_CAST")
object b0_2 {
    @JvmStatic fun a(value: Any?, saver: Saver<Any?, Any>, scope: SaverScope): Any = value?.let { with(saver) { scope.save(it) } } ?: false

    internal fun saver(name: String, file: String = "SaversKt") =
        Class.forName("androidx.compose.ui.text.$file").getDeclaredField(name).apply { isAccessible = true }.get(null) as Saver<Any?, Any>

    @JvmField val a = saver("AnnotationRangeListSaver")
    @JvmField val b = saver("AnnotationRangeSaver")
    @JvmField val c = saver("VerbatimTtsAnnotationSaver")
    @JvmField val d = saver("UrlAnnotationSaver")
    @JvmField val e = saver("LinkSaver")
    @JvmField val f = saver("ClickableSaver")
    @JvmField val g = saver("ParagraphStyleSaver")
    @JvmField val h = saver("SpanStyleSaver")
    @JvmField val i = saver("TextLinkStylesSaver")
    @JvmField val j = saver("TextDecorationSaver")
    @JvmField val k = saver("TextGeometricTransformSaver")
    @JvmField val l = saver("TextIndentSaver")
    @JvmField val m = saver("FontWeightSaver")
    @JvmField val n = saver("BaselineShiftSaver")
    @JvmField val o = saver("ShadowSaver")
    @JvmField val p = saver("ColorSaver")
    @JvmField val q = saver("TextUnitSaver")
    @JvmField val r = saver("OffsetSaver")
    @JvmField val s = saver("LocaleListSaver")
    @JvmField val t = saver("LocaleSaver")
    @JvmField val u = saver("LineHeightStyleSaver")
}

object c0 {
    @JvmStatic fun b(start: Int, end: Int) = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
    @JvmField val a = b0_2.saver("PlatformParagraphStyleSaver", "Savers_androidKt")
    @JvmField val b = b0_2.saver("LineBreakSaver", "Savers_androidKt")
    @JvmField val c = b0_2.saver("TextMotionSaver", "Savers_androidKt")
}

/** x_2(29): the bottom tabs' navigation: back to home keeping each tab's state, one copy on top. */
class x_2(val tag: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(options: NavOptionsBuilder) {
        options.popUpTo("home") { saveState = true }
        options.launchSingleTop = true
        options.restoreState = true
    }
}
