package com.music.purelymusic.ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.layout.d0
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.runtime.Composer
import androidx.compose.runtime.compose
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import dimens.headerActionSize
import dimens.screenPadding
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.content
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.content
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.music.purelymusic.model.Song
import com.music.purelymusic.viewmodel.PlayerViewModel

// Home and Library pieces the given screens call (AlbumHeader.PlayerScreen / LibraryScreen), and the
// song import, edit and delete dialogs.

private fun PlayerViewModel.t(zh: String, en: String) = if (currentLanguage == "zh") zh else en

/** The menu a song row shows at its end, provided by the screen that shows the rows. */
val LocalSongMenu = compositionLocalOf<@Composable (Song) -> Unit> { {} }

/** A dialog slot drawn by PlayerUiContent's case [index] (titles, texts, buttons). */
private fun PlayerViewModel.slot(index: Int): @Composable () -> Unit = { currentComposer.content(PlayerUiContent(this, index)) }

/** Home's title row with the import menu (SettingsMenuContent kind 0). */
@Composable
fun HomeHeader(vm: PlayerViewModel, onImportSong: () -> Any?, onBatchImport: () -> Any?, onCreatePlaylist: () -> Any?) {
    val menu = remember { mutableStateOf(false) }
    Row(Modifier.fillMaxWidth().padding(vertical = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(vm.t("主页", "Home"), Modifier.weight(1f).semantics { heading() }, fontSize = 28.sp, fontWeight = FontWeight.ExtraBold)
        IconButton({ menu.value = true }) { Icon(Icons.Default.Add, vm.t("导入", "Import")) }
    }
    GlassDialog(menu.value, { menu.value = false }) {
        with(SettingsMenuContent(0, menu, vm, { onImportSong() }, { onBatchImport() }, { onCreatePlaylist() })) { invoke() }
    }
}

/** A song row (ScreenComposables.SongItem): cover, title and artist; a tap runs onClick. */
@Composable
fun SongItemRow(song: Song, onClick: () -> Any?) {
    Row(Modifier.fillMaxWidth().clickable { onClick() }.padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Box(Modifier.size(48.dp).clip(RoundedCornerShape(10.dp)), propagateMinConstraints = true) { SongCoverLambda(song, 0)(currentComposer, 0) }
        Column(Modifier.weight(1f).padding(horizontal = 12.dp)) {
            Text(song.title, fontWeight = FontWeight.SemiBold, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(song.artist, fontSize = 13.sp, color = MaterialTheme.colorScheme.onSurfaceVariant, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
        LocalSongMenu.current(song)
    }
}

/** A song row's end: the favourite mark (a tap unmarks it) and the song menu (songMenuItems). */
@Composable
fun SongMenu(vm: PlayerViewModel, song: Song, songToDelete: MutableState<Song?>) {
    val expanded = remember { mutableStateOf(false) }
    if (song.isFavorite) IconButton(FavoriteToggleAction(0, song, vm)::invoke) {
        Icon(Icons.Default.Favorite, vm.t("已收藏", "Favourite"), Modifier.size(18.dp), tint = Color(0xFFE53935))
    }
    IconButton({ expanded.value = true }) { Icon(Icons.Default.MoreVert, vm.t("更多", "More") + " " + song.title) }
    GlassDialog(expanded.value, { expanded.value = false }, Modifier, content = songMenuItems(vm, song, expanded, songToDelete))
}

/** The song rows' menus and the dialogs they open, around a screen's content. */
@Composable
fun SongMenus(vm: PlayerViewModel, onPickCover: () -> Any?, onPickLrc: () -> Any?, content: @Composable () -> Unit) {
    val songToDelete = remember { mutableStateOf<Song?>(null) }
    CompositionLocalProvider(LocalSongMenu provides { SongMenu(vm, it, songToDelete) }, content = content)
    SongDialogs(vm, onPickCover, onPickLrc, songToDelete)
}

/** Home's recently played section: its title over a row of the recent songs (HomeListContent kind 0). */
@Composable
fun RecentSection(vm: PlayerViewModel, onOpenPlayer: () -> Any?) {
    Text(vm.t("最近播放", "Recently Played"), Modifier.padding(top = 16.dp, bottom = 8.dp), fontSize = 18.sp, fontWeight = FontWeight.Bold)
    LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) { HomeListContent(vm, onOpenPlayer, 0)(this) }
}

/** One recent song: its cover and title; a tap plays it and opens the player. */
class RecentItemContent(private val songs: List<Song>, private val vm: PlayerViewModel, private val onOpenPlayer: () -> Any?) :
    (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = composer.compose {
        val song = songs[index]
        Column(Modifier.width(120.dp).clickable(onClick = PlaySongThenHandler(vm, song, { onOpenPlayer() }, 0))) {
            Box(Modifier.size(120.dp).clip(RoundedCornerShape(16.dp)), propagateMinConstraints = true) { SongCoverLambda(song, 1)(currentComposer, 0) }
            Text(song.title, Modifier.padding(top = 6.dp), fontWeight = FontWeight.SemiBold, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }
}

/** The content type of a lazy list's items (none). */
class ContentTypeLambda(private val items: List<*>, private val tag: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}

/** Home's list items: 11 the empty library's hint, 12 the title over the library's songs; 0 the queue's clear label. */
class PlaceholderContent(private val vm: PlayerViewModel, private val kind: Int) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = composer.compose {
        when (kind) {
            11 -> Text(vm.t("还没有歌曲，点击右上角的 + 导入", "No songs yet. Tap + to import."), Modifier.padding(vertical = 24.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant)
            12 -> Text(vm.t("全部歌曲", "All Songs"), Modifier.padding(top = 16.dp, bottom = 4.dp), fontSize = 18.sp, fontWeight = FontWeight.Bold)
            0 -> Text(vm.t("清空", "Clear"))
        }
    }
}

/**
 * The library grid (HomeNavigationBuilder tag 0). LibraryScreen hands its grid arguments through: the
 * two callbacks open a playlist or an album, the last opens the player; of the states, the first
 * holds the sort key, the second the favourites filter, the third the search field's visibility.
 */
fun LazyGridScope.libraryGridItems(
    viewModel: PlayerViewModel, onSongClick: (Song) -> Unit, onSearchChange: (String) -> Unit, itemMenuState: MutableState<Boolean>,
    itemDialogState: MutableState<Boolean>, isSearchVisible: MutableState<Boolean>, onSearchSubmit: () -> Unit,
) {
    HomeNavigationBuilder(viewModel, onSongClick, onSearchChange, isSearchVisible, itemMenuState, itemDialogState, onSearchSubmit, 0)(this)
}

/** The library's search field, below the header while search is shown. */
@Composable
fun LibrarySearchOverlay(offset: Dp, vm: PlayerViewModel, isSearchVisible: MutableState<Boolean>) {
    if (isSearchVisible.value) Box(Modifier.padding(top = offset).padding(horizontal = screenPadding())) {
        ThemedTextField(vm.searchQuery, { vm.performSearch(it) }, { Text(vm.t("搜索歌曲或歌手...", "Search songs or artists...")) })
    }
}

/** The library's import button; its menu (SettingsMenuContent kind 1) shows while overlayVisible. */
@Composable
fun LibraryActionBar(
    overlayVisible: MutableState<Boolean>, vm: PlayerViewModel, onImportSong: () -> Unit, onBatchImport: () -> Unit, onCreatePlaylist: () -> Unit,
) {
    Column(horizontalAlignment = Alignment.End) {
        GlassPill(Modifier.size(headerActionSize()), CircleShape, isSystemInDarkTheme(), onClick = { overlayVisible.value = !overlayVisible.value }) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Icon(Icons.Default.Add, vm.t("导入", "Import")) }
        }
        GlassBackdrop(overlayVisible.value, Modifier.padding(top = 8.dp)) {
            with(SettingsMenuContent(1, overlayVisible, vm, onImportSong, onBatchImport, onCreatePlaylist)) { invoke() }
        }
    }
}

/** A settings row: title, subtitle and an arrow; a tap runs onClick. */
@Composable
fun SettingsItem(title: String, subtitle: String, showArrow: Boolean, onClick: () -> Any?) {
    Row(Modifier.fillMaxWidth().clickable { onClick() }.padding(vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(title, fontWeight = FontWeight.SemiBold)
            Text(subtitle, fontSize = 13.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        if (showArrow) Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, null)
    }
}

/** A menu row with its icon (the import menu's items): IconLabelRow on a glass pressable. */
@Composable
fun GlassNavItem(title: String, icon: ImageVector, onClick: () -> Any?) = GlassPressable(Modifier.fillMaxWidth().heightIn(min = 48.dp), onClick = { onClick() }) {
    IconLabelRow(icon, MaterialTheme.colorScheme.onSurface.value.toLong(), title)(this, currentComposer, 0)
}

/** The import sheet for a picked song, the add-to-playlist dialog, the edit dialog and the delete confirmation. */
@Composable
fun SongDialogs(vm: PlayerViewModel, onPickCover: () -> Any?, onPickLrc: () -> Any?, songToDelete: MutableState<Song?>) {
    ImportSongDialog(vm, onPickCover, onPickLrc)
    // 选择歌单: a tap on a playlist adds the selected songs to it (PlaylistActionCallback 0) and closes the dialog.
    if (vm.showAddSongDialog) ThemedAlertDialog(PlayerActionHandler(vm, 26)::invoke, {}, title = vm.slot(0), text = {
        Column { vm.playlists.forEach { Text(it.name, Modifier.fillMaxWidth().clickable { PlaylistActionCallback(0, it, vm, PlayerActionHandler(vm, 7))() }.padding(vertical = 12.dp)) } }
    })
    BatchImportDialogs(vm)
    // While editing, the shared cover and LRC pickers fill the edit fields.
    LaunchedEffect(vm.tempCoverUri, vm.tempLrcUri) {
        if (vm.editingSong == null || vm.tempMusicUri != null) return@LaunchedEffect
        vm.tempCoverUri?.let { vm.editCoverUri = it; vm.tempCoverUri = null }
        vm.tempLrcUri?.let { vm.editLrcUri = it; vm.tempLrcUri = null }
    }
    if (vm.editingSong != null) {
        ThemedAlertDialog(
            onDismissRequest = vm::cancelEditSong,
            confirmButton = vm.slot(14),
            dismissButton = vm.slot(15),
            title = vm.slot(16),
            text = { EditDialogContent(vm, { onPickCover() }, { onPickLrc() }) },
        )
    }
    songToDelete.value?.let { song ->
        ThemedAlertDialog(
            onDismissRequest = { songToDelete.value = null },
            confirmButton = { currentComposer.content(PlayerActionsContent(vm, songToDelete as MutableState<Any?>, 2)) },
            dismissButton = { currentComposer.content(PlayerActionsContent(vm, songToDelete as MutableState<Any?>, 3)) },
            title = { currentComposer.content(PlayerUiContent(vm, 21)) },
            text = { currentComposer.content(PlayerActionsContent(vm, songToDelete as MutableState<Any?>, 4)) },
        )
    }
}

/**
 * A picked song is fetched and saved at once when auto-fetch is on (ImportTempMusicJob); otherwise,
 * or when that finds nothing, the manual sheet (ImportSheetContent) asks for title, artist, cover and LRC;
 * when a tagged file's fetch finds nothing or fails, a dialog over the sheet offers Retry or Manual import.
 */
@Composable
private fun ImportSongDialog(vm: PlayerViewModel, onPickCover: () -> Any?, onPickLrc: () -> Any?) {
    val uri = vm.tempMusicUri
    val title = remember(uri) { mutableStateOf("") }
    val artist = remember(uri) { mutableStateOf("") }
    val expanded = remember(uri) { mutableStateOf(false) }
    val isSaving = remember { mutableStateOf(false) }
    val showFetchError = remember { mutableStateOf(false) }
    val checked = remember(uri) { mutableStateOf(false) }
    // The auto-fetch failure dialog: its Retry and Manual import buttons (PlayerActionsContent 0/1) set these flags.
    val retrying = remember { mutableStateOf<Any?>(false) }
    val manual = remember(uri) { mutableStateOf<Any?>(false) }
    val failed = remember(uri) { mutableStateOf(false) }
    LaunchedEffect(uri) {
        SaveSongResetCoroutine(vm, isSaving)
        if (uri == null) return@LaunchedEffect
        ImportTempMusicJob(vm)
        if (vm.tempMusicUri == uri) vm.readAudioMetadata(uri).let { (t, a) ->
            title.value = t.orEmpty(); artist.value = a.orEmpty(); failed.value = vm.autoFetchMetadata && !t.isNullOrBlank() && !a.isNullOrBlank()
        }
        checked.value = true
    }
    LaunchedEffect(retrying.value) { if (retrying.value == true) { ImportTempMusicJob(vm); retrying.value = false } }
    LaunchedEffect(vm.fetchAllError, isSaving.value) { FetchErrorCheckLambda(vm, isSaving, showFetchError).invoke(this) }
    val scope = rememberCoroutineScope()
    if (uri != null && checked.value && !vm.processingImport) {
        ThemedAlertDialog(
            onDismissRequest = { if (!isSaving.value) vm.tempMusicUri = null },
            confirmButton = { currentComposer.content(ComposeSlotLambda(0, isSaving, vm, PlayerActionTask(vm, scope, title, isSaving, artist, showFetchError, 0))) },
            dismissButton = { TextButton({ vm.tempMusicUri = null; vm.tempCoverUri = null; vm.tempLrcUri = null }) { Text(vm.t("取消", "Cancel")) } },
            title = { Text(vm.t("导入歌曲", "Import Song")) },
            text = { ImportSheetContent(title, vm, artist, expanded, { onPickCover() }, { onPickLrc() }, 0)() },
        )
    }
    // Over the sheet while a tagged file is still unsaved after the automatic import (it found nothing or failed).
    if (uri != null && failed.value && !vm.processingImport && manual.value != true) {
        ThemedAlertDialog(
            onDismissRequest = { manual.value = true },
            confirmButton = { currentComposer.content(PlayerActionsContent(vm, retrying, 0)) },
            dismissButton = { currentComposer.content(PlayerActionsContent(vm, manual, 1)) },
            title = vm.slot(13),
            text = vm.slot(11),
        )
    }
    if (vm.processingImport) ThemedWindowDialog({}) { Text(vm.t("正在读取音频文件信息...", "Reading the audio file..."), Modifier.padding(24.dp)) }
    if (showFetchError.value) {
        ThemedAlertDialog(
            onDismissRequest = { showFetchError.value = false },
            confirmButton = { TextButton({ showFetchError.value = false }) { Text(vm.t("确定", "OK")) } },
            title = vm.slot(6),
            text = vm.saveSongError?.let { error -> { Text(error) } } ?: vm.slot(4),
        )
    }
}

/** An edit-song text field with its clear button. */
@Composable
fun EditItemDialog(value: String, onValueChange: (String) -> Unit, trailingIcon: @Composable () -> Unit) =
    OutlinedTextField(value, onValueChange, Modifier.fillMaxWidth(), singleLine = true, trailingIcon = trailingIcon)

/** Batch import: progress with skip and cancel, the pause for a song's title and artist, and the summary. */
@Composable
private fun BatchImportDialogs(vm: PlayerViewModel) {
    // Keyed on the file, so the callbacks d0 remembers are bound to this file's title and artist states.
    if (vm.batchImportPaused) key(vm.batchImportPendingFileName) {
        val title = remember(vm.batchImportPendingFileName) { mutableStateOf(vm.batchImportPendingFileName.orEmpty().substringBeforeLast('.')) }
        val artist = remember(vm.batchImportPendingFileName) { mutableStateOf("") }
        ThemedAlertDialog(
            onDismissRequest = {},
            // d0 4: OK, enabled by a title, hands title and artist on; d0 5: the file name and the two fields.
            confirmButton = { currentComposer.content(d0(PlayerUiContent(vm, 2), title, artist, vm.currentLanguage, 4)) },
            dismissButton = { TextButton(vm::skipBatchImport) { Text(vm.t("跳过", "Skip")) } },
            title = vm.slot(5),
            text = { currentComposer.content(d0(vm.currentLanguage, vm.batchImportPendingFileName.orEmpty(), title, artist, 5)) },
        )
    } else if (vm.batchImporting) {
        ThemedAlertDialog(
            onDismissRequest = {},
            confirmButton = { TextButton(vm::cancelBatchImport) { Text(vm.t("取消", "Cancel")) } },
            title = { Text(vm.t("批量导入", "Batch Import")) },
            text = { currentComposer.content(ProcessingProgressContent(vm.batchImportTotal, vm.batchImportProgress, vm.batchImportCurrentSong, vm.currentLanguage)) },
        )
    }
    vm.batchImportSummary?.let { summary ->
        ThemedAlertDialog(
            onDismissRequest = vm::clearBatchImportSummary,
            confirmButton = { currentComposer.content(PlayerUiContent(vm, 9)) },
            title = vm.slot(10),
            text = { Text(summary) },
        )
    }
}

/** A song row of LibraryListContent: a tap plays the song (the playback and display settings are not drawn). */
@Composable
fun LibraryListItem(
    song: Song, currentIndex: Int, playbackPosition: Long, duration: Long, viewModel: PlayerViewModel, stateHolder: MutableState<Any?>,
    showDuration: Boolean, showArtwork: Boolean, showControls: Boolean,
) = SongItemRow(song, SongActionHandler(0, song, viewModel))
