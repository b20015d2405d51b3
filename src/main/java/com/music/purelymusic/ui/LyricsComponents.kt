/*
 * Draws song lyrics: LyricLine styles one line, and both the multi-line list items (SongListItems)
 * and the single-line mode (singleModeContent) build on it. When masking is asked for, each line's
 * text goes through maskSensitiveWords, which loads a word list from an asset on first use and
 * keeps it in a file-level variable for every later call. lyricScrollEffect only casts the two
 * scrolling states to Boolean holders and hands everything to LyricsAutoScroll. TextContent and
 * DialogComponents.MessageDialog put a plain message and a one-button alert on screen.
 */
package com.music.purelymusic.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.compose
import androidx.compose.runtime.content
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.music.purelymusic.model.LrcLine
import com.music.purelymusic.viewmodel.PlayerViewModel
import kotlinx.coroutines.CoroutineScope
import units.TextUnits

/** The effect SongListBoxContent launches: LyricsAutoScroll over its two scrolling states. */
@Suppress("UNCHECKED_CAST")
fun lyricScrollEffect(
    lines: List<LrcLine>, index: Int, listState: LazyListState, targetLinePx: Float, lineHeightPx: Float,
    userScrolling: MutableState<Any?>, scrolling: MutableState<Any?>,
): suspend CoroutineScope.() -> Unit = {
    LyricsAutoScroll(lines, index, listState, targetLinePx, lineHeightPx, userScrolling as MutableState<Boolean>, scrolling as MutableState<Boolean>)
}

/** The sensitive words (assets/sensitive_words.txt, one a line), read once. */
private var sensitiveWords: List<String>? = null

/** text with every listed word masked, one `*` a character. */
private fun maskSensitiveWords(context: android.content.Context, text: String): String {
    // The list is read once: the asset's blank lines are dropped and the result is cached even
    // when empty, so later calls never reread the file.
    val words = sensitiveWords ?: readAssetText(context, "sensitive_words.txt").lines().filter { it.isNotBlank() }.also { sensitiveWords = it }
    // Words are applied in file order to the text already masked, ignoring case: "Bad day" with
    // "bad" becomes "*** day", but with "ab" listed before "abc", "abc" turns into "**c" and the
    // longer word no longer matches.
    return words.fold(text) { masked, word -> masked.replace(word, "*".repeat(word.length), ignoreCase = true) }
}

/** One lyric line: the current one larger, white and (with glow) shadowed; the translation under it when shown; with filter its listed words masked. */
@Composable
private fun LyricLine(line: LrcLine, current: Boolean, fontSize: Long, glow: Boolean, filter: Boolean, translation: Boolean, align: TextAlign) {
    val color = if (current) Color.White else Color.White.copy(alpha = 0.5f)
    // The glow shadow appears only on the current line, and only when glow is on.
    val shadow = if (current && glow) Shadow(Color.White.copy(alpha = 0.6f), blurRadius = 16f) else null
    // Only the current line uses the caller's packed fontSize (via TextUnits.unpack); every other
    // line is fixed at 17.sp.
    Text(
        if (filter) maskSensitiveWords(LocalContext.current, line.content) else line.content, Modifier.fillMaxWidth(), color, fontSize = if (current) TextUnits.unpack(fontSize) else 17.sp,
        fontWeight = if (current) FontWeight.Bold else FontWeight.Normal, textAlign = align, style = TextStyle(shadow = shadow)
    )
    // Shown only when requested and present; the translation is not passed through the word mask.
    if (translation) line.translation?.let { Text(it, Modifier.fillMaxWidth(), color, fontSize = 14.sp, textAlign = align) }
}

/** The lyric list's items (multi-line style), keyed by ComposeLambdaDispatcher 2: each line a fixed height, a tap seeks to it (DispatchCallback 3). */
class SongListItems(
    val lines: List<Any>, val currentIndex: Int, val lineHeight: Long, val fontSize: Long, val viewModel: PlayerViewModel,
    val userScrolling: MutableState<Any?>, val filter: Boolean, val glow: Boolean, val translation: Boolean,
) : (Any?) -> Any? {
    /**
     * One item per line; each key comes from ComposeLambdaDispatcher(2) and must not be null, or
     * the !! throws, and every element of lines must be an LrcLine.
     */
    override fun invoke(scope: Any?): Any? {
        (scope as LazyListScope).items(lines.size, { ComposeLambdaDispatcher(2)(it, lines[it])!! }) { i ->
            val line = lines[i] as LrcLine
            // Every row gets the same height, converted from the packed lineHeight at the current
            // density, whether or not a translation is shown.
            val height = with(LocalDensity.current) { TextUnits.unpack(lineHeight).toDp() }
            Column(
                Modifier.fillMaxWidth().height(height).clickable { DispatchCallback(3, viewModel, line).invoke() }.padding(horizontal = 24.dp),
                verticalArrangement = androidx.compose.foundation.layout.Arrangement.Center
            ) { LyricLine(line, i == currentIndex, fontSize, glow, filter, translation, TextAlign.Start) }
        }
        // Unit is returned because the function's type is (Any?) -> Any?.
        return Unit
    }
}

/** TextContent(text, 5): a dialog's message. */
class TextContent(val text: String, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = (composer as Composer).compose { Text(text) }
}

/** The single-line lyric style (ScreenComponents.SingleModeContent): only the current line, centred. */
fun singleModeContent(lines: List<Any>, index: Int, glow: Boolean, filter: Boolean, translation: Boolean, composer: Composer) =
    composer.compose {
        // An index outside the list, such as -1 or lines.size, falls back to the first line; an
        // empty list makes first() throw NoSuchElementException.
        val line = lines.getOrNull(index) as LrcLine? ?: lines.first() as LrcLine
        Box(Modifier.fillMaxSize(), Alignment.Center) {
            // Always styled as the current line, at a fixed size of 24 and centred.
            Column(Modifier.padding(24.dp)) { LyricLine(line, true, TextUnits.ofInt(24), glow, filter, translation, TextAlign.Center) }
        }
    }

/** The translate error dialog's icon. */
val messageDialogIcon: @Composable () -> Unit = { Icon(Icons.Filled.Warning, null) }

object DialogComponents {
    /** An alert with an icon, a message and one confirm button (the translate error). */
    @Suppress("UNUSED_PARAMETER")
    fun MessageDialog(
        onDismiss: () -> Any?, confirmButton: Any, modifier: Modifier?, dismissButton: Any?, icon: Any?, text: Any?,
        containerColor: Long, titleColor: Any?, textColor: Any?, composer: Composer, changed: Int, default: Int,
    ) = composer.compose {
        // A null icon or text leaves that slot null, so AlertDialog leaves it out; containerColor
        // is the Color's packed value carried as a Long and turned back through toULong.
        AlertDialog(
            { onDismiss() }, { currentComposer.content(confirmButton) }, modifier ?: Modifier,
            icon = if (icon != null) { { currentComposer.content(icon) } } else null,
            text = if (text != null) { { currentComposer.content(text) } } else null,
            containerColor = Color(containerColor.toULong()),
        )
    }
}
