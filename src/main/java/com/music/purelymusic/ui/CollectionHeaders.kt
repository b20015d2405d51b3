package com.music.purelymusic.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.Menu
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import com.music.purelymusic.model.Playlist
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.material3.Surface
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.zIndex
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.compose
import androidx.compose.runtime.content
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.music.purelymusic.R
import com.music.purelymusic.model.Album
import com.music.purelymusic.model.Song
import com.music.purelymusic.viewmodel.PlayerViewModel

/** The header and cover entries that the playlist and album detail pieces call. */
object CollectionHeaderKt {
    /** Cover, label, name, subtitle, then the play-all and shuffle buttons. */
    fun AlbumHeader(
        coverUri: String?, label: String, name: String, subtitle: String, playAllText: String, shuffleText: String,
        onPlayAll: () -> Any?, onShuffle: () -> Any?, composer: Composer, changed: Int,
    ) = composer.compose {
        Column(Modifier.fillMaxWidth().statusBarsPadding().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Spacer(Modifier.height(40.dp))
            AsyncCover(coverUri, Modifier.size(200.dp).clip(RoundedCornerShape(16.dp)))
            Spacer(Modifier.height(16.dp))
            Text(label, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 13.sp)
            Text(name, fontSize = 24.sp, fontWeight = FontWeight.Bold, maxLines = 2, overflow = TextOverflow.Ellipsis)
            Text(subtitle, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 14.sp)
            Spacer(Modifier.height(16.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                Button(onClick = { onPlayAll() }) { Text(playAllText) }
                OutlinedButton(onClick = { onShuffle() }) { Text(shuffleText) }
            }
        }
    }

    /** The cover filling the screen behind the list. */
    fun CoverBackdrop(coverUri: String?, modifier: Modifier, composer: Composer, changed: Int) =
        composer.compose { AsyncCover(coverUri, modifier) }
}

@Composable
fun AsyncCover(albumArt: String?, modifier: Modifier) {
    AsyncImage(model = albumArt ?: R.drawable.default_cover, contentDescription = null, modifier = modifier, contentScale = ContentScale.Crop)
}

/** The back arrow of the detail screens' round button. */
@Composable
fun AlbumHeaderIcon(viewModel: PlayerViewModel) {
    Icon(Icons.AutoMirrored.Filled.ArrowBack, if (viewModel.currentLanguage == "zh") "返回" else "Back")
}

/** Album header item (AlbumHeaderItem). */
@Composable
fun AlbumHeader(songCount: Int, album: Album, viewModel: PlayerViewModel, songs: List<Song>, onPlayAll: () -> Unit, isChinese: Boolean) {
    currentComposer.content(AlbumHeaderItem(songCount, album, viewModel, songs, onPlayAll, isChinese), null)
}

@Composable
fun AlbumSongsTitle(isChinese: Boolean) {
    Text(if (isChinese) "歌曲" else "Songs", Modifier.padding(horizontal = 24.dp, vertical = 8.dp), fontSize = 18.sp, fontWeight = FontWeight.Bold)
}

/** A song row; a tap plays the song within the given list (a null view model leaves that to onClick). */
@Composable
fun AlbumSongItem(song: Song, songs: List<Song>, viewModel: PlayerViewModel?, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable { viewModel?.playSongs(songs, startIndex = songs.indexOf(song)); onClick() }
            .padding(horizontal = 24.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AsyncCover(song.coverUri, Modifier.size(44.dp).clip(RoundedCornerShape(8.dp)))
        Column(Modifier.padding(start = 12.dp)) {
            Text(song.title, fontWeight = FontWeight.SemiBold, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(song.artist, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 13.sp, maxLines = 1)
        }
    }
}

/** A playlist row; a long press then a vertical drag moves it (PlaylistItemContent). */
@Composable
fun DraggablePlaylistSongItem(
    song: Song, index: Int, isDragging: Boolean, scale: Float, elevation: Dp, offsetY: Float,
    onHeightMeasured: (Float) -> Unit, onDragStart: () -> Unit, onDrag: (Float) -> Unit, onDragEnd: () -> Unit, onClick: () -> Unit,
) {
    Surface(
        Modifier.fillMaxWidth().zIndex(if (isDragging) 1f else 0f).graphicsLayer { translationY = offsetY; scaleX = scale; scaleY = scale }
            .onSizeChanged { onHeightMeasured(it.height.toFloat()) }
            .pointerInput(index) {
                detectDragGesturesAfterLongPress(
                    onDragStart = { onDragStart() }, onDragEnd = onDragEnd, onDragCancel = onDragEnd,
                    onDrag = { change, amount -> change.consume(); onDrag(amount.y) }
                )
            },
        shadowElevation = elevation
    ) { AlbumSongItem(song, emptyList(), null, onClick) }
}

/** A playlist row: PlaylistItemContent's draggable row for this song (the states are its drag states). */
@Composable
fun LazyItemScope.SongItem(
    song: Song, allSongs: List<Song>, viewModel: PlayerViewModel, playlist: Playlist, onSongClick: () -> Unit,
    selectedSong: MutableState<Int?>, menuExpanded: MutableState<Int?>, showRemoveDialog: MutableFloatState,
    songToRemove: MutableFloatState, songsList: MutableState<List<Song>>,
) = with(PlaylistItemContent(allSongs, viewModel, playlist, onSongClick, selectedSong, menuExpanded, showRemoveDialog, songToRemove, songsList)) {
    Content(allSongs.indexOf(song))
}

/**
 * Content slots over the view model: kind 3 the detail screens' back arrow; with a scope, 13 the sleep-timer sheet's close
 * label, 1 the player's lyrics pane. The arity follows the kind, as Kotlin's casts to a function type check it.
 */
class PlayButtonRow(private val viewModel: PlayerViewModel, private val kind: Int) :
    (Composer, Int) -> Unit, (Any?, Composer, Int) -> Unit, kotlin.jvm.internal.FunctionBase<Unit> {
    override val arity get() = if (kind == 3) 2 else 3
    override fun invoke(composer: Composer, changed: Int) = composer.compose { if (kind == 3) AlbumHeaderIcon(viewModel) }
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = composer.compose {
        if (kind == 13) Text(viewModel.textClose) else AlbumHeader.AlbumHeaderContent(viewModel, currentComposer, 0)
    }
}

/** The title over a playlist's songs. */
@Composable
fun PlayButtonRow(viewModel: PlayerViewModel) = AlbumSongsTitle(viewModel.currentLanguage == "zh")

/** Labels of the album dialogs by index: 7 the name field, 8 and 24 the cancel buttons (rename, delete). */
class LocalizedText(private val viewModel: PlayerViewModel, private val index: Int) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = composer.compose {
        val zh = viewModel.currentLanguage == "zh"
        Text(if (index == 7) (if (zh) "专辑名称" else "Album name") else if (zh) "取消" else "Cancel")
    }
}

/** The album name field's label: LocalizedText without a scope. */
class LocalizedLabel(private val viewModel: PlayerViewModel, private val index: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = LocalizedText(viewModel, index)(null, composer, changed)
}

/** Cancel of the rename (0) and delete (1) album dialogs: clears the dialog's album and flags. */
class RenameDialogAction(
    private val target: MutableState<Any?>, private val error: MutableState<Any?>, private val busy: MutableState<Any?>, private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        target.value = null
        error.value = false
        busy.value = false
        return Unit
    }
}

/** The album name field's input: the new text, and the error cleared. */
class NameInputHandler(private val text: MutableState<Any?>, private val error: MutableState<Any?>, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        text.value = value
        error.value = false
        return Unit
    }
}

@Composable
fun ConfirmActionIcon() = Icon(Icons.Default.Check, "✓")

private fun PlayerViewModel.label(zh: String, en: String) = if (currentLanguage == "zh") zh else en

@Composable
fun SortButtonIcon(viewModel: PlayerViewModel, sortOrder: MutableState<*>) = Icon(Icons.Default.KeyboardArrowDown, viewModel.label("排序", "Sort"))

/** The songs' sort order: recent, title or duration (ComposeSectionsLambda 0); a choice closes the menu. */
@Composable
fun ColumnScope.SortMenuItems(viewModel: PlayerViewModel, sortOrder: MutableState<*>, showSortMenu: MutableState<*>) =
    currentComposer.content(ComposeSectionsLambda(viewModel, showSortMenu, sortOrder, 0), this)

@Composable
fun ListViewToggleIcon(viewModel: PlayerViewModel, isGridView: MutableState<Boolean>) =
    Icon(Icons.AutoMirrored.Filled.List, viewModel.label("列表", "List"), Modifier.padding(8.dp))

@Composable
fun GridViewToggleIcon(viewModel: PlayerViewModel, isGridView: MutableState<Boolean>) =
    Icon(Icons.Default.Menu, viewModel.label("网格", "Grid"), Modifier.padding(8.dp))
