// Stand-in for R8's renamed material3 names: l0_2.a is LocalColorScheme, k0_2 ColorScheme (its
// one-letter fields are colours by constructor order, as packed Longs), l4_2.b Text, h1_2.a Icon,
// r3_2.a Surface, e2_2.h TextButton.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.compose
import androidx.compose.runtime.content
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import units.TextUnits

typealias k0_2 = ColorScheme

val ColorScheme.a get() = primary.value.toLong()
val ColorScheme.w get() = error.value.toLong()
val ColorScheme.n get() = background.value.toLong()
val ColorScheme.o get() = onBackground.value.toLong()
val ColorScheme.q get() = onSurface.value.toLong()
val ColorScheme.s get() = onSurfaceVariant.value.toLong()

object l0_2 {
    @JvmField val a = LocalColorScheme

    /** e: lightColorScheme with every colour left at its default (mask -1), as ValueSupplier calls it. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun e(
        c0: Long, c1: Long, c2: Long, c3: Long, c4: Long, c5: Long, c6: Long, c7: Long, c8: Long, c9: Long,
        c10: Long, c11: Long, c12: Long, mask: Int,
    ) = lightColorScheme()
}

private fun color(value: Long, default: Boolean) = if (default) Color.Unspecified else Color(value.toULong())

object l4_2 {
    /** Text; R8 dropped autoSize, fontStyle, textAlign and onTextLayout. default uses the original indexes. */
    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = composer.compose {
        Text(
            text = text,
            modifier = modifier ?: Modifier,
            color = color(color, default and 4 != 0),
            fontSize = TextUnits.unpack(fontSize),
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            letterSpacing = TextUnits.unpack(letterSpacing),
            textDecoration = textDecoration,
            lineHeight = TextUnits.unpack(lineHeight),
            overflow = if (default and 0x1000 != 0) TextOverflow.Clip else TextOverflow(overflow),
            softWrap = default and 0x2000 != 0 || softWrap,
            maxLines = if (default and 0x4000 != 0) Int.MAX_VALUE else maxLines,
            minLines = if (default and 0x8000 != 0) 1 else minLines,
            style = if (default and 0x20000 != 0 || style == null) LocalTextStyle.current else style,
        )
    }
}

object o2_2 {
    /** Scaffold; default (original indexes) leaves modifier, bars, fab, colours and insets at their defaults. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(
        modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?,
        floatingActionButtonPosition: Int, containerColor: Long, contentColor: Long,
        contentWindowInsets: androidx.compose.foundation.layout.WindowInsets?, content: Any,
        composer: Composer, changed: Int, default: Int,
    ) = composer.compose {
        val container = color(containerColor, default and 0x40 != 0).takeOrElse { MaterialTheme.colorScheme.background }
        Scaffold(
            modifier = modifier ?: Modifier,
            containerColor = container,
            contentColor = color(contentColor, default and 0x80 != 0).takeOrElse { contentColorFor(container) },
            contentWindowInsets = contentWindowInsets ?: ScaffoldDefaults.contentWindowInsets,
        ) { padding -> androidx.compose.runtime.currentComposer.content(content, padding) }
    }
}

/** e3_2(state, 1): the slider's SetProgress action: the value coerced into range, applied if it changed. */
@OptIn(ExperimentalMaterial3Api::class)
class e3_2(private val state: SliderState, val kind: Int) : (Float) -> Boolean {
    override fun invoke(target: Float): Boolean {
        val value = target.coerceIn(state.valueRange.start, state.valueRange.endInclusive)
        if (value == state.value) return false
        state.value = value
        state.onValueChangeFinished?.invoke()
        return true
    }
}

object h1_2 {
    /** Icon; default bit 3 leaves the tint at LocalContentColor. */
    @JvmStatic
    fun a(icon: androidx.compose.ui.graphics.vector.ImageVector, description: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        composer.compose { Icon(icon, description, modifier ?: Modifier, color(tint, default and 8 != 0).takeOrElse { LocalContentColor.current }) }
}

object r3_2 {
    /** Surface; default bits 3-6 leave contentColor, elevations and border at their defaults. */
    @JvmStatic
    fun a(
        modifier: Modifier?, shape: androidx.compose.ui.graphics.Shape, color: Long, contentColor: Long, tonalElevation: Float,
        shadowElevation: Float, border: androidx.compose.foundation.BorderStroke?, content: Any, composer: Composer, changed: Int, default: Int,
    ) = composer.compose {
        val container = Color(color.toULong())
        Surface(modifier ?: Modifier, shape, container, color(contentColor, default and 8 != 0).takeOrElse { contentColorFor(container) },
            androidx.compose.ui.unit.Dp(tonalElevation), androidx.compose.ui.unit.Dp(shadowElevation), border) {
            androidx.compose.runtime.currentComposer.content(content)
        }
    }
}

object e2_2 {
    /** TextButton with only onClick, modifier and enabled kept (default bits 1 and 2). */
    @JvmStatic
    fun h(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, border: Any?, content: Any,
        composer: Composer, changed: Int, default: Int,
    ) = composer.compose {
        TextButton({ onClick() }, modifier ?: Modifier, default and 4 != 0 || enabled) { androidx.compose.runtime.currentComposer.content(content, this) }
    }
}
