package com.music.purelymusic

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelProvider
import com.music.purelymusic.ui.AlbumHeader
import com.music.purelymusic.viewmodel.PlayerViewModel
import com.music.purelymusic.data.AppDatabase
import com.music.purelymusic.model.Playlist
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** The playlist and album screens, each drawn alone over a library of One, Two, Three (album "Day"). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CollectionScreensTest {
    private lateinit var vm: PlayerViewModel
    private lateinit var app: AppDriver

    /** Draws content once the library (and whatever before adds) is in place. */
    private fun screen(before: () -> Unit = {}, content: @Composable () -> Unit): AppDriver {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        vm = ViewModelProvider(controller.get())[PlayerViewModel::class.java]
        app = AppDriver(controller).apply { addSongs(listOf("One", "Two", "Three")) }
        before()
        controller.get().setContent { content() }
        return app.apply { settle() }
    }

    @After
    fun tearDown() {
        vm.exoPlayer?.release()
        app.close()
        vm.database.close()
        AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        RuntimeEnvironment.getApplication().deleteDatabase("am_player_db")
    }

    private fun AppDriver.waitFor(done: () -> Boolean) {
        repeat(200) { if (done()) return; Thread.sleep(20); settle(100) }
        error("timed out")
    }

    private fun song(title: String) = vm.libraryList.first { it.title == title }

    @Test
    fun createPlaylistKeepsThePickingOrder() {
        var done = false
        val app = screen { AlbumHeader.HomeScreen(vm, {}, {}, { done = true }, currentComposer, 0) }
        app.type("歌单名称", "Mix")
        app.tap("Three")
        app.tap("One")
        app.tap("完成")
        app.waitFor { vm.playlists.isNotEmpty() }
        assertEquals("Mix", vm.playlists[0].name)
        assertEquals(listOf(song("Three").id, song("One").id), vm.playlists[0].songIds)
        assertTrue(done)
    }

    @Test
    fun playlistDetailAddsSongsThroughThePickerAndReorders() {
        val route = mutableStateOf("detail")
        val app = screen({
            vm.playlists.add(Playlist(name = "Mix", coverUri = null, songIds = listOf(song("One").id, song("Two").id)))
        }) {
            val playlist = vm.playlists.firstOrNull() ?: return@screen
            if (route.value == "detail") AlbumHeader.PlaylistDetailScreen(playlist, vm, {}, {}, currentComposer, 0) { route.value = "edit" }
            else AlbumHeader.PlaylistSongPickerScreen(playlist.id, vm, { route.value = "detail" }, currentComposer, 0)
        }
        app.tap("添加歌曲")
        app.tap("Three")
        app.tap("完成")
        assertEquals(listOf("One", "Two", "Three"), vm.playlists[0].songIds.map { id -> vm.libraryList.first { it.id == id }.title })
        assertTrue(app.has("3 首歌曲"))
        // A drag of the first row over two rows ends in ReorderSongsAction
        val songs = mutableStateOf(listOf(song("One"), song("Two"), song("Three")))
        com.music.purelymusic.ui.ReorderSongsAction(
            mutableStateOf<Int?>(0), mutableStateOf<Int?>(2), vm, vm.playlists[0], songs, androidx.compose.runtime.mutableFloatStateOf(0f)
        )()
        assertEquals(listOf(song("Two").id, song("Three").id, song("One").id), vm.playlists[0].songIds)
    }

    @Test
    fun albumRenameRefusesADuplicateName() {
        val app = screen { vm.albums.firstOrNull { it.id == "Day" }?.let { AlbumHeader.AlbumDetailScreen(it, vm, {}, {}, currentComposer, 0) } }
        app.waitFor { app.has("Day") }
        app.tap("更多")
        app.tap("重命名专辑")
        app.type("专辑名称", "Night")
        app.tap("确定")
        app.waitFor { app.has("重命名失败，请检查名称是否已被使用") }
        app.type("专辑名称", "Dawn")
        app.tap("确定")
        app.waitFor { vm.albums.any { it.name == "Dawn" } }
        assertTrue(app.has("Dawn"))
    }
}
