package com.music.purelymusic

import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import com.music.purelymusic.data.SongEntity
import androidx.compose.runtime.currentComposer
import com.music.purelymusic.data.AlbumEntity
import com.music.purelymusic.ui.AlbumHeader
import com.music.purelymusic.viewmodel.ViewModelFixture
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import theme.AppTheme
import java.io.File

/** Home and Library: import through the sheet, search / filter / sort, edit and delete from the song menu. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeLibraryTest {
    private val fixture = ViewModelFixture()
    private val app = fixture.app
    private val db = fixture.db
    private val vm get() = fixture.vm

    @After
    fun tearDown() = fixture.close()

    private fun host(content: @Composable () -> Unit): AppDriver {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        controller.get().setContent { AppTheme { WithPopupHost(content) } }
        return AppDriver(controller).apply { settle() }
    }

    private fun AppDriver.until(done: () -> Boolean) {
        repeat(500) { if (done()) return settle(100); settle(16); Thread.sleep(10) }
        fail("timed out: ${texts()}")
    }

    private fun songs(vararg titles: String) = runBlocking {
        titles.forEachIndexed { i, t -> db.songDao().insertSong(SongEntity(title = t, artist = "Ann", coverUri = null, musicUri = "/nowhere/$t.mp3", duration = 1000L * (3 - i))) }
        vm.refreshData()
    }

    private fun file(name: String, text: String) = Uri.fromFile(File(app.cacheDir, name).apply { writeText(text) })

    private fun home() = host { AlbumHeader.PlayerScreen(vm, {}, {}, {}, {}, {}, {}, currentComposer, 0) }

    private fun library(onOpenAlbum: (Any?) -> Unit = {}) =
        host { AlbumHeader.LibraryScreen(vm, 0f, {}, {}, {}, {}, {}, onOpenAlbum, {}, {}, currentComposer, 0) }

    @Test
    fun importSheetSavesTheSongWithCoverAndLyrics() {
        vm.setAutoFetchMetadata(false)
        val ui = home()
        vm.tempMusicUri = file("in.wav", "audio")
        vm.tempCoverUri = file("c.png", "png")
        vm.tempLrcUri = file("l.lrc", "[00:00.00]Hi")
        ui.until { ui.has("歌曲名称") }
        ui.type("歌曲名称", "Sunny")
        ui.type("歌手", "Nobody Known")
        ui.tap("保存")
        ui.until { vm.libraryList.isNotEmpty() && vm.tempMusicUri == null }
        val song = vm.libraryList.single()
        assertEquals("Sunny" to "Nobody Known", song.title to song.artist)
        assertNotNull(song.coverUri)
        assertNotNull(song.lrcPath)
        ui.until { ui.has("自动获取失败") } // the stand-in server knows no such song
        ui.tap("确定")
        val again = home()
        again.until { again.has("Sunny") }
    }

    @Test
    fun batchImportPausesForTheTitleThenSums() {
        val ui = home()
        vm.batchImportSongs(listOf(file("untagged.wav", "audio")))
        ui.until { ui.has("补充歌曲信息") }
        ui.type("歌名", "Rain")
        ui.type("歌手", "Ann")
        ui.tap("确定")
        ui.until { ui.has("批量导入完成") }
        assertEquals(listOf("Rain"), vm.libraryList.map { it.title })
        ui.tap("确定")
        assertNull(vm.batchImportSummary)
    }

    @Test
    fun librarySearchesFiltersFavouritesAndSorts() {
        songs("Beta", "Alpha")
        val ui = library()
        ui.until { ui.has("Alpha") }
        ui.tap("搜索")
        ui.type("搜索歌曲或歌手...", "Alp")
        ui.until { !ui.has("Beta") && ui.has("Alpha") } // the results replace the list once the search has run
        ui.type("搜索歌曲或歌手...", "")
        ui.until { ui.has("Beta") }
        ui.tap("更多 Beta")
        ui.tap("收藏")
        ui.until { vm.favoriteSongs.isNotEmpty() }
        ui.tap("收藏") // the favourites filter
        ui.until { !ui.has("Alpha") }
        ui.tap("全部")
        ui.tap("最近添加")
        ui.tap("歌名")
        val titles = ui.texts().filter { it == "Alpha" || it == "Beta" }
        assertEquals(listOf("Alpha", "Beta"), titles)
    }

    @Test
    fun songMenuEditsAndDeletes() {
        songs("Alpha")
        val ui = home()
        ui.until { ui.has("Alpha") }
        ui.tap("更多 Alpha")
        ui.tap("编辑")
        ui.type("Alpha", "Gamma")
        ui.tap("保存")
        ui.until { vm.libraryList.any { it.title == "Gamma" } && ui.has("Gamma") }
        ui.tap("更多 Gamma")
        ui.tap("删除")
        ui.tap("删除") // the confirmation
        ui.until { vm.libraryList.isEmpty() }
        assertFalse(ui.has("Gamma"))
    }

    @Test
    fun songMenuAddsTheSongToAPlaylist() {
        songs("Alpha")
        vm.createPlaylist("Mix", emptyList())
        val ui = home()
        ui.until { ui.has("Alpha") && vm.playlists.isNotEmpty() }
        ui.tap("更多 Alpha")
        ui.tap("添加到歌单")
        ui.tap("Mix") // in the 选择歌单 dialog
        ui.until { !ui.has("选择歌单") }
        val page = host { AlbumHeader.PlaylistDetailScreen(vm.playlists[0], vm, {}, {}, currentComposer, 0) }
        page.until { page.has("Alpha") }
    }

    @Test
    fun homeShowsTheEmptyHintThenPlaysATappedSong() {
        val ui = home()
        assertTrue(ui.has("还没有歌曲，点击右上角的 + 导入"))
        songs("Alpha", "Beta")
        ui.until { ui.has("Beta") }
        ui.tap("Beta")
        assertEquals("Beta", vm.currentSong?.title)
    }

    @Test
    fun libraryShowsItsEmptyStateAndOpensAnAlbum() {
        var opened: Any? = null
        val ui = library { opened = it }
        ui.until { ui.has("还没有歌曲") }
        runBlocking { db.albumDao().insertAlbum(AlbumEntity("a1", "Day", "Ann", null)) }
        vm.refreshData()
        ui.until { ui.has("Day") }
        ui.tap("Day")
        assertEquals("a1", opened)
    }

    @Test
    fun theFavouriteMarkUnmarksTheSong() {
        val ui = home()
        songs("Alpha")
        ui.until { vm.libraryList.isNotEmpty() }
        vm.toggleFavorite(vm.libraryList.single())
        ui.until { ui.has("已收藏") }
        ui.tap("已收藏")
        ui.until { vm.favoriteSongs.isEmpty() }
        assertFalse(ui.has("已收藏"))
    }
}
