/*
 * Renders the body of a track-edit form by reading and writing edit fields on PlayerViewModel
 * directly. The title and artist fields assign every change back to the view model, and their
 * clear buttons reset the value to an empty string. Picking a cover image or a lyrics file is left
 * to the coverSelector and lrcSelector callbacks. The form shows the result only by checking
 * editCoverUri and editLrcUri, so a thumbnail or check mark appears once those are set and the
 * screen recomposes. Under the lyrics button, a hint line holds a tappable link that is opened
 * through the platform URI handler.
 */
package com.music.purelymusic.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.music.purelymusic.R
import com.music.purelymusic.viewmodel.PlayerViewModel
import dimens.*

@Composable
fun EditDialogContent(
    viewModel: PlayerViewModel,
    coverSelector: () -> Unit,
    lrcSelector: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(itemSpacing())
    ) {
        // The field always shows the current viewModel.editTitle, because the change lambda writes
        // each new value straight back into it.
        EditItemDialog(
            value = viewModel.editTitle,
            onValueChange = { viewModel.editTitle = it },
            trailingIcon = {
                IconButton(onClick = { viewModel.editTitle = "" }) {
                    Icon(imageVector = Icons.Default.Clear, contentDescription = null)
                }
            }
        )
        EditItemDialog(
            value = viewModel.editArtist,
            onValueChange = { viewModel.editArtist = it },
            trailingIcon = {
                IconButton(onClick = { viewModel.editArtist = "" }) {
                    Icon(imageVector = Icons.Default.Clear, contentDescription = null)
                }
            }
        )
        // The Column's spacedBy also puts itemSpacing on both sides of this spacer, so the gap
        // above the cover row is itemSpacing + sectionSpacing + itemSpacing.
        Spacer(modifier = Modifier.height(sectionSpacing()))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Button(
                onClick = coverSelector,
                modifier = Modifier.height(buttonHeight())
            ) {
                Text(text = stringResource(R.string.edit_cover))
            }
            Spacer(modifier = Modifier.width(itemSpacing()))
            // The placeholder Box has the same size and corner clip as the thumbnail, so the row's
            // layout stays the same whether or not a cover is chosen.
            if (viewModel.editCoverUri != null) {
                // Coil loads the URI off the main thread, and Crop fills the square thumbnail by
                // cutting off whatever overflows.
                AsyncImage(
                    model = viewModel.editCoverUri,
                    contentDescription = null,
                    modifier = Modifier
                        .size(thumbnailSize())
                        .clip(RoundedCornerShape(thumbnailCornerRadius())),
                    contentScale = ContentScale.Crop
                )
            } else {
                Box(
                    modifier = Modifier
                        .size(thumbnailSize())
                        .clip(RoundedCornerShape(thumbnailCornerRadius()))
                        .background(MaterialTheme.colorScheme.surfaceVariant),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        imageVector = Icons.Default.Add,
                        contentDescription = null,
                        modifier = Modifier.size(placeholderIconSize())
                    )
                }
            }
        }
        // The lyrics row and the hint are nested in their own Column, so the outer spacedBy gap
        // does not separate them and only textPadding lies between them.
        Column {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                OutlinedButton(
                    onClick = lrcSelector,
                    modifier = Modifier.height(buttonHeight())
                ) {
                    Text(text = stringResource(R.string.edit_lrc))
                }
                Spacer(modifier = Modifier.width(itemSpacing()))
                // Only the presence of a URI is checked, so the row shows a fixed label rather
                // than the file name.
                if (viewModel.editLrcUri != null) {
                    Icon(
                        imageVector = Icons.Default.Check,
                        contentDescription = null,
                        modifier = Modifier.size(checkIconSize()),
                        tint = MaterialTheme.colorScheme.primary
                    )
                    Text(
                        text = "已选择",
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }

            // The handler is read here during composition because CompositionLocal.current cannot
            // be called inside the non-composable onClick lambda.
            val uriHandler = LocalUriHandler.current
            val border = buildAnnotatedString {
                append("可以从 ")
                // The "URL" annotation covers only the characters appended before the matching
                // pop() below, and the tag must match the one queried in onClick.
                pushStringAnnotation(tag = "URL", annotation = "https://lyrics.example/")
                // pushStyle returns the stack index, and pop(styleIndex) closes that style along
                // with anything pushed after it.
                val styleIndex = pushStyle(
                    SpanStyle(
                        color = MaterialTheme.colorScheme.primary,
                        textDecoration = TextDecoration.Underline
                    )
                )
                // The finally block keeps the push/pop stack balanced even if the append throws.
                try {
                    append("https://lyrics.example/")
                } finally {
                    pop(styleIndex)
                }
                // This plain pop() closes the most recent open item, which is the URL annotation
                // because the style was already popped; swapping the two pops would end the ranges
                // in the wrong order.
                pop()
                append(" 等网站下载")
            }
            // The hint is bodySmall dimmed to 60% alpha of onSurfaceVariant, with its font size
            // picked by adaptiveSize from the candidates 10, 11 and 12 sp.
            val textStyle = MaterialTheme.typography.bodySmall.copy(
                color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.6f),
                fontSize = adaptiveSize(10, 11, 12).sp
            )

            // ClickableText passes the index of the tapped character, so a tap on the plain text
            // before or after the link finds no annotation.
            ClickableText(
                text = border,
                modifier = Modifier.padding(start = textPadding(), top = textPadding()),
                style = textStyle,
                onClick = { offset ->
                    // Open the link only when the tapped character belongs to the annotated URL
                    border.getStringAnnotations(tag = "URL", start = offset, end = offset)
                        .firstOrNull()
                        ?.let { uriHandler.openUri(it.item) }
                }
            )
        }
    }
}
