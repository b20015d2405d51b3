/*
 * Renders one option row on a glass surface. Either isPlaying or isSleepTimerVisible marks the row
 * as selected, and that one condition drives every state-dependent choice here: a bold label, a
 * tinted background, a check mark, and the surface alpha pair of 0.88/0.44 instead of 0.72/0.26.
 * When the sleep timer is visible and timerMinutes is positive, a second line shows the remaining
 * time taken from the view model.
 */
package com.music.purelymusic.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.music.purelymusic.viewmodel.PlayerViewModel
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check

@Composable
fun GlassSurfaceContent(
    viewModel: PlayerViewModel,
    isSleepTimerVisible: Boolean,
    timerMinutes: Int,
    isPlaying: Boolean,
    label: String,
) {
    // liquid glass
    GlassHazeSurface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(18.dp),
        contentPadding = PaddingValues(16.dp, 14.dp, 16.dp, 14.dp),
        alpha = if (!isPlaying && !isSleepTimerVisible) 0.72f else 0.88f,
        minAlpha = if (!isPlaying && !isSleepTimerVisible) 0.26f else 0.44f,
        borderAlpha = 0.34f,
        elevation = 0.dp,
    ) {
        // Background highlight (selected state)
        if (isPlaying || isSleepTimerVisible) {
            // Declared before the Row so it is drawn beneath the text; matchParentSize sizes it to
            // the surface content without adding to that content's measured size.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(MaterialTheme.colorScheme.primary.copy(alpha = 0.13f), RoundedCornerShape(18.dp))
            )
        }
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // Weight 1 gives the text column all the width left after the check icon, so a long
            // label wraps instead of pushing the icon out.
            Column(modifier = Modifier.weight(1f)) {
                // label
                Text(
                    text = label,
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = if (!isPlaying && !isSleepTimerVisible) FontWeight.Normal else FontWeight.Bold,
                )
                // remaining sleep timer
                if (isSleepTimerVisible && timerMinutes > 0) {
                    // timerMinutes only decides whether this line appears; the time shown comes
                    // from sleepTimerDisplay, not from timerMinutes.
                    val isChinese = viewModel.currentLanguage == "zh"
                    val sleepTimerDisplay = viewModel.sleepTimerDisplay
                    // Any language other than "zh" gets the English wording, with the time placed
                    // first.
                    Text(
                        text = if (isChinese) "剩余 $sleepTimerDisplay" else "$sleepTimerDisplay remaining",
                        color = MaterialTheme.colorScheme.primary,
                        fontSize = 12.sp,
                    )
                }
            }
            // selected indicator
            if (isPlaying || isSleepTimerVisible) {
                // contentDescription is null, so accessibility services get no text for the check
                // mark.
                Icon(imageVector = Icons.Default.Check, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
            }
        }
    }
}
