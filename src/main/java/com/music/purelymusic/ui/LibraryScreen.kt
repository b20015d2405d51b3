/*
 * Lays out the library as layers in one Box: a column with a localized header and a song grid,
 * then a search overlay, an optional full-size dismiss layer and a top-end action bar, each drawn
 * over the earlier ones. The column is the haze source for hazeState, which the overlay and bar
 * receive through GlassLocal. Caller-owned state holders pass measured header height, search
 * visibility and overlay visibility between this screen and its parent. The overlay waits for a
 * nonzero header height, and hiding search while a query is entered clears that query.
 */
package com.music.purelymusic.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.music.purelymusic.model.Song
import com.music.purelymusic.viewmodel.PlayerViewModel
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.haze
import dimens.adaptiveDp
import dimens.headerActionSize
import dimens.headerBottomPadding
import dimens.screenPadding
import dimens.subtitleFontSize
import dimens.topInset
import dimens.windowSizeInfo

/**
 * Apart from the remembered interaction source it keeps no state; every flag it reads or writes is
 * a MutableState owned by the caller, and grid clicks and search edits go straight to the passed
 * callbacks.
 */
@Composable
fun LibraryScreen(
    padding: PaddingValues,
    hazeState: HazeState,
    viewModel: PlayerViewModel,
    bottomPadding: Dp,
    onSongClick: (Song) -> Unit,
    onSearchChange: (String) -> Unit,
    onSearchSubmit: () -> Unit,
    headerHeight: MutableIntState,
    isSearchVisible: MutableState<Boolean>,
    itemMenuState: MutableState<Boolean>,
    itemDialogState: MutableState<Boolean>,
    overlayOffset: Dp,
    overlayVisible: MutableState<Boolean>,
    onBackClick: () -> Unit,
    onBarCenterClick: () -> Unit,
    onBarEndClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding)
    ) {
        // haze is applied before the horizontal padding, so the haze source spans the full column
        // width, padding included.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .haze(hazeState)
                .padding(horizontal = screenPadding())
        ) {
            // Header
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .onSizeChanged { headerHeight.intValue = it.height }
                    .padding(top = screenPadding(), bottom = headerBottomPadding()),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The Row's onSizeChanged comes before its padding, so headerHeight stores the
                // header height in pixels with the top and bottom padding included.
                Column {
                    Text(
                        text = if (viewModel.currentLanguage == "zh") "资料库" else "Library",
                        color = MaterialTheme.colorScheme.onBackground,
                        fontWeight = FontWeight.ExtraBold,
                        style = MaterialTheme.typography.headlineLarge,
                    )
                    Text(
                        text = if (viewModel.currentLanguage == "zh") "你的音乐，井然有序。" else "Your music, in order.",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = subtitleFontSize().sp,
                    )
                }
                // Empty slot the size of a header action, which keeps the title clear of the
                // action bar drawn at the Box's top end with the same screen padding.
                Spacer(modifier = Modifier.size(headerActionSize()))
            }

            // Re-runs when the search visibility changes while a query is entered
            if (viewModel.searchQuery.isNotBlank()) {
                // Keyed on isSearchVisible.value and composed only while the query is non-blank;
                // once the query is blank the effect leaves composition and its coroutine is
                // cancelled.
                LaunchedEffect(isSearchVisible.value) {
                    // Clearing the query makes it blank, which removes this effect on the next
                    // recomposition.
                    if (!isSearchVisible.value) viewModel.updateSearchQuery("")
                }
            }

            // Column count follows the window width class
            val gridCells = when (windowSizeInfo().widthClass.ordinal) {
                // Ordinals 1 and 2 both fit as many cells of at least 200dp as the width allows:
                // with 20dp spacing and a 640dp width, (640 + 20) / (200 + 20) gives 3 columns.
                // Every other ordinal gets one column.
                2 -> GridCells.Adaptive(200.dp)
                1 -> GridCells.Adaptive(200.dp)
                else -> GridCells.Fixed(1)
            }

            // Top padding adds 56dp to topInset(), and bottom padding adds the caller's
            // bottomPadding to screenPadding(), so the last row can scroll past that space.
            LazyVerticalGrid(
                gridCells,
                Modifier.fillMaxSize(),
                contentPadding = PaddingValues(top = topInset() + 56.dp, bottom = screenPadding() + bottomPadding),
                verticalArrangement = Arrangement.spacedBy(adaptiveDp(16.dp, 20.dp, 24.dp)),
                horizontalArrangement = Arrangement.spacedBy(adaptiveDp(16.dp, 20.dp, 24.dp)),
            ) {
                // libraryGridItems receives the callbacks and the menu, dialog and
                // search-visibility states unchanged.
                libraryGridItems(
                    viewModel,
                    onSongClick,
                    onSearchChange,
                    itemMenuState,
                    itemDialogState,
                    isSearchVisible,
                    onSearchSubmit,
                )
            }
        }

        // Shown once the header has been measured
        if (headerHeight.intValue > 0) {
            CompositionLocalProvider(GlassLocal provides hazeState) {
                // overlayOffset is passed straight through; this screen does not derive it from
                // headerHeight.
                LibrarySearchOverlay(overlayOffset, viewModel, isSearchVisible)
            }
        }

        // Full-size touch catcher that closes the overlay
        if (overlayVisible.value) {
            // Drawn after the grid and the search overlay, so while overlayVisible is true it
            // takes every tap on them; indication null removes the ripple.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                    ) { overlayVisible.value = false }
            )
        }

        // Placed last so the action bar sits above the dismiss layer and stays tappable while the
        // overlay is open.
        Box(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(horizontal = screenPadding())
                .padding(top = screenPadding())
        ) {
            CompositionLocalProvider(GlassLocal provides hazeState) {
                LibraryActionBar(overlayVisible, viewModel, onBackClick, onBarCenterClick, onBarEndClick)
            }
        }
    }
}
