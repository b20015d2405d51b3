/*
 * Screens and player pieces of the UI, each a function that takes an explicit Composer and changed
 * value and wraps its body in composer.compose. The route screens (home, library, create playlist,
 * playlist and album detail, song picker, player) read PlayerViewModel state and pass user actions
 * either to the view model or to the callbacks they were given. The player route stacks
 * ScreenHeader, ScreenBody and ScreenFooter, then draws the queue, sleep-timer and log sheets over
 * them. Private helpers (EditorScaffold, MoreMenu, PlayerSheet, CollectionCard, label, time) are
 * shared by several screens. Screen state sits in remembered MutableStates, several typed Any? and
 * read back through the Boolean helpers at the end.
 */
package com.music.purelymusic.ui

import androidx.compose.foundation.clickable
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.List
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Slider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.pathIcon
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.content
import androidx.compose.runtime.key
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.statusBars
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Close
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import dev.chrisbanes.haze.HazeState
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.LaunchedEffect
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

    /**
     * Only an exact "zh" picks the Chinese text; every other language value, including an unset
     * one, gets English. zh() below works the other way and picks Chinese for everything except
     * "en".
     */
    private fun label(viewModel: PlayerViewModel, zh: String, en: String) = if (viewModel.currentLanguage == "zh") zh else en

    /** Home route: the title with the import menu over the home list (HomeListContent). */
    @JvmStatic
    fun PlayerScreen(
        viewModel: PlayerViewModel, onBack: () -> Any?, onOpenQueue: () -> Any?, onOpenLyrics: () -> Any?,
        onShareTrack: () -> Any?, onTrackMore: () -> Any?, onDismiss: () -> Any?, composer: Composer, changed: Int,
    ) = composer.compose {
        // onBack opens the player, the next two import a song or a batch, then the cover and LRC pickers and create playlist.
        SongMenus(viewModel, onShareTrack, onTrackMore) {
            // The status-bar padding keeps the header below the system bar, and the 20 dp
            // horizontal padding applies to both the header and the list.
            Column(Modifier.fillMaxSize().statusBarsPadding().padding(horizontal = 20.dp)) {
                // HomeHeader gets three of the route's callbacks unchanged, so which action each
                // one starts is set by the caller of PlayerScreen.
                HomeHeader(viewModel, onOpenQueue, onOpenLyrics, onDismiss)
                // Keyed on the lists so the list content, which reads them, is rebuilt when they change.
                key(viewModel.libraryList, viewModel.recentSongs.toList()) {
                    // HomeListContent(viewModel, onBack, 1) returns a LazyListScope block, which
                    // is run here on the list's own scope. The 120 dp bottom padding leaves empty
                    // space after the last row so it can still be scrolled clear.
                    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(bottom = 120.dp)) { HomeListContent(viewModel, onBack, 1)(this) }
                }
            }
        }
    }

    /** Library route: LibraryScreen with the library grid (HomeNavigationBuilder tag 0). */
    @Suppress("UNCHECKED_CAST")
    fun LibraryScreen(
        viewModel: PlayerViewModel, videoHeight: Float, onOpenQueue: () -> Any?, onOpenLyrics: () -> Any?,
        onShareTrack: () -> Any?, onTrackMore: () -> Any?, onOpenAlbum: (Any?) -> Unit, onOpenArtist: (Any?) -> Unit,
        onRepeatMode: () -> Any?, onTimerMode: () -> Any?, composer: Composer, changed: Int,
    ) = composer.compose {
        // videoHeight is the bottom padding; then import song, batch import, cover, create playlist, open a playlist,
        // open an album, open the player, LRC.
        val headerHeight = remember { mutableIntStateOf(0) }
        // The search, sort, favourites and import-menu flags are remembered here and handed down
        // as MutableStates, so LibraryScreen reads and writes these same objects and they survive
        // its recompositions. headerHeight starts at 0 until a height is stored in it.
        val searchVisible = remember { mutableStateOf(false) }
        val sortKey = remember { mutableStateOf<Any?>("recent") }
        val favoritesOnly = remember { mutableStateOf(false) }
        val importMenu = remember { mutableStateOf(false) }
        // Keyed on the playlists and albums so their rows, which read them, are rebuilt when they change.
        SongMenus(viewModel, onShareTrack, onTimerMode) { key(viewModel.playlists.toList(), viewModel.albums) {
            // headerHeight holds pixels and is turned into Dp with the current density. For
            // example, 300 px at density 2.5 gives 120 dp, and the initial 0 gives 0 dp. Each of
            // the three wrapped callbacks drops the Any? result of the route callback it calls.
            com.music.purelymusic.ui.LibraryScreen(
                WindowInsets.statusBars.asPaddingValues(), remember { HazeState() }, viewModel, videoHeight.dp, onOpenAlbum, onOpenArtist,
                { onRepeatMode() }, headerHeight, searchVisible, sortKey as MutableState<Boolean>, favoritesOnly,
                with(LocalDensity.current) { headerHeight.intValue.toDp() }, importMenu, { onOpenQueue() }, { onOpenLyrics() }, { onTrackMore() },
            )
        } }
    }

    /** create_playlist route. */
    fun HomeScreen(
        viewModel: PlayerViewModel, onMoreClick: () -> Any?, onOpenHomeOptions: () -> Any?,
        onOpenLastSession: () -> Any?, composer: Composer, changed: Int,
    ) = composer.compose {
        // onMoreClick picks the cover (L5), the other two go back.
        val zh = viewModel.currentLanguage == "zh"
        // The new playlist's name. It starts empty and is kept only while this route stays in
        // composition.
        val name = remember { mutableStateOf("") }
        // The view model owns the selection, so the order songs were picked in, not their place in
        // the library, decides the numbers shown on the rows.
        val selected = viewModel.selectedSongsForPlaylist
        // The back arrow runs onOpenHomeOptions. The confirm actions are built from the name as it
        // is at this composition, so typing into the field rebuilds them with the new text.
        EditorScaffold(label(viewModel, "新建歌单", "Create Playlist"), zh, { onOpenHomeOptions() }, playlistEditorTopBarActions(viewModel, name.value, { onOpenLastSession() }, selected)) {
            item {
                Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                    // A tap on the cover runs onMoreClick, the same as the "Choose cover" button
                    // below it. A null tempPlaylistCoverUri is passed on to AsyncCover as null.
                    AsyncCover(viewModel.tempPlaylistCoverUri?.toString(), Modifier.size(72.dp).clip(RoundedCornerShape(12.dp)).clickable { onMoreClick() })
                    Column(Modifier.padding(start = 16.dp)) {
                        ThemedTextField(name.value, { name.value = it }, { Text(if (zh) "歌单名称" else "Playlist name") })
                        TextButton({ onMoreClick() }) { Text(if (zh) "选择封面" else "Choose cover") }
                    }
                }
            }
            // Read inside the list content, so the rows follow the library as it loads.
            items(viewModel.libraryList, key = { it.id }) { song ->
                val index = selected.indexOfFirst { it.id == song.id }
                // indexOfFirst gives -1 for a song that is not selected, and then no number is
                // shown. If the song is the second one picked, index is 1 and its badge shows 2.
                // The song id is the list key, so two library songs with the same id would break
                // the list, since LazyColumn keys must be unique.
                SelectableSongItem(song, index >= 0, if (index >= 0) index + 1 else null, AddToPlaylistAction(index >= 0, viewModel, song), currentComposer, 0)
            }
        }
    }

    /** Title bar with back and confirm, over a list. */
    @Composable
    private fun EditorScaffold(
        title: String, zh: Boolean, onBack: () -> Unit, actions: @Composable RowScope.() -> Unit, content: LazyListScope.() -> Unit,
    ) {
        // Shared editor layout: a title row, then a list that fills the rest of the height. The
        // title's weight of 1 pushes the actions to the end of the row.
        Column(Modifier.fillMaxSize().statusBarsPadding()) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, if (zh) "返回" else "Back") }
                Text(title, Modifier.weight(1f).semantics { heading() }, fontSize = 22.sp, fontWeight = FontWeight.Bold)
                actions()
            }
            // The 100 dp bottom padding leaves space after the last row. content runs in the
            // LazyColumn's scope, so the caller adds its items there.
            LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(bottom = 100.dp), content = content)
        }
    }

    /** equalizer route. */
    @JvmStatic
    fun SettingsScreen(viewModel: PlayerViewModel, onDismiss: () -> Any?, composer: Composer, changed: Int) =
        composer.compose { EqualizerScreen(viewModel) { onDismiss() } }

    /** settings route. */
    @JvmStatic
    fun StatsScreen(viewModel: PlayerViewModel, onDismiss: () -> Any?, composer: Composer, changed: Int) =
        composer.compose { SettingsPage(viewModel) { onDismiss() } }

    /** Playlist detail (PlaylistPaddingContent); the menu deletes the playlist. */
    fun PlaylistDetailScreen(
        playlist: Playlist, viewModel: PlayerViewModel, onDismiss: () -> Any?, onOpenQueue: () -> Any?,
        composer: Composer, changed: Int, onAddSongs: () -> Any? = {},
    ) = composer.compose {
        val zh = viewModel.currentLanguage == "zh"
        // This is rebuilt only when the playlist's ids or the library list change. It follows
        // songIds order, keeps repeated ids, and drops ids that match no library song. For
        // example, ids [3, 9, 3] with no song 9 give the songs [3, 3].
        val songs = remember(playlist.songIds, viewModel.libraryList) {
            mutableStateOf(playlist.songIds.mapNotNull { id -> viewModel.libraryList.firstOrNull { it.id == id } })
        }
        val showMenu = remember { mutableStateOf(false) }
        val playlistToDelete = remember { mutableStateOf<Playlist?>(null) }
        // The add-songs card marks this playlist for adding: that opens the edit_playlist picker.
        LaunchedEffect(viewModel.selectedPlaylistForAdd) {
            // The effect restarts whenever selectedPlaylistForAdd changes, and it acts only when
            // that value equals this playlist. It runs PlayerActionHandler 26 first and then
            // onAddSongs.
            if (viewModel.selectedPlaylistForAdd == playlist) { PlayerActionHandler(viewModel, 26)(); onAddSongs() }
        }
        Box(Modifier.fillMaxSize()) {
            // The song count is taken from the same filtered list that is passed in as songs. The
            // remembered null and 0f states are created once for this screen and kept across
            // recompositions.
            PlaylistPaddingContent(
                PaddingValues(), remember { HazeState() }, playlist, rememberLazyListState(), viewModel, songs.value.size, { onOpenQueue() },
                { onDismiss() }, songs, remember { mutableStateOf(null) }, remember { mutableStateOf(null) },
                remember { mutableFloatStateOf(0f) }, remember { mutableFloatStateOf(0f) }
            )
            // The menu is drawn inside MoreMenu's box, so it is anchored at the top end.
            // playlistMenuItems receives playlistToDelete and showMenu so that a menu item can
            // close the menu and open the delete dialog below.
            MoreMenu(zh, { showMenu.value = true }) { GlassDialog(showMenu.value, { showMenu.value = false }, Modifier, content = playlistMenuItems(viewModel, playlist, playlistToDelete, showMenu)) }
        }
        // Confirming clears the dialog state first, then deletes the playlist, then leaves the
        // screen with onDismiss. Cancelling, or dismissing from outside, only clears the state.
        playlistToDelete.value?.let { target ->
            ThemedAlertDialog(
                onDismissRequest = { playlistToDelete.value = null },
                confirmButton = {
                    TextButton({ playlistToDelete.value = null; viewModel.deletePlaylist(target); onDismiss() }) { Text(if (zh) "删除" else "Delete") }
                },
                dismissButton = { TextButton({ playlistToDelete.value = null }) { Text(if (zh) "取消" else "Cancel") } },
                title = { Text(if (zh) "删除歌单" else "Delete Playlist") },
                text = { Text(if (zh) "确定删除“${target.name}”？" else "Delete \"${target.name}\"?") }
            )
        }
    }

    /** The more button at the top end of a detail screen, and its menu. */
    @Composable
    private fun BoxScope.MoreMenu(zh: Boolean, onOpen: () -> Unit, menu: @Composable () -> Unit) {
        // The menu button is aligned to the top end of the parent Box and kept below the status
        // bar. It comes after the content in the Box, so it is drawn on top of it.
        Box(Modifier.align(Alignment.TopEnd).statusBarsPadding().padding(top = 12.dp, end = 8.dp)) {
            IconButton(onOpen) { Icon(Icons.Default.MoreVert, if (zh) "更多" else "More") }
            menu()
        }
    }

    /** Album detail (AlbumHeaderContent); the menu (AlbumMenuContent) renames or deletes the album. */
    @Suppress("UNCHECKED_CAST")
    fun AlbumDetailScreen(
        album: Album, viewModel: PlayerViewModel, onDismiss: () -> Any?, onOpenQueue: () -> Any?,
        composer: Composer, changed: Int,
    ) = composer.compose {
        val zh = viewModel.currentLanguage == "zh"
        // Not remembered: the library is filtered again on every recomposition, so the list always
        // matches the current library.
        val songs = viewModel.libraryList.filter { it.albumId == album.id }
        // These states are typed Any? and read back through == comparisons or casts to Boolean,
        // String and Album. Whatever is stored in them must keep to those types.
        val showMenu = remember { mutableStateOf<Any?>(false) }
        val editedName = remember { mutableStateOf<Any?>("") }
        val renameError = remember { mutableStateOf<Any?>(false) }
        val isRenaming = remember { mutableStateOf<Any?>(false) }
        val albumToRename = remember { mutableStateOf<Any?>(null) }
        val albumToDelete = remember { mutableStateOf<Any?>(null) }
        // Coroutines started from this scope are cancelled when the screen leaves composition, and
        // that includes a rename still running.
        val scope = rememberCoroutineScope()
        Box(Modifier.fillMaxSize()) {
            AlbumHeaderContent(album, remember { HazeState() }, PaddingValues(), zh, songs.size, songs, viewModel, { onOpenQueue() }, { onDismiss() })()
            MoreMenu(zh, { showMenu.value = true }) {
                // showMenu holds Any?, so it is compared with true instead of being read as a
                // Boolean.
                GlassDialog(showMenu.value == true, { showMenu.value = false }) {
                    // AlbumMenuContent gets the rename and delete states, so choosing an action
                    // fills albumToRename or albumToDelete. That opens one of the dialogs below.
                    currentComposer.content(AlbumMenuContent(viewModel, album, editedName, renameError, albumToRename, showMenu, albumToDelete), this)
                }
            }
        }
        (albumToRename.value as Album?)?.let { target ->
            ThemedAlertDialog(
                onDismissRequest = { albumToRename.value = null },
                confirmButton = {
                    TextButton(enabled = isRenaming.value == false && (editedName.value as String).isNotBlank(), onClick = {
                        isRenaming.value = true
                        val rename = RenameAlbumSuspendLambda(
                            viewModel, target, editedName as MutableState<String>, isRenaming as MutableState<Boolean>,
                            albumToRename as MutableState<Album?>, renameError as MutableState<Boolean>
                        )
                        scope.launch { rename(this) }
                    }) { Text(if (zh) "确定" else "OK") }
                },
                dismissButton = { currentComposer.content(RenameDialogContent(albumToRename, renameError, isRenaming, viewModel, 0)) },
                title = { Text(if (zh) "重命名专辑" else "Rename Album") },
                text = { currentComposer.content(RenameDialogContent(viewModel, editedName, renameError, isRenaming)) }
            )
        }
        (albumToDelete.value as Album?)?.let { target ->
            ThemedAlertDialog(
                onDismissRequest = { albumToDelete.value = null },
                confirmButton = {
                    TextButton({ albumToDelete.value = null; viewModel.deleteAlbum(target); onDismiss() }) { Text(if (zh) "删除" else "Delete") }
                },
                dismissButton = { currentComposer.content(RenameDialogContent(albumToDelete, renameError, isRenaming, viewModel, 1)) },
                title = { Text(if (zh) "删除专辑" else "Delete Album") },
                text = { Text(if (zh) "专辑和其中的歌曲将被删除。" else "The album and its songs will be deleted.") }
            )
        }
    }

    /** Plays an album's songs in order or shuffled, then runs onDone (PlaylistActionLambda). */
    @JvmStatic
    fun playSongs(songs: List<Song>, viewModel: PlayerViewModel, album: Album, onDone: () -> Any?, shuffle: Boolean) {
        // The album argument is not read here. Only the songs and the shuffle flag reach the view
        // model.
        viewModel.playSongs(songs, shuffle)
        // onDone runs right after playSongs returns, whether the playlist was shuffled or not.
        onDone()
    }

    /** edit_playlist route. */
    fun PlaylistSongPickerScreen(
        currentRouteName: String, viewModel: PlayerViewModel, onDismiss: () -> Any?, composer: Composer, changed: Int,
    ) = composer.compose {
        // currentRouteName is the playlist id; the picked ids are added in picking order.
        val zh = viewModel.currentLanguage == "zh"
        // Song ids in the order they were picked. This list is handed to SearchContentLambda,
        // which adds to it and removes from it.
        val picked = remember { mutableStateOf<List<Long>>(emptyList()) }
        // Keyed on the library so the list content, which reads it, is rebuilt when it changes.
        key(viewModel.libraryList) { EditorScaffold(label(viewModel, "添加歌曲", "Add Songs"), zh, { onDismiss() }, {
            // Confirm is disabled while nothing is picked. When pressed, it adds the ids to the
            // playlist named by currentRouteName and then closes the screen.
            IconButton({ viewModel.addSongsToPlaylist(currentRouteName, picked.value); onDismiss() }, enabled = picked.value.isNotEmpty()) { ConfirmActionIcon() }
        }) { SearchContentLambda(viewModel, picked as MutableState<Any?>, 1)(this) } }
    }

    /** player route: blurred cover, top section, lyrics, controls; queue, sleep-timer and log sheets; a swipe down goes back. */
    fun PlaylistsScreen(
        viewModel: PlayerViewModel, onDismiss: () -> Any?, onSettingsClick: () -> Any?, composer: Composer, changed: Int,
    ) = composer.compose {
        // Each sheet has its own flag, so the sleep and log sheets open and close independently.
        // sleepSheet holds Any? and is compared with true.
        val sleepSheet = remember { mutableStateOf<Any?>(false) }
        val showLogs = remember { mutableStateOf(false) }
        // The background is set before the gesture detector, so the swipe-back gesture covers the
        // whole screen, including over the cover.
        Box(Modifier.fillMaxSize().background(Color(0xFF16161C)).pointerInput(Unit) { awaitEachGesture(swipeBackGesture { onDismiss() }) }) {
            // The blurred cover, or a dark fill while there is none.
            ButtonContentRenderer(8)(viewModel.blurredBackground, currentComposer, 0)
            // A 35% black scrim goes over the blurred cover so the white text on top stays
            // readable.
            Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.35f)))
            // These two lambdas only set the flags, and the sheets further down in this Box react
            // to them.
            val openLogs = { showLogs.value = true }
            val openSleep = { sleepSheet.value = true }
            // ScreenContentLambda 0/1/2: header, body and footer.
            Column(Modifier.fillMaxSize().statusBarsPadding().padding(horizontal = 16.dp)) {
                // Header row: the header content takes all the width left over, and the settings
                // button stays at the end.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // ScreenContentLambda tag 0 is the header. It gets openLogs as its third
                    // argument, so the log button only sets showLogs.
                    Box(Modifier.weight(1f)) { currentComposer.content(ScreenContentLambda(viewModel, onDismiss, openLogs, 0, 0)) }
                    IconButton({ onSettingsClick() }) { currentComposer.content(PlayerUiContent(viewModel, 28)) }
                }
                // The body has a weight of 1, so it takes whatever height the header and footer
                // leave.
                Box(Modifier.weight(1f)) { currentComposer.content(ScreenContentLambda(viewModel, onDismiss, openSleep, 0, 1)) }
                // Here openSleep comes before onDismiss, the reverse of the header and body calls,
                // matching ScreenFooter's order of onSleepTimer and then onBack.
                currentComposer.content(ScreenContentLambda(viewModel, openSleep, onDismiss, 0, 2))
            }
            // Children later in a Box are drawn over the earlier ones, so the queue, sleep and log
            // sheets all cover the player. The queue uses the view model's showPlaylist flag,
            // while the other two use local flags.
            if (viewModel.showPlaylist) PlayerPanel(viewModel, PlayerActionHandler(viewModel, 20), currentComposer, 0)
            if (sleepSheet.value == true) SleepTimerSheet(viewModel, sleepSheet)
            // The log page is the three-argument PlayerScreen overload below, not the home route.
            // Its back arrow only hides the log page.
            if (showLogs.value) PlayerScreen(viewModel, { showLogs.value = false }, currentComposer, 0)
        }
    }

    /** The player's header: back (onBack) and, when there are translation logs, the log button (onShowLogs). */
    @JvmStatic
    fun ScreenHeader(viewModel: PlayerViewModel, onBack: () -> Any?, onShowLogs: () -> Any?, composer: Composer, changed: Int) = composer.compose {
        // Back on the left, and the optional log button pushed to the right by the spacer.
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton({ onBack() }) { Icon(Icons.Filled.KeyboardArrowDown, label(viewModel, "返回", "Back"), tint = Color.White) }
            Spacer(Modifier.weight(1f))
            // The log button appears only when translateLogs has visible text; an empty or
            // whitespace-only log hides it.
            if (viewModel.translateLogs.isNotBlank()) IconButton({ onShowLogs() }) {
                Icon(Icons.Filled.Info, label(viewModel, "翻译日志", "Translation Logs"), tint = Color.White)
            }
        }
    }

    /** The player's body: top section, lyrics and controls. */
    @JvmStatic
    fun ScreenBody(viewModel: PlayerViewModel, onBack: () -> Any?, onAction: () -> Any?, composer: Composer, changed: Int) = composer.compose {
        // The lyrics box has a weight of 1, so the top section and the controls keep their natural
        // height and the lyrics fill the space between them. onBack and onAction are not used in
        // this body.
        Column(Modifier.fillMaxSize()) {
            PlayerSectionTop(viewModel, Modifier, currentComposer, 0)
            Box(Modifier.weight(1f)) { AlbumHeaderContent(viewModel, currentComposer, 0) }
            PlayerSectionBottom(viewModel, Modifier, currentComposer, 0)
        }
    }

    /** The player's foot: the sleep-timer button (onSleepTimer) with the countdown while it runs. */
    @JvmStatic
    fun ScreenFooter(viewModel: PlayerViewModel, onSleepTimer: () -> Any?, onBack: () -> Any?, composer: Composer, changed: Int) = composer.compose {
        // The sleep-timer button is centred across the full width, with 16 dp below it.
        Box(Modifier.fillMaxWidth(), Alignment.Center) {
            TextButton({ onSleepTimer() }, Modifier.padding(bottom = 16.dp)) {
                // While the timer runs, the button shows viewModel.sleepTimerDisplay instead of
                // the fixed label, so the text follows that value on each recomposition.
                Text(if (viewModel.sleepTimerActive) viewModel.sleepTimerDisplay else label(viewModel, "定时关闭", "Sleep Timer"), color = Color.White)
            }
        }
    }

    /** The player's top section: the cover (fading in on a song change), title, artist and the favourite button. */
    @JvmStatic
    fun PlayerSectionTop(viewModel: PlayerViewModel, modifier: Modifier, composer: Composer, changed: Int) = composer.compose {
        // A null song is handled below by empty texts, a null cover and a not-favourite button.
        val song = viewModel.currentSong
        // This counter exists so that a song change can be turned into a new key for the appear
        // animation.
        val trigger = remember { mutableIntStateOf(0) }
        // The effect restarts when the song id changes, including a change to or from null, and
        // runs the block built from trigger.
        LaunchedEffect(song?.id, block = animationTriggerIncrementJob(trigger))
        // Keyed on trigger's value: each change creates a new Animatable starting at 0, which is
        // what makes the cover appear again.
        val appear = remember(trigger.intValue) { Animatable(0f) }
        // Keyed on the Animatable itself, so the effect starts again for each new instance and
        // animates it from 0 to 1 over 400 ms.
        LaunchedEffect(appear) { appear.animateTo(1f, tween(400)) }
        // The title column has a weight of 1, which keeps the cover at the start and the favourite
        // button at the end.
        Row(modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            // The second value passed to graphicsLayerBlock goes from 0.9 to 1.0 as appear rises;
            // at appear 0.5 it is 0.95. The third value is appear itself.
            AsyncCover(
                song?.coverUri,
                Modifier.size(64.dp).graphicsLayer(graphicsLayerBlock(0f, 0.9f + 0.1f * appear.value, appear.value)).clip(RoundedCornerShape(12.dp))
            )
            Column(Modifier.weight(1f).padding(horizontal = 12.dp)) {
                // A long title is cut to one line with an ellipsis. The artist line below only
                // keeps to one line.
                Text(song?.title ?: "", color = Color.White, fontSize = 22.sp, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
                Text(song?.artist ?: "", color = Color.White.copy(alpha = 0.7f), maxLines = 1)
            }
            // A missing song counts as not favourite.
            val favorite = song?.isFavorite == true
            // The content description is set through semantics and follows the favourite state.
            // FavoriteToggleAction is built again on each recomposition from the current song.
            IconButton(FavoriteToggleAction(0, song, viewModel)::invoke, Modifier.semantics {
                contentDescription = if (favorite) label(viewModel, "取消收藏", "Unfavorite") else label(viewModel, "收藏", "Favorite")
            }) { currentComposer.content(IconContentLambda(2, favorite)) }
        }
    }

    /** The lyrics: SongListBoxContent over the current line, with the user-scroll states LyricsAutoScroll reads. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun AlbumHeaderContent(viewModel: PlayerViewModel, composer: Composer, changed: Int) = composer.compose {
        // The list state is remembered here and shared with both collectors, so they follow this
        // same list.
        val listState = rememberLazyListState()
        // userScrolling and scrolling are Any? states cast to MutableState<Boolean>, so only
        // Booleans may be stored in them.
        val userScrolling = remember { mutableStateOf<Any?>(false) }
        val scrolling = remember { mutableStateOf<Any?>(false) }
        // Both effects are keyed on listState, so each collector starts once and keeps running
        // while the lyrics stay composed.
        LaunchedEffect(listState) { ScrollingStateCollector(listState, userScrolling as MutableState<Boolean>) }
        LaunchedEffect(listState) { ScrollInProgressCollector(listState, scrolling as MutableState<Boolean>) }
        val lines = viewModel.lyricLines
        // This is the last line whose time is not after the current position. For lines at 0, 5000
        // and 9000 ms and a position of 7000, it gives 1. It gives -1 before the first line or
        // when there are no lyrics. With lines in ascending time order, that last line is the one
        // being sung.
        val current = lines.indexOfLast { it.time <= viewModel.currentPosition }
        BoxWithConstraints(Modifier.fillMaxSize()) {
            // SongListBoxContent runs in this BoxWithConstraints scope, so it can read the
            // available size. The current index, line list, states and lyric settings are all
            // passed in.
            currentComposer.content(
                SongListBoxContent(
                    LocalDensity.current, current, lines, listState, viewModel.canTranslate, viewModel.lyricStyle, viewModel.lyricGlowEnabled,
                    viewModel.lyricFilterEnabled, viewModel.showTranslation, viewModel, viewModel.translateError, userScrolling, scrolling,
                    viewModel.translating,
                ),
                this
            )
        }
    }

    /** The player's controls: progress, play mode, previous, play/pause, next and the queue. */
    @JvmStatic
    fun PlayerSectionBottom(viewModel: PlayerViewModel, modifier: Modifier, composer: Composer, changed: Int) = composer.compose {
        // A duration of 0 or less is raised to 1, so the slider range is at least 0 to 1 and never
        // empty.
        val duration = viewModel.duration.coerceAtLeast(1L)
        Column(modifier) {
            // The position is clamped into the range: 150000 with a duration of 120000 is shown as
            // 120000, and a negative position as 0. Each change of the slider is passed straight
            // to seekTo as a Float.
            Slider(viewModel.currentPosition.coerceIn(0L, duration).toFloat(), { viewModel.seekTo(it) }, valueRange = 0f..duration.toFloat())
            Row {
                // The left label shows the unclamped position and the right one the raw duration,
                // so a duration of 0 shows 0:00 even though the slider uses 1.
                Text(time(viewModel.currentPosition), color = Color.White, fontSize = 12.sp)
                Spacer(Modifier.weight(1f))
                Text(time(viewModel.duration), color = Color.White, fontSize = 12.sp)
            }
            // SpaceBetween spreads the five buttons evenly across the width, centred vertically.
            Row(Modifier.fillMaxWidth(), Arrangement.SpaceBetween, Alignment.CenterVertically) {
                IconButton(PlayerActionHandler(viewModel, 16)::invoke) { currentComposer.content(PlayerUiContent(viewModel, 29)) }
                IconButton(PlayerActionHandler(viewModel, 17)::invoke) { Icon(previousIcon, label(viewModel, "上一首", "Previous"), tint = Color.White) }
                // The play/pause button is 72 dp. Its content description follows isPlaying, and
                // IconContentLambda 1 draws the matching icon.
                IconButton(PlayerActionHandler(viewModel, 18)::invoke, Modifier.size(72.dp).semantics {
                    contentDescription = if (viewModel.isPlaying) label(viewModel, "暂停", "Pause") else label(viewModel, "播放", "Play")
                }) { currentComposer.content(IconContentLambda(1, viewModel.isPlaying)) }
                IconButton(PlayerActionHandler(viewModel, 19)::invoke) { Icon(nextIcon, label(viewModel, "下一首", "Next"), tint = Color.White) }
                IconButton(PlayerActionHandler(viewModel, 15)::invoke) { Icon(Icons.Filled.List, label(viewModel, "播放列表", "Queue"), tint = Color.White) }
            }
        }
    }

    /**
     * Minutes and zero-padded seconds, with minutes not wrapped at an hour. For example, 125000 ms
     * gives 2:05 and 3725000 ms gives 62:05.
     */
    private fun time(ms: Long) = "%d:%02d".format(ms / 60000, ms / 1000 % 60)
    /**
     * The previous and next icons are built once from these path strings when AlbumHeader is first
     * used, and then shared.
     */
    private val previousIcon = pathIcon("Filled.SkipPrevious", "M6,6h2v12H6zM9.5,12l8.5,6V6z")
    private val nextIcon = pathIcon("Filled.SkipNext", "M6,18l8.5,-6L6,6v12zM16,6v12h2V6h-2z")

    /** A sheet over the player: a scrim that closes it, a title row with actions and a close button. */
    @Composable
    private fun PlayerSheet(viewModel: PlayerViewModel, title: String, onClose: () -> Unit, actions: @Composable () -> Unit = {}, content: @Composable () -> Unit) =
        Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.45f)).clickable(onClick = onClose), Alignment.BottomCenter) {
            // The sheet has rounded top corners only. Its empty clickable takes taps inside the
            // sheet, so they do not reach the scrim behind it, which would close the sheet.
            Column(Modifier.fillMaxWidth().background(Color(0xFF22222A), RoundedCornerShape(24.dp, 24.dp)).clickable {}.padding(16.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The title takes the free width, so the actions and the close button sit at
                    // the end of the row.
                    Text(title, Modifier.weight(1f), Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                    actions()
                    // The close button calls onClose, the same as a tap on the scrim.
                    IconButton(onClose) { currentComposer.content(PlayerDialogContent(viewModel, 1, 0)) }
                }
                // The caller's content goes below the title row, inside the same padding.
                content()
            }
        }

    /** The queue sheet: a tap jumps to the song (SongActionHandler 1), the bin removes it (2); clear (ScreenSectionLambda 0) empties the queue. */
    @JvmStatic
    fun PlayerPanel(viewModel: PlayerViewModel, onDismiss: () -> Any?, composer: Composer, changed: Int) = composer.compose {
        // The sheet's close action is the onDismiss given to PlayerPanel. The clear action is
        // built from PlayerActionHandler 14.
        PlayerSheet(viewModel, label(viewModel, "播放列表", "Queue"), { onDismiss() }, {
            currentComposer.content(ScreenSectionLambda(PlayerActionHandler(viewModel, 14), viewModel))
        }) {
            // A fixed 360 dp height keeps the sheet the same size whatever the queue length;
            // longer queues scroll inside it.
            LazyColumn(Modifier.height(360.dp)) {
                // A snapshot of the queue, with no item keys, so rows are tracked by position. If
                // the same song appears twice in the queue, both rows are highlighted.
                items(viewModel.currentPlayingList.toList()) { song ->
                    Row(Modifier.fillMaxWidth().clickable(onClick = SongActionHandler(1, song, viewModel)), verticalAlignment = Alignment.CenterVertically) {
                        val playing = song.id == viewModel.currentSong?.id
                        // The playing song is found by comparing ids and is shown in light blue;
                        // all other rows are white.
                        Text(song.title, Modifier.weight(1f), if (playing) Color(0xFF4FC3F7) else Color.White, maxLines = 1)
                        // The delete button's description joins the localised delete text and the
                        // song title, so each row's button has its own description.
                        IconButton(SongActionHandler(2, song, viewModel)) { Icon(Icons.Filled.Delete, viewModel.textDelete + " " + song.title, tint = Color.White) }
                    }
                }
            }
        }
    }

    /** The translation log page. */
    @JvmStatic
    fun PlayerScreen(viewModel: PlayerViewModel, onBack: () -> Any?, composer: Composer, changed: Int) = composer.compose {
        // A full-screen page on the theme's surface colour, below the status bar.
        Column(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surface).statusBarsPadding().padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton({ onBack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, label(viewModel, "返回", "Back")) }
                // PlayerDialogContent 4 fills the rest of the title row after the back arrow.
                currentComposer.content(PlayerDialogContent(viewModel, 4, 0))
            }
            // The whole log is one Text that scrolls vertically; the scroll state is remembered
            // for as long as this page is open.
            Text(viewModel.translateLogs, Modifier.verticalScroll(rememberScrollState()), fontSize = 13.sp)
        }
    }

    /** A progress bar of fraction, drawn while enabled. */
    @JvmStatic
    fun ProgressIndicator(enabled: Boolean, fraction: Float, composer: Composer, changed: Int) = composer.compose {
        // The progress is passed as a lambda, so the fraction is read when the bar is drawn. When
        // enabled is false, nothing is drawn and no space is taken.
        if (enabled) LinearProgressIndicator({ fraction }, Modifier.fillMaxWidth().height(2.dp), color = Color.White.copy(alpha = 0.8f))
    }

    /** A song row in the playlist song picker (TrackRowLambda restarts it): SongItemContent, a tap runs onRemove. */
    @JvmStatic
    fun SelectableSongItem(
        song: Song, isSelected: Boolean, selectionIndex: Int?, onRemove: () -> Any?, composer: Composer, changed: Int,
    ) = composer.compose { Box(Modifier.fillMaxWidth().clickable { onRemove() }) { SongItemContent(isSelected, song, selectionIndex)() } }

    /** A title row with a back arrow (TitleLambda restarts it): the settings and equalizer pages' title. */
    @JvmStatic
    fun TitleBar(title: String, viewModel: PlayerViewModel, onBack: () -> Any?, composer: Composer, changed: Int) = composer.compose {
        // The back arrow comes first, then the title, marked as a heading for accessibility.
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton({ onBack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, label(viewModel, "返回", "Back")) }
            Text(title, Modifier.semantics { heading() }, fontSize = 24.sp, fontWeight = FontWeight.Bold)
        }
    }

    /** A song's header (SongDetailLambda restarts it): back, title and artist (the title highlighted while playing), more. */
    @JvmStatic
    fun SongDetail(song: Song, isPlaying: Boolean, onBack: () -> Any?, onMore: () -> Any?, viewModel: PlayerViewModel, composer: Composer, changed: Int) =
        composer.compose {
            // The text column has a weight of 1, so long text leaves room for the back and more
            // buttons; each line is cut to one line.
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                IconButton({ onBack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, label(viewModel, "返回", "Back")) }
                Column(Modifier.weight(1f)) {
                    // While the song plays, the title uses the theme's primary colour. Otherwise
                    // Color.Unspecified leaves the text's default colour.
                    Text(song.title, color = if (isPlaying) MaterialTheme.colorScheme.primary else Color.Unspecified, fontWeight = FontWeight.Bold, maxLines = 1)
                    Text(song.artist, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 13.sp, maxLines = 1)
                }
                IconButton({ onMore() }) { Icon(Icons.Filled.MoreVert, label(viewModel, "更多", "More")) }
            }
        }

    /** DraggablePlaylistSongItem with the elevation in dp (SongItemLambda restarts it). */
    @JvmStatic
    fun DraggablePlaylistSongItem(
        song: Song, index: Int, isDragging: Boolean, scale: Float, elevation: Float, offsetY: Float, onHeightMeasured: (Float) -> Unit,
        onDragStart: () -> Unit, onDrag: (Float) -> Unit, onDragEnd: () -> Unit, onClick: () -> Unit, composer: Composer, changed: Int,
    ) = composer.compose {
        // The elevation comes in as a Float and is turned into Dp here; every other argument is
        // passed on unchanged.
        com.music.purelymusic.ui.DraggablePlaylistSongItem(song, index, isDragging, scale, elevation.dp, offsetY, onHeightMeasured, onDragStart, onDrag, onDragEnd, onClick)
    }

    /** The art of the first and second introduction pages (ConfigurableLambda 0/1 restart them). */
    @JvmStatic
    fun IndicatorIcon(isDark: Boolean, isCurrent: Boolean, size: Float, composer: Composer, changed: Int) =
        composer.compose { IntroductionArt(Icons.Filled.PlayArrow, isDark, isCurrent, size) }

    /**
     * The same as IndicatorIcon, but with the star icon.
     */
    @JvmStatic
    fun IndicatorLabel(isDark: Boolean, isCurrent: Boolean, size: Float, composer: Composer, changed: Int) =
        composer.compose { IntroductionArt(Icons.Filled.Star, isDark, isCurrent, size) }

    /** A playlist card in the library's playlists row; a tap opens it. */
    @JvmStatic fun PlaylistItem(playlist: Playlist, viewModel: PlayerViewModel, onClick: () -> Any?, composer: Composer, changed: Int) =
        composer.compose { CollectionCard(playlist.coverUri, playlist.name, onClick) }

    /** An album card in the library's albums row; a tap opens it. */
    @JvmStatic fun AlbumItem(album: Album, viewModel: PlayerViewModel, onClick: () -> Any?, composer: Composer, changed: Int) =
        composer.compose { CollectionCard(album.coverUri, album.name, onClick) }

    /**
     * Playlist and album cards share this one layout: a 120 dp wide column whose whole area is
     * clickable.
     */
    @Composable
    private fun CollectionCard(cover: String?, name: String, onClick: () -> Any?) {
        Column(Modifier.width(120.dp).clickable { onClick() }) {
            // The cover is a 120 dp square with 16 dp rounded corners; a null cover is passed on
            // to AsyncCover as null.
            AsyncCover(cover, Modifier.size(120.dp).clip(RoundedCornerShape(16.dp)))
            // A long name is cut to one line with an ellipsis, so every card keeps the same
            // height.
            Text(name, Modifier.padding(top = 6.dp), fontWeight = FontWeight.SemiBold, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }

    /** The mini player: the current song on a glass bar; a tap opens the player. */
    @JvmStatic
    fun ShowTranslateLogs(viewModel: PlayerViewModel, onClick: () -> Any?, composer: Composer, changed: Int) =
        composer.compose {
            // With no current song, both text lines are empty but the bar is still drawn.
            val song = viewModel.currentSong
            GlassHazeSurface(
                modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth().height(64.dp).clickable { onClick() },
                shape = RoundedCornerShape(20.dp)
            ) {
                // The text is aligned to the start of the bar and centred vertically; the progress
                // bar sits along the bottom edge.
                Column(Modifier.align(Alignment.CenterStart).padding(horizontal = 20.dp)) {
                    Text(song?.title ?: "", fontWeight = FontWeight.SemiBold, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    Text(
                        song?.artist ?: "", color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 13.sp,
                        maxLines = 1, overflow = TextOverflow.Ellipsis
                    )
                }
                Box(Modifier.align(Alignment.BottomCenter).padding(horizontal = 20.dp)) {
                    // The bar is drawn only when the duration is positive. The fraction divides by
                    // a duration of at least 1, so 30000 of 120000 ms gives 0.25.
                    ProgressIndicator(viewModel.duration > 0, viewModel.currentPosition / viewModel.duration.coerceAtLeast(1L).toFloat(), currentComposer, 0)
                }
            }
        }

    /** A header (not identified): its title. */
    fun Header(title: Any?, modifier: Modifier, composer: Composer, changed: Int) =
        composer.compose { Text(title?.toString() ?: "", modifier, fontSize = 28.sp, fontWeight = FontWeight.Bold) }

    /** A song row; a tap plays it. */
    fun SongRow(song: Song, onPlay: () -> Any?, composer: Composer, changed: Int) = composer.compose { SongItemRow(song, onPlay) }

    /** The header's action icon (not identified: a more icon) and the IconButton that shows it. */
    @JvmField val actionIcon: @Composable () -> Unit = { Icon(Icons.Filled.MoreVert, null) }

    /**
     * The button ignores the Any? result of onClick and shows actionIcon.
     */
    @JvmStatic
    fun ActionButton(onClick: () -> Any?, composer: Composer, changed: Int) = composer.compose { IconButton({ onClick() }) { actionIcon() } }

    /** Settings rows (PlayerScreenLambda2 5-7). */
    @JvmStatic
    fun SettingsSwitchItem(title: String, subtitle: String?, checked: Boolean, onCheckedChange: (Boolean) -> Unit, composer: Composer, changed: Int) =
        composer.compose { com.music.purelymusic.ui.SettingsSwitchItem(title, subtitle, checked, onCheckedChange) }

    /**
     * Passes every argument on unchanged to the SettingsSliderItem of the same package.
     */
    fun SettingsSliderItem(
        title: String, subtitle: String?, value: Int, valueText: String, enabled: Boolean, onValueChange: (Float) -> Unit,
        valueRange: ClosedFloatingPointRange<Float>, steps: Int, composer: Composer, changed: Int,
    ) = composer.compose { com.music.purelymusic.ui.SettingsSliderItem(title, subtitle, value, valueText, enabled, onValueChange, valueRange, steps) }

    /**
     * Bit 4 of default decides isDestructive: with default 0 the caller's value is used; with
     * default 4, 4 and 4 is not 0, so false is passed.
     */
    fun SettingsClickItem(
        title: String, subtitle: String?, isDestructive: Boolean, showArrow: Boolean, onClick: () -> Unit, composer: Composer, changed: Int, default: Int,
    ) = composer.compose { com.music.purelymusic.ui.SettingsClickItem(title, subtitle, default and 4 == 0 && isDestructive, showArrow, onClick) }

    /** The search field's leading icon. */
    @JvmField val searchIcon: @Composable () -> Unit = { Icon(Icons.Default.Search, null) }

    /**
     * Each of these reads a state as a Boolean and throws if its value is null or of another type.
     */
    @JvmStatic fun isSaving(state: MutableState<*>) = state.value as Boolean
    @JvmStatic fun isUpdating(state: MutableState<*>) = state.value as Boolean
    @JvmStatic fun isPrimaryBusy(state: MutableState<*>) = state.value as Boolean
    @JvmStatic fun isSecondaryBusy(state: MutableState<*>) = state.value as Boolean
    @JvmStatic fun isFavoritesFilter(state: MutableState<*>) = state.value as Boolean

    /**
     * Each of these setters stores a Boolean in an Any? state, which the readers above can then
     * read back.
     */
    @JvmStatic fun setExpanded(state: MutableState<Any?>, value: Boolean) { state.value = value }
    @JvmStatic fun setFlag(state: MutableState<Any?>, value: Boolean) { state.value = value }
    @JvmStatic fun setShowState(state: MutableState<Any?>, value: Boolean) { state.value = value }
    @JvmStatic fun setOtherState(state: MutableState<Any?>, value: Boolean) { state.value = value }
    @JvmStatic fun setAltShowState(state: MutableState<Any?>, value: Boolean) { state.value = value }
    @JvmStatic fun setAltOtherState(state: MutableState<Any?>, value: Boolean) { state.value = value }
    /**
     * The language comes from the saved preference, with "zh" when none is stored. Null
     * preferences also give true, because null is not "en".
     */
    private fun zh() = util.AppPreferences.preferences?.getString("language", "zh") != "en"

    /** The add-songs panel's close icon (ComposeLambdaDispatcher 1) and dismiss label (it captures nothing, so the language is the saved setting). */
    @JvmField val D = androidx.compose.runtime.internal.composableLambdaInstance(-1_276_842_512, false, ComposeLambdaDispatcher(1))
    /**
     * This label has no view model, so it follows the saved language through zh() and not
     * viewModel.currentLanguage.
     */
    @JvmField val E: @Composable RowScope.() -> Unit = { Text(if (zh()) "取消" else "Cancel") }

    /**
     * The `in Boolean` type lets these setters write into a MutableState of Boolean or of any
     * supertype, such as Any?.
     */
    @JvmStatic fun setLoading(state: MutableState<in Boolean>, value: Boolean) { state.value = value }
    @JvmStatic fun setProcessing(state: MutableState<in Boolean>, value: Boolean) { state.value = value }
}
