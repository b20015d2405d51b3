/*
 * Fills a BoxScope with a glass-style background and a centered row holding a label and a forward
 * arrow. The label is one of four strings, chosen by whether the user is new and whether the
 * Chinese locale is active. The text and the icon share ButtonContentColor.
 */
package com.music.purelymusic.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.ButtonContentColor

class StartListeningButtonContent (
    val isHighlighted: Boolean,
    val isNewUser: Boolean,
    val isChineseLocale: Boolean
) {
    /**
     * Declared on BoxScope so the Row can use align, which means it must be called inside a Box.
     */
    @Composable
    fun BoxScope.Content() {
        // Drawn first, so it sits behind the label and fills the whole box with a 20% corner
        // radius.
        GlassBackground(Modifier.fillMaxSize(), RoundedCornerShape(20), isHighlighted)
        Row(
            modifier = Modifier.align(Alignment.Center),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // isNewUser chooses between starting and continuing, and isChineseLocale chooses the
            // language. New users outside the Chinese locale see "Start listening".
            val label =
                if (isNewUser)
                    if (isChineseLocale) "开始使用" else "Start listening"
                else
                    if (isChineseLocale) "继续" else "Continue"
            Text(
                text = label,
                color = ButtonContentColor,
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold
            )
            // contentDescription is null, so accessibility services skip the arrow and the text
            // label carries the meaning.
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowForward,
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = ButtonContentColor
            )
        }
    }
}
