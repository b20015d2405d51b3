/*
 * Renders one of two parts of an import sheet: a form with two text fields and a collapsible
 * manual import area for picking a cover image and an LRC lyrics file, or a single import button.
 * The value of caseIndex, fixed at construction, decides which part appears. Each private
 * composable casts the untyped fields back to the types that its matching constructor stored.
 * MutableState objects owned by the caller carry the field texts and flags, and the view model
 * supplies the language and the chosen cover and lyrics URIs. Clicks go to caller callbacks or to
 * remembered handler objects.
 */
package com.music.purelymusic.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.content
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.music.purelymusic.viewmodel.PlayerViewModel
import dimens.adaptiveValue
import dimens.buttonHeight
import dimens.checkIconSize
import dimens.coverCornerRadius
import dimens.coverSize
import dimens.groupSpacing
import dimens.labelPadding
import dimens.placeholderIconSize
import dimens.rowVerticalPadding
import dimens.sectionSpacing
import dimens.smallSpacing
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Add

/**
 * Composable content of the manual import sheet.
 * Cases 0 and 1 show the manual import form; any other case shows the import button.
 */
class ImportSheetContent : @Composable () -> Unit {
    /**
     * 0 and 1 select the form, with different label and button contents; any other value selects
     * the import button.
     */
    val caseIndex: Int
    /**
     * Holds a CoroutineScope when built by the first constructor and a cover-picking callback when
     * built by the second; each branch casts it to the type its constructor stored.
     */
    val owner: Any
    val viewModel: PlayerViewModel
    /**
     * Boolean state in the first constructor, where it gates the import button; text of the first
     * field in the second constructor.
     */
    val firstState: MutableState<*>
    val secondState: MutableState<*>
    /**
     * In the form branch this is the Boolean expanded flag of the manual import area; in the
     * button branch it is only passed on to PlayerActionTask.
     */
    val flagState: MutableState<*>
    /**
     * Either a MutableState handed to PlayerActionTask or the lyrics-picking callback, depending
     * on the constructor used.
     */
    val thirdState: Any

    constructor(
        firstState: MutableState<Boolean>,
        secondState: MutableState<String>,
        flagState: MutableState<*>,
        thirdState: MutableState<*>,
        viewModel: PlayerViewModel,
        owner: CoroutineScope,
    ) {
        // Fixed at 2, so this constructor always reaches the else branch of invoke, whose casts
        // expect exactly these parameter types.
        caseIndex = 2
        this.owner = owner
        this.viewModel = viewModel
        this.firstState = firstState
        this.secondState = secondState
        this.flagState = flagState
        this.thirdState = thirdState
    }

    constructor(
        firstState: MutableState<String>,
        viewModel: PlayerViewModel,
        secondState: MutableState<String>,
        flagState: MutableState<Boolean>,
        owner: () -> Unit,
        thirdState: () -> Unit,
        caseIndex: Int,
    ) {
        // Only 0 and 1 lead to the form branch, whose casts match this constructor's parameter
        // types.
        this.caseIndex = caseIndex
        this.firstState = firstState
        this.viewModel = viewModel
        this.secondState = secondState
        this.flagState = flagState
        this.owner = owner
        this.thirdState = thirdState
    }

    @Composable
    override fun invoke() {
        when (caseIndex) {
            // The two form cases differ only in the index numbers given to PlayerUiContent and
            // ButtonContent and in the link handler kind passed last.
            0 -> {
                ManualImportSection(
                    { currentComposer.content(PlayerUiContent(viewModel, 1)) },
                    { currentComposer.content(PlayerUiContent(viewModel, 3)) },
                    ButtonContent(viewModel, 13),
                    ButtonContent(viewModel, 14),
                    0,
                )
            }
            1 -> {
                ManualImportSection(
                    { currentComposer.content(PlayerUiContent(viewModel, 17)) },
                    { currentComposer.content(PlayerUiContent(viewModel, 18)) },
                    ButtonContent(viewModel, 25),
                    ButtonContent(viewModel, 26),
                    1,
                )
            }
            else -> {
                PlayerActionTask()
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun ManualImportSection(
        firstLabel: @Composable () -> Unit,
        secondLabel: @Composable () -> Unit,
        coverButtonContent: @Composable RowScope.() -> Unit,
        lrcButtonContent: @Composable RowScope.() -> Unit,
        linkHandlerKind: Int,
    ) {
        // These casts succeed only for objects built by the second constructor; the generic
        // argument of each MutableState is not checked at run time.
        val onPickCover = owner as () -> Unit
        val onPickLrc = thirdState as () -> Unit
        val firstText = firstState as MutableState<String>
        val secondText = secondState as MutableState<String>
        val expanded = flagState as MutableState<Boolean>
        Column(verticalArrangement = Arrangement.spacedBy(sectionSpacing())) {
            // Each field writes straight back into its shared state, so the caller sees every
            // edit.
            ThemedTextField(firstText.value, { firstText.value = it }, firstLabel)
            ThemedTextField(secondText.value, { secondText.value = it }, secondLabel)
            Spacer(Modifier.height(smallSpacing()))
            Column {
                // The whole header row toggles expanded, and on recomposition the arrow icon
                // follows the new value.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { expanded.value = !expanded.value }
                        .padding(vertical = rowVerticalPadding()),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Only the exact code "zh" picks Chinese text; every other language value
                    // falls back to English.
                    Text(
                        text = if (viewModel.currentLanguage == "zh") "手动导入" else "Manual Import",
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    Icon(
                        if (expanded.value) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                }
                // The cover and lyrics pickers are composed only while expanded is true, so
                // collapsing removes them from composition.
                if (expanded.value) {
                    Spacer(Modifier.height(sectionSpacing()))
                    Column {
                        Text(
                            text = if (viewModel.currentLanguage == "zh") "歌曲封面" else "Album Cover",
                            modifier = Modifier.padding(bottom = labelPadding()),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall,
                        )
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            OutlinedButton(
                                onClick = onPickCover,
                                modifier = Modifier.height(buttonHeight()),
                                content = coverButtonContent,
                            )
                            Spacer(Modifier.width(smallSpacing()))
                            // A non-null tempCoverUri replaces the placeholder with a cropped
                            // preview loaded from that URI.
                            if (viewModel.tempCoverUri != null) {
                                AlbumCoverPreview()
                            } else {
                                AlbumCoverPlaceholder()
                            }
                        }
                    }
                    Spacer(Modifier.height(groupSpacing()))
                    Column {
                        Text(
                            text = if (viewModel.currentLanguage == "zh") "歌词文件 (LRC)" else "Lyrics File (LRC)",
                            modifier = Modifier.padding(bottom = labelPadding()),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall,
                        )
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            OutlinedButton(
                                onClick = onPickLrc,
                                modifier = Modifier.height(buttonHeight()),
                                content = lrcButtonContent,
                            )
                            Spacer(Modifier.width(smallSpacing()))
                            // The lyrics file is not previewed; the check mark and label only
                            // confirm that a URI is held.
                            if (viewModel.tempLrcUri != null) {
                                Icon(
                                    Icons.Filled.Check,
                                    contentDescription = null,
                                    modifier = Modifier.size(checkIconSize()),
                                    tint = MaterialTheme.colorScheme.primary,
                                )
                                Text(
                                    text = if (viewModel.currentLanguage == "zh") "已选择" else "Selected",
                                    style = MaterialTheme.typography.bodySmall,
                                )
                            }
                        }
                        val uriHandler = LocalUriHandler.current
                        // The annotation is pushed before the styled span and popped after it, so
                        // it covers just the link text and clicks on the surrounding words find no
                        // URL annotation.
                        val linkText = buildAnnotatedString {
                            append(if (viewModel.currentLanguage == "zh") "可以从 " else "You can download from ")
                            pushStringAnnotation(tag = "URL", annotation = "https://xiaojiangclub.com/")
                            withStyle(
                                SpanStyle(
                                    color = MaterialTheme.colorScheme.primary,
                                    textDecoration = TextDecoration.Underline,
                                )
                            ) {
                                append("https://xiaojiangclub.com/")
                            }
                            pop()
                            append(if (viewModel.currentLanguage == "zh") " 等网站下载" else " and other sites")
                        }
                        ClickableText(
                            text = linkText,
                            modifier = Modifier.padding(start = labelPadding(), top = labelPadding()),
                            style = MaterialTheme.typography.bodySmall.copy(
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                fontSize = adaptiveValue(10, 11, 12).sp,
                            ),
                            onClick = remember(linkText, uriHandler) {
                                // Remembered per linkText and uriHandler, so recompositions that
                                // keep both reuse the same handler; its invoke receives the
                                // character offset that ClickableText reports.
                                UrlClickHandler(linkText, uriHandler, linkHandlerKind)
                            }::invoke,
                        )
                    }
                }
            }
        }
    }

    /**
     * Renders the import button, whose click runs a PlayerActionTask built from every stored field
     * with index 1.
     */
    @Composable
    private fun PlayerActionTask() {
        // Importing is allowed only when idle and the text of the second state is not blank
        val enabled = !(firstState.value as Boolean) && !(secondState.value as String).isBlank()
        // For example, a false Boolean state with second text "  " gives enabled false, because
        // isBlank treats whitespace-only text as blank; text "a" enables the button.
        Button(
            onClick = remember(owner, viewModel) {
                // The fully qualified name reaches the top-level PlayerActionTask class, not this
                // private composable of the same name; the object is rebuilt only when owner or
                // viewModel changes.
                com.music.purelymusic.ui.PlayerActionTask(viewModel, owner as CoroutineScope, flagState, firstState, secondState, thirdState as MutableState<*>, 1)
            }::invoke,
            enabled = enabled,
            content = ButtonContent(viewModel, 16),
        )
    }

    @Composable
    private fun AlbumCoverPreview() {
        // Crop fills the square cover size, and the rounded clip trims the overflow.
        AsyncImage(
            model = viewModel.tempCoverUri,
            contentDescription = null,
            modifier = Modifier
                .size(coverSize())
                .clip(RoundedCornerShape(coverCornerRadius())),
            contentScale = ContentScale.Crop,
        )
    }

    @Composable
    private fun AlbumCoverPlaceholder() {
        // Uses the same size and corner shape as the preview, so the row layout does not shift
        // when a cover is chosen.
        Box(
            modifier = Modifier
                .size(coverSize())
                .clip(RoundedCornerShape(coverCornerRadius()))
                .background(MaterialTheme.colorScheme.surfaceVariant),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                Icons.Filled.Add,
                contentDescription = null,
                modifier = Modifier.size(placeholderIconSize()),
            )
        }
    }
}
