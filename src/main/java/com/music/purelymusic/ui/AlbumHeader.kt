package com.music.purelymusic.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.compose
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.music.purelymusic.model.Album
import com.music.purelymusic.model.Playlist
import com.music.purelymusic.model.Song
import com.music.purelymusic.viewmodel.PlayerViewModel

/**
 * Entries the compiled-form routes call with an explicit composer. Each route screen shows its
 * title for now; the screens themselves replace these bodies.
 */
object AlbumHeader {
    @Composable
    private fun ScreenTitle(title: String) {
        Box(Modifier.fillMaxSize().statusBarsPadding()) {
            Text(title, Modifier.padding(24.dp).semantics { heading() }, fontSize = 28.sp, fontWeight = FontWeight.Bold)
        }
    }

    private fun label(viewModel: PlayerViewModel, zh: String, en: String) = if (viewModel.currentLanguage == "zh") zh else en

    /** Home route. */
    fun PlayerScreen(
        viewModel: PlayerViewModel, onBack: () -> Any?, onOpenQueue: () -> Any?, onOpenLyrics: () -> Any?,
        onShareTrack: () -> Any?, onTrackMore: () -> Any?, onDismiss: () -> Any?, composer: Composer, changed: Int,
    ) = composer.compose { HomeContent(viewModel, onBack, onOpenQueue, onOpenLyrics, onShareTrack, onTrackMore, onDismiss) }

    /** Library route. */
    fun LibraryScreen(
        viewModel: PlayerViewModel, videoHeight: Float, onOpenQueue: () -> Any?, onOpenLyrics: () -> Any?,
        onShareTrack: () -> Any?, onTrackMore: () -> Any?, onOpenAlbum: (Any?) -> Unit, onOpenArtist: (Any?) -> Unit,
        onRepeatMode: () -> Any?, onTimerMode: () -> Any?, composer: Composer, changed: Int,
    ) = composer.compose {
        LibraryContent(viewModel, videoHeight, onOpenQueue, onOpenLyrics, onShareTrack, onTrackMore, onOpenAlbum, onOpenArtist, onRepeatMode, onTimerMode)
    }

    /** create_playlist route. */
    fun HomeScreen(
        viewModel: PlayerViewModel, onMoreClick: () -> Any?, onOpenHomeOptions: () -> Any?,
        onOpenLastSession: () -> Any?, composer: Composer, changed: Int,
    ) = composer.compose { ScreenTitle(label(viewModel, "新建歌单", "Create Playlist")) }

    /** equalizer route. */
    fun SettingsScreen(viewModel: PlayerViewModel, onDismiss: () -> Any?, composer: Composer, changed: Int) =
        composer.compose { EqualizerScreen(viewModel) { onDismiss() } }

    /** settings route. */
    fun StatsScreen(viewModel: PlayerViewModel, onDismiss: () -> Any?, composer: Composer, changed: Int) =
        composer.compose { SettingsPage(viewModel) { onDismiss() } }

    fun PlaylistDetailScreen(
        playlist: Playlist, viewModel: PlayerViewModel, onDismiss: () -> Any?, onOpenQueue: () -> Any?,
        composer: Composer, changed: Int,
    ) = composer.compose { ScreenTitle(playlist.name) }

    fun AlbumDetailScreen(
        album: Album, viewModel: PlayerViewModel, onDismiss: () -> Any?, onOpenQueue: () -> Any?,
        composer: Composer, changed: Int,
    ) = composer.compose { ScreenTitle(album.name) }

    /** edit_playlist route. */
    fun PlaylistSongPickerScreen(
        currentRouteName: String, viewModel: PlayerViewModel, onDismiss: () -> Any?, composer: Composer, changed: Int,
    ) = composer.compose { ScreenTitle(label(viewModel, "添加歌曲", "Add Songs")) }

    /** player route. */
    fun PlaylistsScreen(
        viewModel: PlayerViewModel, onDismiss: () -> Any?, onSettingsClick: () -> Any?, composer: Composer, changed: Int,
    ) = composer.compose { NowPlayingScreen(viewModel, { onDismiss() }, { onSettingsClick() }) }

    /** A song row in the playlist song picker. */
    fun SelectableSongItem(
        song: Song, isSelected: Boolean, selectionIndex: Int?, onRemove: () -> Any?, composer: Composer, changed: Int,
    ) = composer.compose {
        Text(
            (selectionIndex?.let { "$it. " } ?: "") + song.title,
            Modifier.fillMaxWidth().clickable { onRemove() }.padding(16.dp),
            maxLines = 1, overflow = TextOverflow.Ellipsis
        )
    }

    /** The mini player: the current song on a glass bar; a tap opens the player. */
    fun ShowTranslateLogs(viewModel: PlayerViewModel, onClick: () -> Any?, composer: Composer, changed: Int) =
        composer.compose {
            val song = viewModel.currentSong
            GlassHazeSurface(
                modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth().height(64.dp).clickable { onClick() },
                shape = RoundedCornerShape(20.dp)
            ) {
                Column(Modifier.align(Alignment.CenterStart).padding(horizontal = 20.dp)) {
                    Text(song?.title ?: "", fontWeight = FontWeight.SemiBold, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    Text(
                        song?.artist ?: "", color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 13.sp,
                        maxLines = 1, overflow = TextOverflow.Ellipsis
                    )
                }
            }
        }

    @JvmStatic fun setExpanded(state: MutableState<Any?>, value: Boolean) { state.value = value }
    @JvmStatic fun setFlag(state: MutableState<Any?>, value: Boolean) { state.value = value }
    @JvmStatic fun setShowState(state: MutableState<Any?>, value: Boolean) { state.value = value }
    @JvmStatic fun setOtherState(state: MutableState<Any?>, value: Boolean) { state.value = value }
    @JvmStatic fun setAltShowState(state: MutableState<Any?>, value: Boolean) { state.value = value }
    @JvmStatic fun setAltOtherState(state: MutableState<Any?>, value: Boolean) { state.value = value }
}
