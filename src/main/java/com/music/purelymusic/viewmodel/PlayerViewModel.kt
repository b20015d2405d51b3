/*
 * Holds the player screen's state as Compose state objects and carries out what the UI asks for,
 * with settings saved to SharedPreferences and songs, albums and playlists stored through Room
 * DAOs. Most actions launch a coroutine in viewModelScope, write to the database, then call
 * refreshData or update the in-memory lists, so the UI redraws from the new state. Playback goes
 * through a PlaybackController that may replace its ExoPlayer; every replacement passes through
 * onPlayerSwapped, which moves the shared listener over and rebinds the equalizer, and exoPlayer
 * always follows the controller's current player. currentPlayingList is kept index for index with
 * the player's media items, so queue edits change both together.
 */
package com.music.purelymusic.viewmodel

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.audiofx.Equalizer
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Log
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.room.withTransaction
import com.music.purelymusic.data.AlbumEntity
import com.music.purelymusic.data.AppDatabase
import com.music.purelymusic.data.toAlbum
import com.music.purelymusic.data.toEntity
import com.music.purelymusic.data.toSongRefs
import com.music.purelymusic.model.Album
import com.music.purelymusic.model.LrcLine
import com.music.purelymusic.model.Playlist
import com.music.purelymusic.model.Song
import com.music.purelymusic.model.toEntity
import com.music.purelymusic.model.toSong
import com.music.purelymusic.playback.BoundEffect
import com.music.purelymusic.playback.EqualizerState
import com.music.purelymusic.playback.PlaybackController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.UUID

/**
 * Everything created here, such as the player, the controller and the equalizer effect, is
 * released in onCleared, and its coroutines end with viewModelScope.
 */
class PlayerViewModel(app: Application) : AndroidViewModel(app) {
    /**
     * This is the Application, not an Activity, so keeping it for the ViewModel's whole life ties
     * it to no screen.
     */
    val context: Context = app
    /**
     * One database handle, with its DAOs taken once; later queries all go through these fields.
     */
    val database = AppDatabase.getDatabase(app)
    val songDao = database.songDao()
    val playlistDao = database.playlistDao()
    val albumDao = database.albumDao()
    /**
     * copyFile writes into this same filesDir, so every file it copies is one that owns() accepts
     * and deleteFileIfUnreferenced may later remove.
     */
    val fileStore = FileStore(app.filesDir)
    private val prefs = app.getSharedPreferences("purelymusic_prefs", Context.MODE_PRIVATE)
    /**
     * A single listener instance is moved from player to player: getOrCreatePlayer and
     * performAudio add it, and onPlayerSwapped removes it from the old one.
     */
    private val listener = PlayerListener(this)
    /** The web service at the base URL setting, read once. */
    val musicApi by lazy { MusicApi.create(prefs.getString(MusicApi.BASE_URL_KEY, null) ?: MusicApi.DEFAULT_BASE_URL) }
    /**
     * Follows the controller's current player: set in getOrCreatePlayer, replaced in performAudio
     * on each swap, and null again after onCleared.
     */
    var exoPlayer: ExoPlayer? = null
    /** Owns the audible player: crossfades and Smart Mix swap it, and it runs the sleep timer. */
    var playbackController: PlaybackController? = null

    // Library, search, favourites
    var libraryList by mutableStateOf<List<Song>>(emptyList())
    /**
     * Replaced whole by updateSongState after each playback is recorded.
     */
    val recentSongs = mutableStateListOf<Song>()
    var favoriteSongs by mutableStateOf<List<Song>>(emptyList())
    /**
     * Changed in place by updatePlaylistSongs before the database write, so the UI sees the edit
     * at once.
     */
    val playlists = mutableStateListOf<Playlist>()
    var albums by mutableStateOf<List<Album>>(emptyList())
    var searchQuery by mutableStateOf("")
    var searchResults by mutableStateOf<List<Song>>(emptyList())

    // Playback
    var currentSong by mutableStateOf<Song?>(null)
    var isPlaying by mutableStateOf(false)
    /**
     * Polled from the player every 300 ms by the loop in init, and also set straight away by
     * seekTo.
     */
    var currentPosition by mutableStateOf(0L)
    /**
     * Read in updateSongState and clamped to zero, since ExoPlayer reports a negative unset value
     * while the length is still unknown.
     */
    var duration by mutableStateOf(0L)
    /**
     * Must stay aligned with the player's media item list: moveTo looks up the song at the
     * player's index here, and removals change both at the same index.
     */
    val currentPlayingList = mutableStateListOf<Song>()
    var showPlaylist by mutableStateOf(false)
    var blurredBackground by mutableStateOf<Bitmap?>(null)
    /**
     * The public setter also pushes the mode to the current player; getOrCreatePlayer applies it
     * to a newly built one.
     */
    private var _playMode by mutableStateOf(PlayMode.SEQUENTIAL)
    var playMode: PlayMode
        get() = _playMode
        set(value) { _playMode = value; exoPlayer?.let(::applyPlayMode) }

    // Lyrics and translation
    var lyricLines by mutableStateOf<List<LrcLine>>(emptyList())
    var canTranslate by mutableStateOf(false)
    var showTranslation by mutableStateOf(false)
    var translating by mutableStateOf(false)
    var translateError by mutableStateOf<String?>(null)
    var translateLogs by mutableStateOf("")

    // Single import
    var tempMusicUri by mutableStateOf<Uri?>(null)
    var tempCoverUri by mutableStateOf<Uri?>(null)
    var tempLrcUri by mutableStateOf<Uri?>(null)
    var tempPlaylistCoverUri by mutableStateOf<Uri?>(null)
    /**
     * Plain fields, not observed state; saveSong and processBatchImportSong read them when they
     * insert a song.
     */
    var tempAlbumName: String? = null
    var tempAlbumArtist: String? = null
    var saveSongError by mutableStateOf<String?>(null)
    /**
     * Read-only to callers, written only through setProcessingImport; the same pattern is used for
     * fetchAllError below.
     */
    private var _processingImport by mutableStateOf(false)
    val processingImport get() = _processingImport
    fun setProcessingImport(value: Boolean) { _processingImport = value }
    private var _fetchAllError by mutableStateOf<String?>(null)
    val fetchAllError get() = _fetchAllError
    fun setFetchAllError(value: String?) { _fetchAllError = value }

    // Batch import
    val batchImportQueue = mutableListOf<BatchImportItem>()
    var batchImporting by mutableStateOf(false)
    var batchImportPaused by mutableStateOf(false)
    var batchImportTotal by mutableStateOf(0)
    var batchImportProgress by mutableStateOf(0)
    var batchImportImported by mutableStateOf(0)
    var batchImportSkipped by mutableStateOf(0)
    var batchImportFailed by mutableStateOf(0)
    var batchImportCurrentSong by mutableStateOf<String?>(null)
    var batchImportSummary by mutableStateOf<String?>(null)
    /**
     * These three hold the item on which the import stopped; continueBatchImport reads the path
     * and URI back, and clearBatchImportPending empties all three.
     */
    var batchImportPendingFileName by mutableStateOf<String?>(null)
    var batchImportPendingMusicPath by mutableStateOf<String?>(null)
    var batchImportPendingUri by mutableStateOf<Uri?>(null)

    // Edit song, playlists
    var editingSong by mutableStateOf<Song?>(null)
    var editTitle by mutableStateOf("")
    var editArtist by mutableStateOf("")
    var editCoverUri by mutableStateOf<Uri?>(null)
    var editLrcUri by mutableStateOf<Uri?>(null)
    val selectedSongsForPlaylist = mutableStateListOf<Song>()
    var showAddSongDialog by mutableStateOf(false)
    var selectedPlaylistForAdd by mutableStateOf<Playlist?>(null)
    /**
     * Holds song ids, not Song objects; startAddingToPlaylist fills it with one id.
     */
    var selectedSongsForAdd by mutableStateOf<List<Long>>(emptyList())

    // Settings, saved in purelymusic_prefs
    private var _currentLanguage by mutableStateOf(prefs.getString("language", "zh") ?: "zh")
    var currentLanguage: String
        get() = _currentLanguage
        set(value) { _currentLanguage = value; save("language", value) }
    private var _lyricStyle by mutableStateOf(prefs.getString("lyric_style", "multi") ?: "multi")
    var lyricStyle: String
        get() = _lyricStyle
        set(value) { _lyricStyle = value; save("lyric_style", value) }
    private var _autoFetchSource by mutableStateOf(prefs.getString("auto_fetch_source", "netease") ?: "netease")
    var autoFetchSource: String
        get() = _autoFetchSource
        set(value) { _autoFetchSource = value; save("auto_fetch_source", value) }
    private var _lyricGlowEnabled by mutableStateOf(prefs.getBoolean("lyric_glow", true))
    val lyricGlowEnabled get() = _lyricGlowEnabled
    fun setLyricGlowEnabled(value: Boolean) { _lyricGlowEnabled = value; save("lyric_glow", value) }
    private var _lyricFilterEnabled by mutableStateOf(prefs.getBoolean("lyric_filter", false))
    val lyricFilterEnabled get() = _lyricFilterEnabled
    fun setLyricFilterEnabled(value: Boolean) { _lyricFilterEnabled = value; save("lyric_filter", value) }
    /**
     * The setter is private, so even internal callers change this setting only through
     * setAutoFetchMetadata, which also saves it.
     */
    internal var _autoFetchMetadata by mutableStateOf(prefs.getBoolean("auto_fetch_metadata", true))
        private set
    val autoFetchMetadata get() = _autoFetchMetadata
    fun setAutoFetchMetadata(value: Boolean) { _autoFetchMetadata = value; save("auto_fetch_metadata", value) }
    private var _autoMixEnabled by mutableStateOf(prefs.getBoolean("auto_mix", false))
    val autoMixEnabled get() = _autoMixEnabled
    /**
     * Each of the three mix settings calls syncCrossfade, so the controller takes a new value at
     * once.
     */
    fun setAutoMixEnabled(value: Boolean) { _autoMixEnabled = value; save("auto_mix", value); syncCrossfade() }
    private var _crossfadeEnabled by mutableStateOf(prefs.getBoolean("crossfade", false))
    val crossfadeEnabled get() = _crossfadeEnabled
    fun setCrossfadeEnabled(value: Boolean) { _crossfadeEnabled = value; save("crossfade", value); syncCrossfade() }
    private var _crossfadeDurationSeconds by mutableStateOf(prefs.getInt("crossfade_seconds", 3))
    val crossfadeDurationSeconds get() = _crossfadeDurationSeconds
    /**
     * Clamped before saving, so 0 is stored as 1 and 15 as 10; syncCrossfade then turns the
     * default 3 into 3000 ms.
     */
    fun setCrossfadeDurationSeconds(value: Int) { _crossfadeDurationSeconds = value.coerceIn(1, 10); save("crossfade_seconds", _crossfadeDurationSeconds); syncCrossfade() }
    private var _equalizerEnabled by mutableStateOf(prefs.getBoolean("equalizer_enabled", false))
    val equalizerEnabled get() = _equalizerEnabled
    /**
     * bindEqualizer sets the effect's enabled flag; with no player yet it returns null, and the
     * saved flag is used at the next bind.
     */
    fun setEqualizerEnabled(value: Boolean) { _equalizerEnabled = value; save("equalizer_enabled", value); bindEqualizer() }
    /**
     * Its own setter does not save; applyEqualizerPreset and setEqualizerBandLevel write it to
     * prefs themselves.
     */
    var equalizerPreset by mutableStateOf(prefs.getString("equalizer_preset", "Flat") ?: "Flat")
    var equalizerState by mutableStateOf(EqualizerState())
    /**
     * Ties an Equalizer to the audio session it was built for, so bindEqualizer can tell when the
     * session has changed.
     */
    private var boundEffect: BoundEffect? = null

    // Sleep timer
    var sleepTimerActive by mutableStateOf(false)
    var sleepTimerMinutes by mutableStateOf(0)
    var sleepTimerDisplay by mutableStateOf("")
    /**
     * The countdown loop started by startSleepTimer; the controller keeps the real deadline.
     */
    private var sleepJob: Job? = null

    /**
     * These getters are recomputed on every read, so a language change shows at the next
     * recomposition.
     */
    val textClose get() = if (currentLanguage == "zh") "关闭" else "Close"
    val textDelete get() = if (currentLanguage == "zh") "删除" else "Delete"
    val textModeSwitch get() = if (currentLanguage == "zh") "切换播放模式" else "Switch play mode"
    val textPlayMode get() = when (playMode) {
        PlayMode.SEQUENTIAL -> if (currentLanguage == "zh") "顺序播放" else "Sequential"
        PlayMode.REPEAT_ONE -> if (currentLanguage == "zh") "单曲循环" else "Repeat one"
        PlayMode.SHUFFLE -> if (currentLanguage == "zh") "随机播放" else "Shuffle"
    }

    // Kotlin callers use these accessor names; Java reaches the properties' own accessors.
    @JvmName("libraryListFn") fun getLibraryList() = libraryList
    @JvmName("playlistsFn") fun getPlaylists() = playlists
    @JvmName("albumsFn") fun getAlbums() = albums
    @JvmName("playModeFn") fun getPlayMode() = playMode
    @JvmName("currentLanguageFn") fun getCurrentLanguage() = currentLanguage
    @JvmName("textCloseFn") fun getTextClose() = textClose
    @JvmName("textDeleteFn") fun getTextDelete() = textDelete
    @JvmName("textPlayModeFn") fun getTextPlayMode() = textPlayMode
    @JvmName("setEditTitleFn") fun setEditTitle(value: String) { editTitle = value }
    @JvmName("setEditArtistFn") fun setEditArtist(value: String) { editArtist = value }
    @JvmName("setTempMusicUriFn") fun setTempMusicUri(uri: Uri?) { tempMusicUri = uri }
    @JvmName("setTempCoverUriFn") fun setTempCoverUri(uri: Uri?) { tempCoverUri = uri }
    @JvmName("setTempLrcUriFn") fun setTempLrcUri(uri: Uri?) { tempLrcUri = uri }
    @JvmName("setTempPlaylistCoverUriFn") fun setTempPlaylistCoverUri(uri: Uri?) { tempPlaylistCoverUri = uri }

    /**
     * Order matters: the player exists before refreshData runs, and each endless loop gets its own
     * launch because collect and while(true) never return while the scope is alive.
     */
    init {
        viewModelScope.launch {
            // Each new emission of the album table replaces the whole albums list.
            albumDao.getAllAlbums().collect { list -> albums = list.map { it.toAlbum() } }
        }
        getOrCreatePlayer()
        refreshData()
        viewModelScope.launch {
            // Stops only when viewModelScope is cancelled; while exoPlayer is null the last
            // position stays as it was.
            while (true) {
                exoPlayer?.let { currentPosition = it.currentPosition }
                delay(300)
            }
        }
    }

    /**
     * Boolean and Int values keep their types, and anything else is stored as its toString, so a
     * Long would be read back only as a String; apply writes in the background.
     */
    private fun save(key: String, value: Any) {
        val editor = prefs.edit()
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    // ---- Library, search, favourites ----

    private var refreshJob: Job? = null

    /** A newer refresh replaces one still running, so stale rows never land last. */
    fun refreshData() {
        // The earlier job is cancelled before the new one starts, so only the latest refresh
        // writes its results.
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch(block = RefreshDataCoroutine(this))
    }

    suspend fun refreshFavorites() {
        favoriteSongs = songDao.getFavoriteSongs().map { it.toSong() }
    }

    /**
     * A blank query clears the results without touching the database; otherwise the search is
     * either across all songs or only across favourites.
     */
    fun performSearch(query: String, favoritesOnly: Boolean = false) {
        searchQuery = query
        if (query.isBlank()) { searchResults = emptyList(); return }
        viewModelScope.launch {
            val found = if (favoritesOnly) songDao.searchFavoriteSongs(query) else songDao.searchSongs(query)
            searchResults = found.map { it.toSong() }
        }
    }

    /**
     * Always searches the whole library, never only favourites.
     */
    fun updateSearchQuery(query: String) = performSearch(query)

    fun toggleFavorite(song: Song) {
        viewModelScope.launch(block = ToggleFavorite(song, this))
    }

    /**
     * The row is deleted first, so the files' reference counts no longer include this song; each
     * file is removed only if no other song, album or playlist still points at it.
     */
    fun deleteSong(song: Song) {
        viewModelScope.launch {
            songDao.deleteSong(song.toEntity())
            if (currentPlayingList.any { it.id == song.id }) removeSongFromPlayingList(song)
            listOf(song.musicUri, song.coverUri, song.lrcPath).forEach { deleteFileIfUnreferenced(it) }
            refreshData()
        }
    }

    // ---- Playback ----

    fun getOrCreatePlayer(): ExoPlayer = exoPlayer ?: PlaybackController(context, viewModelScope) {
        ExoPlayer.Builder(context).build()
    }.let { controller ->
        playbackController = controller
        syncCrossfade()
        // The old player loses the listener and the new one gets it, plus a fresh equalizer bound
        // to its own audio session, through performAudio.
        controller.onPlayerSwapped = { old, new -> old.removeListener(listener); performAudio(this, new) }
        controller.currentPlayer
    }.also {
        exoPlayer = it
        it.addListener(listener)
        applyPlayMode(it)
        if (equalizerEnabled) applyEqualizerPreset(equalizerPreset)
    }

    /**
     * Does nothing while there is no controller; getOrCreatePlayer calls it once the controller
     * exists.
     */
    private fun syncCrossfade() = playbackController?.let {
        it.smartMix = autoMixEnabled
        it.crossfadeEnabled = crossfadeEnabled
        it.crossfadeMs = crossfadeDurationSeconds * 1000L
    }

    /**
     * SEQUENTIAL and SHUFFLE both loop the whole queue; for example, REPEAT_ONE gives
     * REPEAT_MODE_ONE with shuffle off, and SHUFFLE gives REPEAT_MODE_ALL with ExoPlayer's shuffle
     * order on.
     */
    private fun applyPlayMode(player: ExoPlayer) {
        player.repeatMode = if (playMode == PlayMode.REPEAT_ONE) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_ALL
        player.shuffleModeEnabled = playMode == PlayMode.SHUFFLE
    }

    /**
     * The media id is the song id as a string, and a null coverUri leaves the item with no
     * artwork.
     */
    private fun mediaItemOf(song: Song) = MediaItem.Builder()
        .setMediaId(song.id.toString())
        .setUri(song.musicUri)
        .setMediaMetadata(MediaMetadata.Builder().setTitle(song.title).setArtist(song.artist)
            .setArtworkUri(song.coverUri?.let(Uri::parse)).build())
        .build()

    /**
     * Reads the flag from the current player, or false when there is none.
     */
    fun syncPlaybackState() {
        isPlaying = exoPlayer?.isPlaying ?: false
    }

    /**
     * Lyrics are cleared rather than left from the last song when this one has none; the recent
     * list is reloaded only after the play time is recorded, so it includes this song.
     */
    fun updateSongState(song: Song) {
        currentSong = song
        if (song.lrcPath != null) loadLyrics(song.lrcPath) else lyricLines = emptyList()
        updateBlurBackground(song.coverUri)
        duration = (exoPlayer?.duration ?: 0L).coerceAtLeast(0L)
        viewModelScope.launch {
            songDao.recordPlayback(song.id, System.currentTimeMillis())
            val recent = songDao.getRecentSongs().map { it.toSong() }
            recentSongs.clear()
            recentSongs.addAll(recent)
        }
    }

    /** Plays [songs] as the queue from [startIndex]; shuffle plays them in a random order. */
    fun playSongs(songs: List<Song>, shuffle: Boolean = false, startIndex: Int = 0) {
        // With shuffle the list is shuffled here and playback starts at its first item, ignoring
        // startIndex; for example, A, B, C with startIndex 2 and no shuffle plays C with the queue
        // still A, B, C.
        if (songs.isEmpty()) return
        val queue = if (shuffle) songs.shuffled() else songs
        val player = getOrCreatePlayer()
        currentPlayingList.clear()
        currentPlayingList.addAll(queue)
        // The player gets the same order that currentPlayingList now holds, which keeps the two
        // lists aligned by index.
        player.setMediaItems(queue.map(::mediaItemOf), if (shuffle) 0 else startIndex, 0L)
        player.prepare()
        player.play()
        updateSongState(queue[if (shuffle) 0 else startIndex])
    }

    fun playSong(song: Song) {
        // A song already in the queue is replayed within that queue; otherwise the whole library
        // becomes the queue, and an id not found there starts at index 0.
        val queue = if (currentPlayingList.any { it.id == song.id }) currentPlayingList.toList() else libraryList
        playSongs(queue, startIndex = queue.indexOfFirst { it.id == song.id }.coerceAtLeast(0))
    }

    fun playPlaylist(playlist: Playlist, shuffle: Boolean) {
        // Ids with no matching library song are dropped and the playlist order is kept, so a
        // playlist whose songs are all gone plays nothing.
        playSongs(playlist.songIds.mapNotNull { id -> libraryList.firstOrNull { it.id == id } }, shuffle)
    }

    fun togglePlayPause() {
        val player = getOrCreatePlayer()
        when {
            player.isPlaying -> player.pause()
            // An empty player is refilled through playSong, which rebuilds the queue from
            // currentPlayingList.
            player.mediaItemCount == 0 -> currentPlayingList.firstOrNull()?.let(::playSong)
            else -> {
                // An idle player must be prepared again before play has any effect.
                if (player.playbackState == Player.STATE_IDLE) player.prepare()
                player.play()
            }
        }
    }

    private fun moveTo(index: Int) {
        // ExoPlayer gives -1 as the next or previous index when there is no item in that
        // direction, and that case is ignored here.
        if (index < 0) return
        getOrCreatePlayer().seekTo(index, 0L)
        currentPlayingList.getOrNull(index)?.let(::updateSongState)
    }

    fun playNext() = moveTo(getOrCreatePlayer().nextMediaItemIndex)

    fun playPrevious() = moveTo(getOrCreatePlayer().previousMediaItemIndex)

    fun seekTo(positionMs: Float) {
        // The position is set at once so the UI does not wait up to 300 ms for the polling loop.
        getOrCreatePlayer().seekTo(positionMs.toLong())
        currentPosition = positionMs.toLong()
    }

    fun jumpToSong(song: Song) {
        // A song not in the queue gives index -1, so nothing moves, but play is still called on
        // the current item.
        moveTo(currentPlayingList.indexOfFirst { it.id == song.id })
        getOrCreatePlayer().play()
    }

    fun removeSongFromPlayingList(song: Song) {
        val index = currentPlayingList.indexOfFirst { it.id == song.id }
        if (index < 0) return
        // The same index is removed from both lists, which keeps them aligned.
        currentPlayingList.removeAt(index)
        getOrCreatePlayer().removeMediaItem(index)
        if (currentPlayingList.isEmpty()) stopPlaybackAction()
    }

    fun clearPlayingList() {
        currentPlayingList.clear()
        getOrCreatePlayer().clearMediaItems()
        stopPlaybackAction()
    }

    /**
     * The player's current item is rebuilt from this song, while the queue entry is matched by id;
     * with no items, index 0 is not less than a count of 0 and the player is left alone.
     */
    fun updateCurrentMediaItemMetadata(song: Song) {
        val player = getOrCreatePlayer()
        val index = player.currentMediaItemIndex
        if (index < player.mediaItemCount) player.replaceMediaItem(index, mediaItemOf(song))
        currentPlayingList.indexOfFirst { it.id == song.id }.takeIf { it >= 0 }?.let { currentPlayingList[it] = song }
    }

    fun updateBlurBackground(cover: String?) {
        // A null cover clears the background, while a cover that fails to decode returns early and
        // leaves the old one.
        if (cover == null) { blurredBackground = null; return }
        viewModelScope.launch(Dispatchers.IO) {
            val bitmap = try {
                // A leading slash means a plain file path, and anything else is opened as a URI
                // through the content resolver.
                if (cover.startsWith("/")) BitmapFactory.decodeFile(cover)
                else context.contentResolver.openInputStream(Uri.parse(cover))?.use(BitmapFactory::decodeStream)
            } catch (e: Exception) { null } ?: return@launch
            // Scaling down then up with filtering gives a soft blur.
            val height = (24f * bitmap.height / bitmap.width).toInt().coerceAtLeast(1)
            // For a 1000×500 cover, height = 24·500/1000 = 12, giving 24×12 and then 240×120; a
            // very wide cover such as 1000×20 rounds to 0 and is raised to 1.
            val small = Bitmap.createScaledBitmap(bitmap, 24, height, true)
            // Compose state must be set on the main thread, so the final bitmap is handed back
            // there.
            withContext(Dispatchers.Main, SetBlurredBackground(this@PlayerViewModel, Bitmap.createScaledBitmap(small, 240, height * 10, true)))
        }
    }

    // ---- Lyrics and translation ----

    fun loadLyrics(pathOrUri: String) {
        // Runs on the IO dispatcher, since reading a file or URI blocks.
        viewModelScope.launch(Dispatchers.IO, block = LoadLyrics(this, pathOrUri))
    }

    /**
     * Each message ends with a newline, so translateLogs reads as one entry per line.
     */
    fun addLog(message: String) {
        translateLogs += message + "\n"
    }

    fun translateLyrics() {
        viewModelScope.launch(block = TranslateLyrics(this))
    }

    suspend fun translateLyricsWithRecovery() = translateChunksTask()

    // ---- Import ----

    suspend fun readAudioMetadata(uri: Uri): Pair<String?, String?> =
        withContext(Dispatchers.IO, ExtractMetadataCoroutine(this, uri))

    suspend fun fetchAllFromNetwork(title: String, artist: String): Pair<String?, String?> = fetchAllFromNetworkTask(title, artist)

    /**
     * Writes filesDir/name and overwrites any file with that name; it returns null when the
     * resolver gives no stream or the copy throws.
     */
    suspend fun copyFile(uri: Uri, name: String): String? = withContext(Dispatchers.IO) {
        try {
            val file = File(context.filesDir, name)
            context.contentResolver.openInputStream(uri)?.use { input ->
                file.outputStream().use { input.copyTo(it) }
                file.absolutePath
            }
        } catch (e: Exception) {
            Log.e("copyFile", "复制文件失败: $uri", e)
            null
        }
    }

    /**
     * Returns null when the URI cannot be queried or the cursor has no rows.
     */
    fun getDisplayName(uri: Uri): String? = try {
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { if (it.moveToFirst()) it.getString(0) else null }
    } catch (e: Exception) { null }

    /**
     * A blank album name means the song has no album; for example, name "X" with no album artist
     * and artist "A" looks up or creates the album ("X", "A").
     */
    suspend fun findOrCreateAlbumId(name: String?, albumArtist: String?, artist: String, cover: String?): String? {
        if (name.isNullOrBlank()) return null
        val owner = albumArtist ?: artist
        albumDao.getAlbumByNameAndArtist(name, owner)?.let { return it.id }
        // A new album takes the song's cover and a random UUID, so a later import with the same
        // name and owner finds it instead of adding another.
        val album = AlbumEntity(UUID.randomUUID().toString(), name, owner, cover, System.currentTimeMillis())
        albumDao.insertAlbum(album)
        return album.id
    }

    suspend fun deleteFileIfUnreferenced(path: String?) {
        if (path == null || !fileStore.owns(path)) return
        // For example, a cover used by one song and one album still counts 1 after the song row is
        // gone, so it is kept.
        val references = songDao.countPathReferences(path) + albumDao.countCoverReferences(path) + playlistDao.countCoverReferences(path)
        if (references == 0) fileStore.deleteOwnedFile(path)
    }

    /**
     * A URI that already points into filesDir is used as it is, with no second copy; any other URI
     * is copied under the given name.
     */
    private suspend fun keepOrCopy(uri: Uri?, name: String) =
        if (uri == null) null else if (fileStore.owns(uri.path)) uri.path else copyFile(uri, name)

    suspend fun saveSong(title: String, artist: String) {
        // This one timestamp names all three copies, such as mus_ plus the time, so the files of
        // one save share a suffix.
        val time = System.currentTimeMillis()
        var music: String? = null
        try {
            // A missing music URI or a failed copy both go to the catch block below, as an
            // exception with a message.
            music = copyFile(tempMusicUri ?: throw IllegalStateException("no music file"), "mus_$time")
                ?: throw IllegalStateException("copy failed")
            val cover = keepOrCopy(tempCoverUri, "cov_$time.jpg")
            val lrc = keepOrCopy(tempLrcUri, "lrc_$time.lrc")
            addImportedSongAction(tempAlbumName, tempAlbumArtist, artist, cover, music, title, lrc)
            resetTempStateAction()
        } catch (e: Exception) {
            // Only the music copy is removed on failure, and the error message is set before the
            // exception goes on to the caller.
            music?.let(fileStore::deleteOwnedFile)
            setSaveSongErrorAction(if (currentLanguage == "zh") "保存歌曲失败: ${e.message}" else "Failed to save the song: ${e.message}")
            throw e
        }
    }

    fun clearSaveSongError() = setSaveSongErrorAction(null)

    fun importSong(uri: Uri) { tempMusicUri = uri }

    /**
     * An empty selection starts nothing and leaves the earlier counters as they were.
     */
    fun importSongs(uris: List<Uri>) { if (uris.isNotEmpty()) batchImportSongs(uris) }

    fun setCoverImage(uri: Uri) { tempCoverUri = uri }

    fun importLyrics(uri: Uri) { tempLrcUri = uri }

    fun setBackgroundImage(uri: Uri) { tempPlaylistCoverUri = uri }

    // ---- Batch import ----

    fun batchImportSongs(uris: List<Uri>) {
        batchImportQueue.clear()
        // Each item keeps its position in the original selection, even after items ahead of it are
        // removed from the queue.
        batchImportQueue.addAll(uris.mapIndexed { i, uri -> BatchImportItem(uri, i) })
        batchImportTotal = uris.size
        batchImportProgress = 0
        batchImportImported = 0
        batchImportSkipped = 0
        batchImportFailed = 0
        batchImportSummary = null
        batchImportPaused = false
        // All counters are reset and the paused state is cleared before processing starts, so the
        // totals count this batch alone.
        batchImporting = true
        processBatchImportQueue()
    }

    fun processBatchImportQueue() {
        viewModelScope.launch { batchImportContinuation() }
    }

    suspend fun processBatchImportSong(title: String, artist: String, musicPath: String, index: Int) {
        // A failed network fetch only means no cover or lyrics; the import of the song goes ahead.
        val (cover, lrc) = try { fetchAllFromNetwork(title, artist) } catch (e: Exception) { Pair(null, null) }
        try {
            database.withTransaction { insertImportedSongSuspend(tempAlbumName, tempAlbumArtist, artist, cover, musicPath, lrc, title) }
        } catch (e: Exception) {
            // If the insert fails, the copied music and any fetched files are deleted, but only
            // those inside filesDir, and the error is passed on.
            listOfNotNull(musicPath, cover, lrc).forEach { fileStore.deleteOwnedFile(it) }
            throw e
        }
    }

    fun continueBatchImport(title: String, artist: String) {
        // Picks up the stopped item from the pending fields with the title and artist the user
        // gave.
        viewModelScope.launch { batchImportSongTask(title, artist, batchImportPendingMusicPath, batchImportPendingUri) }
    }

    private fun clearBatchImportPending() {
        batchImportPaused = false
        batchImportPendingUri = null
        batchImportPendingFileName = null
        batchImportPendingMusicPath = null
    }

    fun skipBatchImport() {
        // The queue head is dropped if there is one, but skipped is counted either way.
        if (batchImportQueue.isNotEmpty()) batchImportQueue.removeAt(0)
        batchImportSkipped++
        clearBatchImportPending()
        processBatchImportQueue()
    }

    /**
     * The queued items are dropped and the library is refreshed to show what was imported before
     * the cancel.
     */
    fun cancelBatchImport() {
        batchImportQueue.clear()
        clearBatchImportPending()
        batchImporting = false
        batchImportCurrentSong = null
        refreshData()
    }

    fun clearBatchImportSummary() { batchImportSummary = null }

    // ---- Edit song ----

    fun startEditSong(song: Song) {
        editingSong = song
        editTitle = song.title
        editArtist = song.artist
        editCoverUri = song.coverUri?.let(Uri::parse)
        // A plain absolute path parses to a URI with no scheme, whose path is the original file
        // path.
        editLrcUri = song.lrcPath?.let(Uri::parse)
    }

    fun startEditingSong(song: Song) = startEditSong(song)

    fun saveEditedSong() {
        // With no song being edited, nothing happens.
        editingSong?.let { viewModelScope.launch { saveSongEditsAction(it) } }
    }

    fun cancelEditSong() {
        editingSong = null
        editTitle = ""
        editArtist = ""
        editCoverUri = null
        editLrcUri = null
    }

    // ---- Playlists and albums ----

    fun createPlaylist(name: String, songs: List<Song>) {
        // The songs are stored in selectedSongsForPlaylist before createPlaylistAction is
        // launched.
        selectedSongsForPlaylist.clear()
        selectedSongsForPlaylist.addAll(songs)
        viewModelScope.launch { createPlaylistAction(name) }
    }

    fun deletePlaylist(playlist: Playlist) {
        viewModelScope.launch { deletePlaylistAction(playlist) }
    }

    fun addSongsToPlaylist(playlistId: String, ids: List<Long>) {
        // The new ids are appended and duplicates dropped, keeping first positions; for example,
        // [1, 2] plus [2, 3] gives [1, 2, 3], and an unknown playlist id does nothing.
        playlists.firstOrNull { it.id == playlistId }?.let { updatePlaylistSongs(playlistId, (it.songIds + ids).distinct()) }
    }

    fun updatePlaylistSongs(playlistId: String, ids: List<Long>) {
        val index = playlists.indexOfFirst { it.id == playlistId }
        if (index < 0) return
        // The copy gets a fresh updatedAt and goes into the in-memory list before the database
        // upsert runs.
        val updated = playlists[index].copy(songIds = ids, updatedAt = System.currentTimeMillis())
        playlists[index] = updated
        viewModelScope.launch { playlistDao.upsertPlaylist(updated.toEntity(), updated.toSongRefs()) }
    }

    fun startAddingToPlaylist(song: Song) {
        selectedSongsForAdd = listOf(song.id)
        showAddSongDialog = true
    }

    suspend fun renameAlbum(albumId: String, newName: String): Boolean = renameAlbumTask(albumId, newName)

    fun deleteAlbum(album: Album) {
        viewModelScope.launch { deleteAlbumAction(album) }
    }

    // ---- Equalizer ----

    private fun bindEqualizer(): Equalizer? {
        val player = exoPlayer ?: return null
        // The bound effect is reused only while the player's audio session id matches; a swapped
        // player has a new session, so a new Equalizer is made and the old one is released.
        val bound = boundEffect?.takeIf { it.sessionId == player.audioSessionId }
            ?: BoundEffect(Equalizer(0, player.audioSessionId), player.audioSessionId, equalizerState).also {
                boundEffect?.effect?.release()
                boundEffect = it
            }
        // The enabled flag and the state read back are applied on every bind, whether the effect
        // is new or reused.
        bound.effect.enabled = equalizerEnabled
        readEqualizerState(bound.effect)
        return bound.effect
    }

    private fun readEqualizerState(eq: Equalizer) {
        val bands = 0 until eq.numberOfBands
        // Android's Equalizer reports band levels in millibels and centre frequencies in
        // milliHertz, and EqualizerState gets them as they are.
        equalizerState = EqualizerState(bands.map { eq.getBandLevel(it.toShort()) }, bands.map { eq.getCenterFreq(it.toShort()) },
            eq.bandLevelRange.let { it[0] to it[1] }, equalizerPreset)
    }

    fun applyEqualizerPreset(name: String) {
        equalizerPreset = name
        save("equalizer_preset", name)
        val eq = bindEqualizer() ?: return
        // An unknown name, such as "Custom", sets no levels, but the name is still saved and
        // shown.
        val gains = EQUALIZER_PRESETS[name]
        val bands = eq.numberOfBands.toInt()
        // Gains are in dB, so ×100 gives millibels; a band maps to gain index band·size/bands, so
        // with 10 bands and 5 gains band 3 takes gains[1], and with 5 bands the mapping is one to
        // one.
        if (gains != null) for (band in 0 until bands) eq.setBandLevel(band.toShort(), (gains[band * gains.size / bands] * 100).toShort())
        readEqualizerState(eq)
    }

    fun setEqualizerBandLevel(band: Int, level: Short) {
        val eq = bindEqualizer() ?: return
        eq.setBandLevel(band.toShort(), level)
        // Any manual band change marks the preset as "Custom", which applyEqualizerPreset treats
        // as having no gains.
        equalizerPreset = "Custom"
        save("equalizer_preset", equalizerPreset)
        readEqualizerState(eq)
    }

    // ---- Sleep timer ----

    fun startSleepTimer(minutes: Int) {
        cancelSleepTimer()
        // Zero or negative minutes only cancel the running timer.
        if (minutes <= 0) return
        sleepTimerMinutes = minutes
        sleepTimerActive = true
        getOrCreatePlayer()
        val controller = playbackController ?: return
        // The controller pauses playback at the end; this loop shows the countdown.
        controller.startSleepTimer(minutes * 60_000L)
        sleepJob = viewModelScope.launch {
            while (true) {
                // Rounds the remaining milliseconds up to whole seconds: 61,500 ms gives 62 s,
                // shown as "01:02".
                val left = (controller.remainingSleepMs() + 999) / 1000
                if (left <= 0) break
                sleepTimerDisplay = "%02d:%02d".format(left / 60, left % 60)
                delay(1000)
            }
            // This cancels the job it runs in, but the rest of cancelSleepTimer does not suspend,
            // so the flags and display are still cleared.
            cancelSleepTimer()
        }
    }

    fun cancelSleepTimer() {
        sleepJob?.cancel()
        sleepJob = null
        playbackController?.cancelSleepTimer()
        sleepTimerActive = false
        sleepTimerDisplay = ""
    }

    override fun onCleared() {
        // The effect, the fade and then the player are released, and exoPlayer is set to null so
        // nothing uses the released player.
        boundEffect?.effect?.release()
        playbackController?.resetFade()
        exoPlayer?.release()
        exoPlayer = null
    }

    companion object {
        /** Band gains in dB, spread over however many bands the device has. */
        val EQUALIZER_PRESETS = mapOf(
            "Flat" to listOf(0, 0, 0, 0, 0),
            "Pop" to listOf(-1, 2, 4, 2, -1),
            "Rock" to listOf(4, 2, -1, 2, 4),
            "Jazz" to listOf(3, 1, -1, 1, 3),
            "Classical" to listOf(4, 2, 0, 2, 3),
            "Bass" to listOf(6, 4, 0, 0, 0),
        )

        @JvmStatic fun applyToggle(vm: PlayerViewModel, enabled: Boolean) = vm.setAutoMixEnabled(enabled)

        /**
         * Used by onPlayerSwapped, with the listener already taken off the old player, and it
         * rebinds the equalizer to the new player's session.
         */
        @JvmStatic fun performAudio(vm: PlayerViewModel, player: ExoPlayer) {
            vm.exoPlayer = player
            player.addListener(vm.listener)
            vm.bindEqualizer()
        }

        /**
         * Replaces the equalizer state as a whole, without touching any bound effect or saved
         * setting.
         */
        @JvmStatic fun applyEqualizerState(vm: PlayerViewModel, state: EqualizerState) { vm.equalizerState = state }

        @JvmStatic fun currentLanguage(vm: PlayerViewModel): Any {
            vm.currentLanguage = "zh"
            return Unit
        }
    }
}
