/*
 * Draws one selectable song row from values fixed at construction: a round selection marker that
 * can show a number, the cover image, then the title and artist stacked in the remaining width.
 * Showing a different song or selection takes a new instance, because invoke only reads the three
 * constructor fields.
 */
package com.music.purelymusic.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.music.purelymusic.R
import com.music.purelymusic.model.Song

/** 歌曲列表项内容 */
class SongItemContent(
    val selected: Boolean,
    val song: Song,
    val position: Int?
) {
    @Composable
    operator fun invoke() {
        // fillMaxSize makes the row take all the space its parent offers, and the 12dp padding
        // insets every child from the edges.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // 选中标记：选中时填充主题色，未选中时半透明并带描边
            Surface(
                modifier = Modifier.size(24.dp),
                shape = CircleShape,
                color = if (selected) MaterialTheme.colorScheme.primary else Color.Gray.copy(alpha = 0.3f),
                border = if (!selected) BorderStroke(2.dp, Color.Gray) else null
            ) {
                // Box centres the optional number inside the 24dp circle.
                Box(contentAlignment = Alignment.Center) {
                    // Both conditions must hold, so a selected row with a null position shows a
                    // filled circle with no text, and an unselected row never shows a number.
                    if (selected && position != null) {
                        Text(
                            text = "$position",
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                            color = MaterialTheme.colorScheme.onPrimary
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.width(12.dp))
            // When coverUri is null, the bundled default drawable is loaded instead; Crop fills
            // the 48dp square and the clip rounds its corners to 8dp.
            AsyncImage(
                model = song.coverUri ?: R.drawable.default_cover,
                contentDescription = null,
                modifier = Modifier.size(48.dp).clip(RoundedCornerShape(8.dp)),
                contentScale = ContentScale.Crop
            )
            // The Column gets weight 1f, so it takes only the width left after the 24dp marker,
            // 48dp cover and two 12dp spacers.
            Spacer(modifier = Modifier.width(12.dp))
            // 歌曲信息
            Column(modifier = Modifier.weight(1f)) {
                // Title and artist each stay on one line and end in an ellipsis when they overflow
                // the weighted width.
                Text(
                    text = song.title,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    color = MaterialTheme.colorScheme.onSurface,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                Spacer(modifier = Modifier.height(2.dp))
                Text(
                    text = song.artist,
                    fontSize = 13.sp,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }
}
