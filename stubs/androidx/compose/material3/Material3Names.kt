// Stand-in for R8's renamed material3 names: l0_2.a is LocalColorScheme (internal), ColorScheme's
// one-letter fields are its colours by constructor order, as packed Longs, l4_2.b Text, e2_2 the
// buttons, cards and HorizontalDivider (d), h1_2.a Icon, l3_2.b Slider, r3_2.a Surface,
// c2_2.a CircularProgressIndicator (b the determinate one), g4_2.a TextField, b4_2.c its colours, the checkbox names, s_2 the button colours,
// q_2.b the top bar; l4_2.a ProvideTextStyle; r0_2/w0_2 two internal content lambdas of one argument (t2_2 an internal value, no member called);
// o3_2 an internal material3 holder whose m is a Boolean state.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.compose
import androidx.compose.runtime.content
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import units.TextUnits

val ColorScheme.a get() = primary.value.toLong()
val ColorScheme.b get() = onPrimary.value.toLong()
val ColorScheme.w get() = error.value.toLong()
val ColorScheme.c get() = primaryContainer.value.toLong()
val ColorScheme.n get() = background.value.toLong()
val ColorScheme.o get() = onBackground.value.toLong()
val ColorScheme.q get() = onSurface.value.toLong()
val ColorScheme.p get() = surface.value.toLong()
val ColorScheme.s get() = onSurfaceVariant.value.toLong()
val ColorScheme.F get() = surfaceContainerHigh.value.toLong()
val ColorScheme.r get() = surfaceVariant.value.toLong()
@get:JvmName("getOutlineVariantB")
val ColorScheme.B get() = outlineVariant.value.toLong()

object l0_2 {
    @JvmField val a = LocalColorScheme

    /** c(scheme, token): the scheme colour a token names (f0.e_2), packed. */
    @JvmStatic fun c(scheme: ColorScheme, token: (ColorScheme) -> Color) = token(scheme).value.toLong()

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
    @JvmStatic
    fun a(style: TextStyle, content: Any?, composer: Composer, changed: Int) =
        composer.compose { ProvideTextStyle(style) { currentComposer.content(content) } }

    /** Text; R8 dropped autoSize, fontStyle, textAlign and onTextLayout. default uses the original indexes. */
    @JvmStatic
    fun b(
        text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = composer.compose {
        Text(
            text = text ?: "",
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

/** The checkbox colours the compiled-form song picker builds: d0 CheckboxColors, j0_2.a Checkbox. */

/** The scheme's cached default checkbox colours (none cached here, so they are built each time). */
var ColorScheme.b0: CheckboxColors?
    get() = null
    set(@Suppress("UNUSED_PARAMETER") value) {}

fun d0(
    a: Long, b: Long, c: Long, d: Long, e: Long, f: Long, g: Long, h: Long, i: Long, j: Long, k: Long, l: Long,
) = CheckboxColors(
    Color(a.toULong()), Color(b.toULong()), Color(c.toULong()), Color(d.toULong()), Color(e.toULong()), Color(f.toULong()),
    Color(g.toULong()), Color(h.toULong()), Color(i.toULong()), Color(j.toULong()), Color(k.toULong()), Color(l.toULong()),
)

val CheckboxColors.a get() = checkedCheckmarkColor.value.toLong()
val CheckboxColors.b get() = uncheckedCheckmarkColor.value.toLong()
val CheckboxColors.c get() = checkedBoxColor.value.toLong()
val CheckboxColors.d get() = uncheckedBoxColor.value.toLong()
val CheckboxColors.e get() = disabledCheckedBoxColor.value.toLong()
val CheckboxColors.f get() = disabledUncheckedBoxColor.value.toLong()
val CheckboxColors.g get() = disabledIndeterminateBoxColor.value.toLong()
val CheckboxColors.h get() = checkedBorderColor.value.toLong()
val CheckboxColors.i get() = uncheckedBorderColor.value.toLong()
val CheckboxColors.j get() = disabledBorderColor.value.toLong()
val CheckboxColors.k get() = disabledUncheckedBorderColor.value.toLong()
val CheckboxColors.l get() = disabledIndeterminateBorderColor.value.toLong()

object j0_2 {
    /** Checkbox(checked, onCheckedChange = null, colors); R8 left a Boolean where enabled was (the row is the click target). */
    @JvmStatic
    fun a(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, unused: Boolean, colors: CheckboxColors, composer: Composer, changed: Int) =
        composer.compose { Checkbox(checked, onCheckedChange, colors = colors) }
}

/** Buttons and cards; R8 dropped the parameters every caller left at their defaults. default uses the original indexes. */
object e2_2 {
    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content). */
    @JvmStatic
    fun b(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: ButtonElevation?,
        border: androidx.compose.foundation.BorderStroke?, contentPadding: androidx.compose.foundation.layout.PaddingValues?, content: Any,
        composer: Composer, changed: Int, default: Int,
    ) = composer.compose {
        Button(
            onClick, modifier ?: Modifier, default and 4 != 0 || enabled, shape ?: ButtonDefaults.shape, colors ?: ButtonDefaults.buttonColors(),
            if (default and 0x20 != 0) ButtonDefaults.buttonElevation() else elevation, border, contentPadding ?: ButtonDefaults.ContentPadding,
        ) { currentComposer.content(content, this) }
    }

    /** Card(modifier, shape, colors, elevation, content); R8 dropped border. */
    @JvmStatic
    fun c(modifier: Modifier?, shape: Shape?, colors: CardColors?, elevation: CardElevation?, content: Any, composer: Composer, changed: Int) =
        composer.compose {
            Card(modifier ?: Modifier, shape ?: CardDefaults.shape, colors ?: CardDefaults.cardColors(), elevation ?: CardDefaults.cardElevation()) {
                currentComposer.content(content, this)
            }
        }

    /** CardDefaults.cardColors(containerColor). */
    @JvmStatic
    fun i(containerColor: Long, composer: Composer) = composer.compose { CardDefaults.cardColors(Color(containerColor.toULong())) }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content). */
    @JvmStatic
    fun e(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?, interactionSource: Any?, content: Any,
        composer: Composer, changed: Int, default: Int,
    ) = composer.compose {
        IconButton({ onClick() }, modifier ?: Modifier, default and 4 != 0 || enabled, colors ?: IconButtonDefaults.iconButtonColors()) {
            currentComposer.content(content)
        }
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, content). */
    @JvmStatic
    fun h(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: ButtonElevation?, content: Any,
        composer: Composer, changed: Int, default: Int,
    ) = composer.compose {
        TextButton(
            onClick, modifier ?: Modifier, default and 4 != 0 || enabled, shape ?: ButtonDefaults.textShape,
            colors ?: ButtonDefaults.textButtonColors(), elevation,
        ) { currentComposer.content(content, this) }
    }

    /** HorizontalDivider; default bit 2 leaves the thickness at its default. */
    @JvmStatic
    fun d(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, default: Int) = composer.compose {
        HorizontalDivider(
            modifier ?: Modifier, if (default and 2 != 0) DividerDefaults.Thickness else androidx.compose.ui.unit.Dp(thickness),
            color(color, default and 4 != 0).takeOrElse { DividerDefaults.color },
        )
    }
}

object h1_2 {
    /** Icon(imageVector, contentDescription, modifier, tint). */
    @JvmStatic
    fun a(icon: ImageVector, description: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        composer.compose {
            Icon(icon, description, modifier ?: Modifier, if (default and 8 != 0) LocalContentColor.current else Color(tint.toULong()))
        }
}

object l3_2 {
    /** Slider; R8 dropped interactionSource. default uses the original indexes (bit 5 steps). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun b(
        value: Float, onValueChange: (Any?) -> Any?, modifier: Modifier?, enabled: Boolean,
        valueRange: ClosedFloatingPointRange<Float>, steps: Int, onValueChangeFinished: (() -> Any?)?,
        colors: SliderColors?, composer: Composer, changed: Int, default: Int,
    ) = composer.compose {
        Slider(
            value, { onValueChange(it) }, modifier ?: Modifier, default and 8 != 0 || enabled,
            valueRange = valueRange, steps = if (default and 0x20 != 0) 0 else steps,
            onValueChangeFinished = onValueChangeFinished?.let { { it() } },
            colors = colors ?: SliderDefaults.colors(),
        )
    }
}

object r3_2 {
    /** Surface; default (original indexes) leaves shape, content colour, elevations and border at their defaults. */
    @JvmStatic
    fun a(
        modifier: Modifier?, shape: androidx.compose.ui.graphics.Shape?, color: Long, contentColor: Long, tonalElevation: Float,
        shadowElevation: Float, border: androidx.compose.foundation.BorderStroke?, content: Any, composer: Composer, changed: Int, default: Int,
    ) = composer.compose {
        val surface = color(color, default and 4 != 0).takeOrElse { MaterialTheme.colorScheme.surface }
        Surface(
            modifier ?: Modifier, shape ?: androidx.compose.ui.graphics.RectangleShape, surface,
            color(contentColor, default and 8 != 0).takeOrElse { contentColorFor(surface) },
            androidx.compose.ui.unit.Dp(tonalElevation), androidx.compose.ui.unit.Dp(shadowElevation), border,
        ) { androidx.compose.runtime.currentComposer.content(content) }
    }
}

object c2_2 {
    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize); default leaves 1, 3-5 at theirs. */
    @JvmStatic
    fun a(modifier: Modifier?, color: Long, strokeWidth: Number, trackColor: Long, strokeCap: Int, gapSize: Float, composer: Composer, changed: Int, default: Int) =
        composer.compose {
            CircularProgressIndicator(
                modifier ?: Modifier, color(color, default and 2 != 0).takeOrElse { ProgressIndicatorDefaults.circularColor },
                if (default and 4 != 0) ProgressIndicatorDefaults.CircularStrokeWidth else androidx.compose.ui.unit.Dp(strokeWidth.toFloat()),
            )
        }

    /** CircularProgressIndicator(progress, modifier, color, strokeWidth, trackColor, strokeCap, gapSize). */
    @JvmStatic
    fun b(
        progress: () -> Any?, modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float,
        composer: Composer, changed: Int,
    ) = composer.compose {
        CircularProgressIndicator(
            { progress() as Float }, modifier ?: Modifier, Color(color.toULong()), strokeWidth.dp, Color(trackColor.toULong()),
            androidx.compose.ui.graphics.StrokeCap.Butt, gapSize.dp,
        )
    }
}

object g4_2 {
    /** TextField; R8 dropped readOnly, prefix, suffix, supportingText and interactionSource (default uses the original indexes). */
    @JvmStatic
    fun a(
        value: String, onValueChange: (String) -> Unit, modifier: Modifier?, enabled: Boolean, textStyle: TextStyle?, label: Any?,
        placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, isError: Boolean,
        visualTransformation: androidx.compose.ui.text.input.VisualTransformation?, keyboardOptions: androidx.compose.foundation.text.KeyboardOptions?,
        keyboardActions: androidx.compose.foundation.text.KeyboardActions?, singleLine: Boolean, maxLines: Int, minLines: Int,
        shape: Shape?, colors: TextFieldColors?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = composer.compose {
        fun slot(content: Any?): (@androidx.compose.runtime.Composable () -> Unit)? = content?.let { { currentComposer.content(it) } }
        TextField(
            value, onValueChange, modifier ?: Modifier, default and 8 != 0 || enabled, false, textStyle ?: LocalTextStyle.current,
            slot(label), slot(placeholder), slot(leadingIcon), slot(trailingIcon), isError = isError, singleLine = singleLine,
            shape = shape ?: TextFieldDefaults.shape, colors = colors ?: TextFieldDefaults.colors(),
        )
    }
}

object b4_2 {
    /** TextFieldDefaults.colors: the text, container, cursor and indicator colours the callers set; the rest keep their defaults. */
    @JvmStatic
    fun c(
        focusedText: Long, unfocusedText: Long, c2: Long, focusedContainer: Long, unfocusedContainer: Long, c5: Long, c6: Long, cursor: Long,
        c8: Long, focusedIndicator: Long, unfocusedIndicator: Long, disabledIndicator: Long, c12: Long, c13: Long, c14: Long, c15: Long,
        composer: Composer, default: Int,
    ) = composer.compose {
        fun c(v: Long) = Color(v.toULong())
        TextFieldDefaults.colors(
            focusedTextColor = c(focusedText), unfocusedTextColor = c(unfocusedText), focusedContainerColor = c(focusedContainer),
            unfocusedContainerColor = c(unfocusedContainer), cursorColor = c(cursor), focusedIndicatorColor = c(focusedIndicator),
            unfocusedIndicatorColor = c(unfocusedIndicator), disabledIndicatorColor = c(disabledIndicator),
        )
    }
}

/** s_2: ButtonDefaults colours: a buttonColors(container), c the text-button colours of a scheme; ButtonColors.a its copy. */
object s_2 {
    @JvmStatic fun a(container: Long, composer: Composer) = composer.compose { ButtonDefaults.buttonColors(containerColor = Color(container.toULong())) }
    @JvmStatic fun c(scheme: ColorScheme) = ButtonColors(Color.Transparent, scheme.primary, Color.Transparent, scheme.onSurface.copy(alpha = 0.38f))
}

fun ButtonColors.a(container: Long, content: Long, disabledContainer: Long, disabledContent: Long) =
    copy(Color(container.toULong()), Color(content.toULong()), Color(disabledContainer.toULong()), Color(disabledContent.toULong()))

/** a4_2: a holder of the brush a background draws with (a). */
fun interface a4_2 {
    fun a(): androidx.compose.ui.graphics.Brush
}

fun interface r0_2 {
    fun a(value: a2.j_2, composer: Composer, changed: Int)
}

fun interface w0_2 {
    fun a(value: t2_2, composer: Composer, changed: Int)
}

class t2_2

class o3_2(@JvmField val m: androidx.compose.runtime.State<Any?>)

/** q_2.b: TopAppBar with a navigation icon and actions; R8 left no title (null) and a 0 Float that is not read. */
object q_2 {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun b(title: Any?, navigationIcon: Any?, actions: Any?, unused: Float, windowInsets: Any?, colors: Any?, composer: Composer, changed: Int) =
        composer.compose {
            TopAppBar({ if (title != null) currentComposer.content(title) }, navigationIcon = { currentComposer.content(navigationIcon) },
                actions = { currentComposer.content(actions, this) })
        }
}
