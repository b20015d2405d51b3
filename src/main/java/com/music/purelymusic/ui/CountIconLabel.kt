/*
 * Draws a compact white label: a plus icon followed by the count as text, with padding and icon
 * size each picked by adaptiveValue from three candidate values.
 */
package com.music.purelymusic.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.MaterialTheme
import dimens.adaptiveValue
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add

@Composable
internal fun CountIconLabel(count: Int) {
    Row(
        modifier = Modifier.padding(
            horizontal = adaptiveValue(8f, 12f, 16f).dp,
            vertical = adaptiveValue(4f, 6f, 8f).dp
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription leaves the icon unlabelled for accessibility services, so the
        // number in the Text beside it carries the meaning.
        Icon(
            imageVector = Icons.Filled.Add,
            contentDescription = null,
            modifier = Modifier.size(adaptiveValue(20f, 24f, 28f).dp),
            tint = Color.White
        )
        // The gap is a fixed 4dp and does not scale through adaptiveValue like the padding and
        // icon size.
        Spacer(modifier = Modifier.width(4.dp))
        // The count is shown exactly as toString gives it, so 0 shows as "0" and a negative value
        // keeps its minus sign.
        Text(
            text = count.toString(),
            color = Color.White,
            style = MaterialTheme.typography.bodySmall
        )
    }
}
