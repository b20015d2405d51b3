package com.music.purelymusic.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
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
import coil.compose.AsyncImage
import com.music.purelymusic.model.Song
import com.music.purelymusic.viewmodel.PlayerViewModel

// Home and Library bodies (AlbumHeader.PlayerScreen / LibraryScreen) and the song import, edit and delete dialogs.

private fun PlayerViewModel.t(zh: String, en: String) = if (currentLanguage == "zh") zh else en

/** A dialog slot drawn by PlayerUiContent's case [index] (titles, texts, buttons). */
private fun PlayerViewModel.slot(index: Int): @Composable () -> Unit = { currentComposer.content(PlayerUiContent(this, index)) }

/** The delete request of the library's song rows. */
val LocalSongToDelete = compositionLocalOf { mutableStateOf<Song?>(null) }

/** Title row with the import menu: import song, batch import, create playlist. */
@Composable
private fun ScreenHeader(vm: PlayerViewModel, title: String, onImportSong: () -> Any?, onBatchImport: () -> Any?, onCreatePlaylist: () -> Any?) {
    val menu = remember { mutableStateOf<Any?>(false) }
    Row(Modifier.fillMaxWidth().padding(vertical = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(title, Modifier.weight(1f).semantics { heading() }, fontSize = 28.sp, fontWeight = FontWeight.ExtraBold)
        Box {
            IconButton({ menu.value = true }) { Icon(Icons.Default.Add, vm.t("导入", "Import")) }
            MenuDialog(menu.value == true, { menu.value = false }) {
                listOf(vm.t("导入歌曲", "Import Song") to onImportSong, vm.t("批量导入", "Batch Import") to onBatchImport,
                    vm.t("创建播放列表", "Create Playlist") to onCreatePlaylist).forEachIndexed { i, (label, action) ->
                    DropdownMenuItem({ Text(label) }, DismissDialogAction({ action(); Unit }, menu, i + 1)::invoke)
                }
            }
        }
    }
}

/** A song row: a tap plays it from [queue] and opens the player; the menu favourites, edits or deletes it. */
@Composable
fun SongRow(vm: PlayerViewModel, song: Song, queue: List<Song>, onOpenPlayer: () -> Any?, songToDelete: MutableState<Song?>) {
    val expanded = remember { mutableStateOf<Any?>(false) }
    Row(
        Modifier.fillMaxWidth().clickable { vm.playSongs(queue, startIndex = queue.indexOf(song).coerceAtLeast(0)); onOpenPlayer() }
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val cover = Modifier.size(48.dp).clip(RoundedCornerShape(10.dp))
        if (song.coverUri != null) AsyncImage(song.coverUri, null, cover, contentScale = ContentScale.Crop)
        else Box(cover.background(MaterialTheme.colorScheme.surfaceVariant))
        Column(Modifier.weight(1f).padding(horizontal = 12.dp)) {
            Text(song.title, fontWeight = FontWeight.SemiBold, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(song.artist, fontSize = 13.sp, color = MaterialTheme.colorScheme.onSurfaceVariant, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
        if (song.isFavorite) Icon(Icons.Default.Favorite, vm.t("已收藏", "Favourite"), Modifier.size(18.dp), tint = Color(0xFFE53935))
        Box {
            IconButton({ expanded.value = true }) { Icon(Icons.Default.MoreVert, vm.t("更多", "More") + " " + song.title) }
            MenuDialog(expanded.value == true, { expanded.value = false }) {
                val fav = if (song.isFavorite) vm.t("取消收藏", "Unfavourite") else vm.t("收藏", "Favourite")
                DropdownMenuItem({ Text(fav) }, SongActionCallback(vm, song, expanded, 0)::invoke)
                DropdownMenuItem({ Text(vm.t("编辑", "Edit")) }, SongActionCallback(vm, song, expanded, 1)::invoke)
                DropdownMenuItem({ Text(vm.textDelete) }, { songToDelete.value = song; expanded.value = false })
            }
        }
    }
}

/** Home: recently played, then the whole library. */
@Composable
fun HomeContent(
    vm: PlayerViewModel, onOpenPlayer: () -> Any?, onImportSong: () -> Any?, onBatchImport: () -> Any?,
    onPickCover: () -> Any?, onPickLrc: () -> Any?, onCreatePlaylist: () -> Any?,
) {
    val songToDelete = remember { mutableStateOf<Song?>(null) }
    Column(Modifier.fillMaxSize().statusBarsPadding().padding(horizontal = 20.dp)) {
        ScreenHeader(vm, vm.t("主页", "Home"), onImportSong, onBatchImport, onCreatePlaylist)
        LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(bottom = 120.dp)) {
            val recent = vm.recentSongs.toList()
            if (recent.isNotEmpty()) {
                item { SectionTitle(vm.t("最近播放", "Recently Played")) }
                items(recent, key = { "r" + it.id }) { SongRow(vm, it, recent, onOpenPlayer, songToDelete) }
            }
            item { SectionTitle(vm.t("全部歌曲", "All Songs")) }
            val songs = vm.libraryList
            if (songs.isEmpty()) item { EmptyText(vm.t("还没有歌曲，点击右上角的 + 导入", "No songs yet. Tap + to import.")) }
            items(songs, key = { it.id }) { SongRow(vm, it, songs, onOpenPlayer, songToDelete) }
        }
    }
    SongDialogs(vm, onPickCover, onPickLrc, songToDelete)
}

/** Library: search, the playlists and albums rows, and the sorted, filterable songs (HomeNavigationBuilder tag 0). */
@Composable
fun LibraryContent(
    vm: PlayerViewModel, bottomPadding: Float, onImportSong: () -> Any?, onBatchImport: () -> Any?, onPickCover: () -> Any?,
    onCreatePlaylist: () -> Any?, onOpenPlaylist: (Any?) -> Unit, onOpenAlbum: (Any?) -> Unit, onOpenPlayer: () -> Any?, onPickLrc: () -> Any?,
) {
    val sortMenu = remember { mutableStateOf<Any?>(false) }
    val sortKey = remember { mutableStateOf<Any?>("recent") }
    val favoritesOnly = remember { mutableStateOf<Any?>(false) }
    val songToDelete = remember { mutableStateOf<Song?>(null) }
    Column(Modifier.fillMaxSize().statusBarsPadding().padding(horizontal = 20.dp)) {
        ScreenHeader(vm, vm.t("资料库", "Library"), onImportSong, onBatchImport, onCreatePlaylist)
        ThemedTextField(vm.searchQuery, { vm.performSearch(it, favoritesOnly.value == true) }, { Text(vm.t("搜索歌曲或歌手...", "Search songs or artists...")) })
        val grid = remember(vm) { HomeNavigationBuilder(vm, onOpenPlaylist, onOpenAlbum, sortMenu, sortKey, favoritesOnly, onOpenPlayer, 0) }
        CompositionLocalProvider(LocalSongToDelete provides songToDelete) {
            LazyVerticalGrid(GridCells.Fixed(1), contentPadding = PaddingValues(top = 8.dp, bottom = bottomPadding.dp)) {
                grid(this)
            }
        }
    }
    // A changed filter re-runs the search on the favourites or the whole library.
    LaunchedEffect(favoritesOnly.value) { if (vm.searchQuery.isNotBlank()) vm.performSearch(vm.searchQuery, favoritesOnly.value == true) }
    SongDialogs(vm, onPickCover, onPickLrc, songToDelete)
}

@Composable
private fun SectionTitle(text: String) = Text(text, Modifier.padding(top = 16.dp, bottom = 4.dp), fontSize = 18.sp, fontWeight = FontWeight.Bold)

@Composable
private fun EmptyText(text: String) = Text(text, Modifier.padding(vertical = 24.dp), color = MaterialTheme.colorScheme.onSurfaceVariant)

/** The import sheet for a picked song, the edit dialog and the delete confirmation. */
@Composable
fun SongDialogs(vm: PlayerViewModel, onPickCover: () -> Any?, onPickLrc: () -> Any?, songToDelete: MutableState<Song?>) {
    ImportSongDialog(vm, onPickCover, onPickLrc)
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
            confirmButton = { TextButton({ vm.deleteSong(song); songToDelete.value = null }) { Text(vm.textDelete, color = MaterialTheme.colorScheme.error) } },
            dismissButton = { TextButton({ songToDelete.value = null }) { Text(vm.t("取消", "Cancel")) } },
            title = { Text(vm.t("确认删除", "Confirm Delete")) },
            text = { Text(vm.t("确定要删除「${song.title}」吗？此操作不可撤销。", "Delete «${song.title}»? This cannot be undone.")) },
        )
    }
}

/**
 * A picked song is fetched and saved at once when auto-fetch is on (ImportTempMusicJob); otherwise,
 * or when that finds nothing, the manual sheet (ImportSheetContent) asks for title, artist, cover and LRC.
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
    LaunchedEffect(uri) {
        SaveSongResetCoroutine(vm, isSaving)
        if (uri == null) return@LaunchedEffect
        ImportTempMusicJob(vm)
        if (vm.tempMusicUri == uri) vm.readAudioMetadata(uri).let { (t, a) -> title.value = t.orEmpty(); artist.value = a.orEmpty() }
        checked.value = true
    }
    LaunchedEffect(vm.fetchAllError, isSaving.value) { FetchErrorCheckLambda(vm, isSaving, showFetchError).invoke(this) }
    val scope = rememberCoroutineScope()
    if (uri != null && checked.value && !vm.processingImport) {
        ThemedAlertDialog(
            onDismissRequest = { if (!isSaving.value) vm.tempMusicUri = null },
            confirmButton = {
                TextButton(PlayerActionTask(vm, scope, title, isSaving, artist, showFetchError, 0)::invoke, enabled = !isSaving.value) {
                    Text(if (isSaving.value) vm.t("保存中...", "Saving...") else vm.t("保存", "Save"))
                }
            },
            dismissButton = { TextButton({ vm.tempMusicUri = null; vm.tempCoverUri = null; vm.tempLrcUri = null }) { Text(vm.t("取消", "Cancel")) } },
            title = { Text(vm.t("导入歌曲", "Import Song")) },
            text = { ImportSheetContent(title, vm, artist, expanded, { onPickCover() }, { onPickLrc() }, 0)() },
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

/** A menu in a dialog window over the screen (a popup menu does not settle under Robolectric). */
@Composable
fun MenuDialog(visible: Boolean, onDismissRequest: () -> Unit, content: @Composable ColumnScope.() -> Unit) {
    if (visible) ThemedWindowDialog(onDismissRequest) { GlassBackdrop(true, content = content) }
}

/** Batch import: progress with skip and cancel, the pause for a song's title and artist, and the summary. */
@Composable
private fun BatchImportDialogs(vm: PlayerViewModel) {
    if (vm.batchImportPaused) {
        val title = remember(vm.batchImportPendingFileName) { mutableStateOf(vm.batchImportPendingFileName.orEmpty().substringBeforeLast('.')) }
        val artist = remember(vm.batchImportPendingFileName) { mutableStateOf("") }
        ThemedAlertDialog(
            onDismissRequest = {},
            confirmButton = { TextButton({ PlayerUiContent(vm, 2)(title.value, artist.value) }, enabled = title.value.isNotBlank()) { Text(vm.t("继续", "Continue")) } },
            dismissButton = { TextButton(vm::skipBatchImport) { Text(vm.t("跳过", "Skip")) } },
            title = vm.slot(5),
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    Text(vm.t("文件: ", "File: ") + vm.batchImportPendingFileName.orEmpty())
                    ThemedTextField(title.value, { title.value = it }, vm.slot(19))
                    ThemedTextField(artist.value, { artist.value = it }, vm.slot(20))
                }
            },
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
            confirmButton = { TextButton(vm::clearBatchImportSummary) { Text(vm.t("确定", "OK")) } },
            title = vm.slot(10),
            text = { Text(summary) },
        )
    }
}
