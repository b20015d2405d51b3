/*
 * Renders one row of a drag-to-reorder song list and turns that row's gestures into drag state
 * shared by every row. The source index, target index, accumulated drag distance and measured row
 * height live in mutable states passed in, so each row recomputes its offset when they change.
 * onDragStart marks the source, onDrag turns the distance into a target index, and onDragEnd gives
 * the states to ReorderSongsAction, which commits the move and resets them.
 */
package com.music.purelymusic.ui

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.spring
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import com.music.purelymusic.model.Playlist
import com.music.purelymusic.model.Song
import com.music.purelymusic.viewmodel.PlayerViewModel
import kotlin.math.roundToInt

class PlaylistItemContent(
    val songs: List<Song>,
    val viewModel: PlayerViewModel,
    val playlist: Playlist,

    val reorderAction: () -> Unit,
    val dragFromIndex: MutableState<Int?>,
    val dragToIndex: MutableState<Int?>,
    val dragOffset: MutableFloatState,
    val itemHeight: MutableFloatState,
    val lastDropIndex: MutableState<List<Song>>) {

    @Composable
    fun LazyItemScope.Content(index: Int) {
        val song = songs[index]
        val isDragging = dragFromIndex.value == index
        val isDropTarget = dragToIndex.value == index && dragFromIndex.value != index

        // spacing is 90% of the measured row height, so a 100 px row makes neighbours shift by 90.
        // It falls back to 80 until a height has been measured.
        val spacing = if (dragOffset.floatValue > 0f) dragOffset.floatValue * 0.9f else 80f
        // Items between the drag source and the drop target shift to make room
        val targetOffset = when {
            // The dragged row follows the pointer by the distance accumulated in itemHeight.
            isDragging -> itemHeight.floatValue
            dragFromIndex.value != null && dragToIndex.value != null -> when {
                // Dragging down, for example from 2 to 4, moves rows 3 and 4 up by one spacing.
                index > dragFromIndex.value!! && index <= dragToIndex.value!! -> -spacing
                // Dragging up, for example from 4 to 2, moves rows 2 and 3 down by one spacing.
                index < dragFromIndex.value!! && index >= dragToIndex.value!! -> spacing
                else -> 0f
            }
            else -> 0f
        }

        // The dragged row snaps so it tracks the finger without lag, while the other rows spring
        // into place.
        val offset by animateFloatAsState(
            targetValue = targetOffset,
            animationSpec = if (isDragging) snap() else spring(dampingRatio = 0.85f, stiffness = 1500f),
            label = "item_offset_$index"
        )
        val scale by animateFloatAsState(
            targetValue = if (isDragging) 1.05f else 1f,
            animationSpec = spring(stiffness = 50f),
            label = "scale_$index"
        )
        val elevation by animateDpAsState(
            targetValue = if (isDragging) 12.dp else 0.dp,
            animationSpec = spring(stiffness = 50f),
            label = "elevation_$index"
        )

        // Every row writes its height into the same dragOffset state, so the most recently
        // measured row sets the value.
        val onHeightMeasured = remember {
            { height: Float -> dragOffset.floatValue = height }
        }
        // Keyed on index so a recycled row records its current position. The accumulated distance
        // starts again from zero.
        val onDragStart = remember(index) {
            {
                dragFromIndex.value = index
                dragToIndex.value = index
                itemHeight.floatValue = 0f
            }
        }
        val onDrag = remember {
            { delta: Float ->
                itemHeight.floatValue += delta
                val from = dragFromIndex.value
                val height = dragOffset.floatValue
                if (from != null && height > 0f) {
                    // The distance is rounded to whole rows: 160 px over a 100 px row gives a
                    // shift of 2, and -40 gives 0. The target is clamped to the indexes of the
                    // lastDropIndex list.
                    val shift = (itemHeight.floatValue / height).roundToInt()
                    dragToIndex.value = (from + shift).coerceIn(0, lastDropIndex.value.lastIndex)
                }
            }
        }
        val onDragEnd = remember(viewModel, playlist) {
            // lastDropIndex is passed as the list to reorder, and itemHeight as the value to zero
            // on reset.
            ReorderSongsAction(dragFromIndex, dragToIndex, viewModel, playlist, lastDropIndex, itemHeight)
        }
        val onClick = remember(viewModel, song, reorderAction) {
            {
                // Plays the tapped song first, then runs reorderAction.
                viewModel.playSong(song)
                reorderAction()
            }
        }

        DraggablePlaylistSongItem(
            song,
            index,
            isDragging,
            scale,
            elevation,
            offset,
            onHeightMeasured,
            onDragStart,
            onDrag,
            onDragEnd,
            onClick
        )
    }
}
