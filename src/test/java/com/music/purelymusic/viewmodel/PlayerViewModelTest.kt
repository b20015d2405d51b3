/*
 * Drives PlayerViewModel over the ViewModelFixture database, with Robolectric shadows standing in
 * for content URIs and media tags. The cases are: importing a song, batch import with a duplicate,
 * favourites, playlist reordering, album renaming, GBK lyrics, language persistence, the sleep
 * timer, crossfade settings and moving through a queue. Much of the view model's work lands later
 * on the main looper or other threads, so tests poll with settle until the expected state appears.
 * librarySongs fills the database directly and waits for the view model's first refresh.
 */
package com.music.purelymusic.viewmodel

import android.media.MediaMetadataRetriever.METADATA_KEY_ARTIST
import android.media.MediaMetadataRetriever.METADATA_KEY_TITLE
import android.net.Uri
import android.os.Looper
import androidx.media3.exoplayer.ExoPlayer
import com.music.purelymusic.data.SongEntity
import com.music.purelymusic.data.toPlaylist
import com.music.purelymusic.model.Album
import com.music.purelymusic.model.LrcLine
import com.music.purelymusic.model.Playlist
import com.music.purelymusic.data.toEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PlayerViewModelTest {
    private val fixture = ViewModelFixture()
    private val app = fixture.app
    private val db = fixture.db
    private val vm get() = fixture.vm

    @After
    fun tearDown() = fixture.close()

    /**
     * Each round runs all due main-looper tasks; 1000 rounds with a 10 ms sleep bound the wait to
     * roughly 10 s.
     */
    private fun settle(done: () -> Boolean) {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        fail("timed out")
    }

    /** A content URI whose stream is [bytes], with its tags for the metadata reader. */
    private fun audio(name: String, title: String? = null, artist: String? = null): Uri {
        val uri = Uri.parse("content://test.media/$name")
        // The stream content is the name itself, so a copied file can be checked by reading
        // "one.mp3" back.
        shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { name.byteInputStream() }
        // Tags are registered only when given, keyed by the data source of this URI.
        title?.let { ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, uri), METADATA_KEY_TITLE, it) }
        artist?.let { ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, uri), METADATA_KEY_ARTIST, it) }
        return uri
    }

    private fun librarySongs(vararg titles: String) = runBlocking {
        // The music paths point nowhere; these songs exist only as database rows.
        titles.forEach { db.songDao().insertSong(SongEntity(title = it, artist = "Ann", coverUri = null, musicUri = "/nowhere/$it.mp3")) }
        settle { vm.currentPlayingList.size == titles.size } // the last step of the view model's first refresh
        // Returns the view model's own objects in the order of titles, so later equality checks
        // compare like with like.
        titles.map { t -> vm.libraryList.first { it.title == t } }
    }

    @Test
    fun importedSongIsCopiedAndJoinsItsAlbum() {
        // The pending URI and album name are set before saving; a successful save clears
        // tempMusicUri.
        vm.tempMusicUri = audio("one.mp3")
        vm.tempAlbumName = "Night"
        runBlocking { vm.saveSong("One", "Ann") }
        settle { vm.libraryList.isNotEmpty() && vm.albums.isNotEmpty() }
        val song = vm.libraryList.single()
        // The library entry points at a file copy holding the original bytes, not at the content
        // URI.
        assertEquals("one.mp3", File(song.musicUri!!).readText())
        assertEquals(listOf("Night" to "Ann"), vm.albums.map { it.name to it.artist })
        assertEquals(vm.albums.single().id to "Night", song.albumId to song.album)
        assertEquals(null, vm.tempMusicUri)
    }

    @Test
    fun batchImportSkipsTheDuplicateAndSummarises() {
        // c.mp3 carries the same title and artist tags as a.mp3, so it is skipped: 2 imported, 1
        // skipped, 0 failed.
        vm.batchImportSongs(listOf(audio("a.mp3", "A", "Ann"), audio("b.mp3", "B", "Ann"), audio("c.mp3", "A", "Ann")))
        settle { vm.batchImportSummary != null }
        assertEquals("导入完成：成功 2 首，跳过 1 首，失败 0 首", vm.batchImportSummary)
        // The library may refresh after the summary is set, so it is waited for separately.
        settle { vm.libraryList.size == 2 }
        assertFalse(vm.batchImporting)
    }

    @Test
    fun favouriteToggleUpdatesLibraryAndFavourites() {
        val (one) = librarySongs("One", "Two")
        vm.toggleFavorite(one)
        settle { vm.favoriteSongs.isNotEmpty() && vm.libraryList.any { it.isFavorite } }
        assertEquals(listOf(one.id), vm.favoriteSongs.map { it.id })
        // Sorted by title, One comes before Two, so only the first entry is a favourite.
        assertEquals(listOf(true, false), vm.libraryList.sortedBy { it.title }.map { it.isFavorite })
    }

    @Test
    fun playlistIsCreatedAndItsReorderPersists() {
        val songs = librarySongs("One", "Two", "Three")
        vm.createPlaylist("Mix", songs)
        settle { vm.playlists.isNotEmpty() }
        val reordered = songs.reversed().map { it.id }
        vm.updatePlaylistSongs(vm.playlists.single().id, reordered)
        // Polls the database itself until the stored order is Three, Two, One, then checks the
        // view model shows the same.
        settle { runBlocking { db.playlistDao().getAllPlaylists().single().toPlaylist().songIds } == reordered }
        assertEquals(reordered, vm.playlists.single().songIds)
    }

    @Test
    fun renamingAnAlbumToADuplicateNameIsRefused() = runBlocking {
        db.albumDao().insertAlbum(Album("a", "Day", "Ann", null).toEntity())
        db.albumDao().insertAlbum(Album("b", "Night", "Ann", null).toEntity())
        // A name differing from album a's only by surrounding spaces is refused, and album b keeps
        // its name; a fresh name is accepted.
        assertFalse(vm.renameAlbum("b", " Day "))
        assertEquals("Night", db.albumDao().getAlbumById("b")!!.name)
        assertTrue(vm.renameAlbum("b", "Dusk"))
    }

    @Test
    fun gbkLyricsAreDecoded() {
        // The file is GBK-encoded, and stamps 00:01.00 and 00:02.50 become 1000 and 2500 ms.
        val file = File(app.filesDir, "song.lrc").apply { writeBytes("[00:01.00]你好\n[00:02.50]世界".toByteArray(charset("GBK"))) }
        vm.loadLyrics(file.path)
        settle { vm.lyricLines.isNotEmpty() }
        assertEquals(listOf(LrcLine(1000, "你好"), LrcLine(2500, "世界")), vm.lyricLines)
        // Unlike the English lyrics in the network tests, these lines don't enable translation.
        assertFalse(vm.canTranslate)
    }

    @Test
    fun languageChoicePersists() {
        vm.currentLanguage = "en"
        // A second view model built on the same app reads the stored "en" and shows its play-mode
        // text in English; its player is released here.
        val next = PlayerViewModel(app)
        assertEquals("en" to "Sequential", next.currentLanguage to next.textPlayMode)
        next.exoPlayer?.release()
    }

    @Test
    fun sleepTimerCountsDownCancelsAndEnds() {
        val looper = shadowOf(Looper.getMainLooper())
        // A 1-minute timer shows 00:58 after 2 s, since 60 − 2 = 58; cancelling clears the active
        // flag.
        vm.startSleepTimer(1)
        looper.idleFor(Duration.ofSeconds(2))
        assertEquals(true to "00:58", vm.sleepTimerActive to vm.sleepTimerDisplay)
        vm.cancelSleepTimer()
        assertFalse(vm.sleepTimerActive)
        // Playback is started so that the timer's end, 61 s later, can be seen as playWhenReady
        // turning false.
        vm.exoPlayer!!.play()
        vm.startSleepTimer(1)
        looper.idleFor(Duration.ofSeconds(61))
        assertFalse(vm.sleepTimerActive || vm.exoPlayer!!.playWhenReady)
    }

    @Test
    fun crossfadeSettingsDriveTheControllerAndItsSwapMovesThePlayer() {
        // Crossfade is enabled before the player exists, so the controller is created with it on.
        vm.setCrossfadeEnabled(true)
        vm.getOrCreatePlayer()
        vm.setCrossfadeDurationSeconds(12)
        val controller = vm.playbackController!!
        // A 12 s request reaches the controller as 10 000 ms.
        assertEquals(true to 10_000L, controller.crossfadeEnabled to controller.crossfadeMs)
        val old = vm.exoPlayer!!
        val new = ExoPlayer.Builder(app).build()
        // The swap callback makes the new player the view model's exoPlayer; the test releases the
        // old one itself.
        controller.onPlayerSwapped(old, new)
        assertSame(new, vm.exoPlayer)
        old.release()
    }

    @Test
    fun playingAListMovesAlongIt() {
        val (one, two, three) = librarySongs("One", "Two", "Three")
        // Playback follows the playlist's order three, one, two rather than the library's.
        vm.playPlaylist(Playlist(name = "Mix", coverUri = null, songIds = listOf(three.id, one.id, two.id)), false)
        assertEquals(listOf(three, one, two), vm.currentPlayingList.toList())
        assertEquals(three, vm.currentSong)
        vm.playNext()
        // The media item id is the song id as a string.
        assertEquals(one.id.toString() to one, vm.exoPlayer!!.currentMediaItem!!.mediaId to vm.currentSong)
        // From one at index 1, the first previous goes to three at index 0 and the second wraps to
        // two at the end.
        vm.playPrevious()
        vm.playPrevious()
        assertEquals(two, vm.currentSong)
    }
}
