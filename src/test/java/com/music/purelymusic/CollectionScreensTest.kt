/*
 * Drives the playlist and album screens in a Robolectric activity against a database filled before
 * each test. seed() inserts two albums and three songs and refreshes the view model. screen()
 * composes a screen and polls until the refreshed lists have arrived. Each test then taps and
 * types through an AppDriver and checks the view model's playlists or albums, or the shared closed
 * flag. tearDown closes the fixture and deletes the database file, so every test starts from the
 * same rows, and song ids are looked up through id() because seed() never sets them.
 */
package com.music.purelymusic

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import com.music.purelymusic.data.SongEntity
import com.music.purelymusic.data.toEntity
import com.music.purelymusic.model.Album
import com.music.purelymusic.ui.AlbumHeader
import com.music.purelymusic.ui.ReorderSongsAction
import com.music.purelymusic.viewmodel.ViewModelFixture
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import theme.AppTheme

/** Playlist and album screens over a library of One, Two, Three (album "Day"; "Night" is empty), seeded in the database. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w393dp-h1200dp") // tall enough for a three-song list below the header
class CollectionScreensTest {
    private val fixture = ViewModelFixture()
    private val vm get() = fixture.vm
    /**
     * Set only by the close callbacks the screens are given; tests assert it after a create or a
     * delete.
     */
    private var closed = false

    @Before
    fun seed() {
        runBlocking {
            // Each album's id equals its name, so album() can find "Day" by id and a rename to
            // "Night" collides with an existing album.
            listOf("Day", "Night").forEach { fixture.db.albumDao().insertAlbum(Album(it, it, "Ann", null).toEntity()) }
            listOf("One", "Two", "Three").forEach {
                fixture.db.songDao().insertSong(SongEntity(title = it, artist = "Ann", coverUri = null, musicUri = "/$it.mp3", album = "Day", albumId = "Day"))
            }
        }
        // Runs after the inserts so the view model reads the seeded rows; screen() waits until
        // they have arrived.
        vm.refreshData()
    }

    @After
    fun tearDown() {
        fixture.close()
        // Deleting the file keeps rows from piling up across tests; with six songs the size check
        // in screen() would never pass.
        fixture.app.deleteDatabase("am_player_db")
    }

    /** Draws the screen once the seeded rows are in the view model (the refresh has settled). */
    private fun screen(content: @Composable () -> Unit): AppDriver {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        controller.get().setContent { AppTheme { WithPopupHost(content) } }
        // Waits for exactly the three seeded songs and two albums before handing the driver to the
        // test.
        return AppDriver(controller).apply { until { vm.libraryList.size == 3 && vm.albums.size == 2 } }
    }

    private fun AppDriver.until(done: () -> Boolean) {
        // Polls up to 300 rounds of a 16 ms settle plus a 10 ms sleep. On success it settles 100
        // ms more so the UI reflects the state; otherwise the test fails and the message lists the
        // texts on screen.
        repeat(300) { if (done()) return settle(100); settle(16); Thread.sleep(10) }
        fail("timed out: ${texts()}")
    }

    /**
     * Throws if no library song has that title.
     */
    private fun id(title: String) = vm.libraryList.first { it.title == title }.id

    @Test
    fun createPlaylistKeepsThePickingOrder() {
        val ui = screen { AlbumHeader.HomeScreen(vm, {}, {}, { closed = true }, currentComposer, 0) }
        ui.type("歌单名称", "Mix")
        ui.tap("Three")
        ui.tap("One")
        // SongItemContent: each picked row's number stands before its title.
        assertTrue(ui.texts().windowed(2).containsAll(listOf(listOf("1", "Three"), listOf("2", "One"))))
        ui.tap("✓")
        ui.until { vm.playlists.isNotEmpty() }
        // The playlist keeps the tap order, Three before One, not the library order.
        assertEquals("Mix" to listOf(id("Three"), id("One")), vm.playlists[0].name to vm.playlists[0].songIds)
        assertTrue(closed)
    }

    @Test
    fun playlistDetailAddsReordersAndDeletes() {
        val picking = mutableStateOf(false)
        val ui = screen {
            // Nothing is drawn until a playlist exists; picking switches to the picker, and the
            // picker's back callback switches back.
            val playlist = vm.playlists.firstOrNull() ?: return@screen
            if (!picking.value) AlbumHeader.PlaylistDetailScreen(playlist, vm, { closed = true }, {}, currentComposer, 0) { picking.value = true }
            else AlbumHeader.PlaylistSongPickerScreen(playlist.id, vm, { picking.value = false }, currentComposer, 0)
        }
        // sortedBy puts false before true, so One (false) precedes Two (true), and the playlist
        // starts as [One, Two] without Three.
        vm.createPlaylist("Mix", vm.libraryList.filter { it.title != "Three" }.sortedBy { it.title != "One" })
        ui.until { ui.has("添加歌曲") }
        ui.tap("添加歌曲")
        ui.until { ui.has("Three") }
        ui.tap("Three")
        ui.tap("✓")
        ui.until { ui.has("3 首歌曲") }
        // The picked song is appended after the existing two.
        assertEquals(listOf(id("One"), id("Two"), id("Three")), vm.playlists[0].songIds)
        // A drag of row 0 over two rows ends in ReorderSongsAction
        val rows = mutableStateOf(listOf("One", "Two", "Three").map { t -> vm.libraryList.first { it.title == t } })
        // Invoked directly rather than through a gesture; moving One from index 0 to index 2 turns
        // [One, Two, Three] into [Two, Three, One].
        ReorderSongsAction(mutableStateOf(0), mutableStateOf(2), vm, vm.playlists[0], rows, mutableFloatStateOf(0f))()
        assertEquals(listOf(id("Two"), id("Three"), id("One")), vm.playlists[0].songIds)
        ui.tap("更多")
        ui.tap("删除歌单")
        ui.tap("删除")
        ui.until { vm.playlists.isEmpty() }
        assertTrue(closed)
    }

    /**
     * Draws album "Day" once it is loaded; its close callback sets closed.
     */
    private fun album(): AppDriver =
        screen { vm.albums.firstOrNull { it.id == "Day" }?.let { AlbumHeader.AlbumDetailScreen(it, vm, { closed = true }, {}, currentComposer, 0) } }

    @Test
    fun albumRenameRefusesADuplicateName() {
        val ui = album()
        ui.tap("更多")
        ui.tap("重命名专辑")
        // Night is already taken, so the first rename fails and shows the error; the second try
        // with Dawn goes through.
        ui.type("专辑名称", "Night")
        ui.tap("确定")
        ui.until { ui.has("重命名失败，请检查名称是否已被使用") }
        ui.type("专辑名称", "Dawn")
        ui.tap("确定")
        ui.until { vm.albums.any { it.name == "Dawn" } && ui.has("Dawn") }
    }

    @Test
    fun albumDeleteRemovesItAndCloses() {
        val ui = album()
        ui.tap("更多")
        ui.tap("删除专辑")
        ui.tap("删除")
        ui.until { vm.albums.none { it.id == "Day" } }
        assertTrue(closed)
    }
}
