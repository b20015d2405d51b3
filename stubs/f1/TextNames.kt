// Stand-in for R8's renamed androidx.compose.ui.text names: the packed and internal fields the savers read (AnnotatedString's
// annotations, StringAnnotation's value, TextRange), i_2 the savers' annotation types; b0_2 the
// Savers file (a save, the savers by letter), c0 the Android savers and b a packed TextRange of a start and end; x_2(29) the
// bottom tabs' navigation options.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package f1

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.StringAnnotation
import androidx.compose.ui.text.TextRange
import androidx.navigation.NavOptionsBuilder

/** AnnotatedString's c: its annotations (internal). */
val AnnotatedString.c get() = annotations

internal val StringAnnotation.a get() = value

/** TextRange's a: its packed start and end (b equals on packed values; TextRange(packed) is its internal constructor). */
val TextRange.a get() = packedValue
fun TextRange.Companion.b(a: Long, b: Long) = a == b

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
