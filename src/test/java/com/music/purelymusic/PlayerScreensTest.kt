/*
 * Exercises the player, lyrics, queue, sleep timer, settings and equalizer screens with a
 * PlayerViewModel built directly on the application. playTwo() writes two one-minute WAV files and
 * stores them, then waits until they form the queue and until the first one plays. The other tests
 * only set view-model fields before composing. Assertions read the view model's state after each
 * tap. tearDown releases the player, closes the database and clears its static instance so the
 * next test opens a new one, and the last test renders Markdown into a view with Markwon and
 * checks the spans.
 */
package com.music.purelymusic

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import com.music.purelymusic.data.AppDatabase
import com.music.purelymusic.data.SongEntity
import com.music.purelymusic.model.LrcLine
import com.music.purelymusic.model.Song
import com.music.purelymusic.ui.EqualizerScreen
import androidx.compose.runtime.currentComposer
import com.music.purelymusic.ui.AlbumHeader
import com.music.purelymusic.ui.MarkdownTextBinder
import com.music.purelymusic.ui.SettingsPage
import com.music.purelymusic.viewmodel.PlayMode
import com.music.purelymusic.viewmodel.PlayerViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import theme.AppTheme
import java.io.File

/** The player, equalizer and settings screens driven through their controls. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PlayerScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    private val vm = PlayerViewModel(app)

    @After
    fun tearDown() {
        // ?. skips the release when no player was created.
        vm.exoPlayer?.release()
        AppDatabase.getDatabase(app).close()
        // Sets the private static instance field to null by reflection, so a later getDatabase
        // call does not reuse the database closed on the line above.
        AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    private fun host(content: @Composable () -> Unit): AppDriver {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        controller.get().setContent { AppTheme { WithPopupHost(content) } }
        return AppDriver(controller).apply { settle() }
    }

    /** Two 1 min silent songs in the library, playing from the first. */
    private fun playTwo(): AppDriver {
        val driver = host { AlbumHeader.PlaylistsScreen(vm, {}, {}, currentComposer, 0) }
        for (title in listOf("One", "Two")) {
            // 8000 one-byte mono samples per second, so 480000 data bytes make 60 s.
            val pcm = 8000 * 60
            val wav = File(app.filesDir, "$title.wav").apply {
                // A 44-byte RIFF header: a 16-byte fmt chunk, format 1 (PCM), 1 channel, 8000 Hz,
                // 8000 bytes/s, block align 1 and 8 bits, with a RIFF size of 36 + data length.
                // The data bytes stay as allocated.
                writeBytes(java.nio.ByteBuffer.allocate(44 + pcm).order(java.nio.ByteOrder.LITTLE_ENDIAN).apply {
                    put("RIFF".toByteArray()); putInt(36 + pcm); put("WAVEfmt ".toByteArray()); putInt(16); putShort(1); putShort(1)
                    putInt(8000); putInt(8000); putShort(1); putShort(8); put("data".toByteArray()); putInt(pcm)
                }.array())
            }
            runBlocking { vm.songDao.insertSong(SongEntity(title = title, artist = "Ann", coverUri = null, musicUri = wav.path)) }
        }
        vm.refreshData() // it ends by setting the queue to the library
        // There is no break: once the queue holds both songs, the remaining rounds do nothing. The
        // wait is bounded at 500 rounds of a 10 ms sleep plus a 16 ms settle.
        repeat(500) { if (vm.currentPlayingList.size < 2) { Thread.sleep(10); driver.settle(16) } }
        vm.playSong(vm.libraryList.first { it.title == "One" })
        // The same bounded wait, this time until playback has started.
        repeat(500) { if (!vm.isPlaying) { Thread.sleep(10); driver.settle(32) } }
        return driver
    }

    @Test
    fun pauseAndPlayModeButtons() {
        val app = playTwo()
        app.tap("暂停")
        assertFalse(vm.isPlaying)
        // The mode button is labelled with the current mode; one tap moves sequential play to
        // REPEAT_ONE and relabels the button 单曲循环.
        app.tap("顺序播放")
        assertEquals(PlayMode.REPEAT_ONE, vm.playMode)
        assertTrue(app.has("单曲循环"))
    }

    @Test
    fun tappingALyricLineSeeksToIt() {
        // The lines are set before composing, so they show without any song loaded; tapping the
        // second seeks to its 12 000 ms start.
        vm.lyricLines = listOf(LrcLine(0, "一"), LrcLine(12_000, "二"))
        val app = host { AlbumHeader.PlaylistsScreen(vm, {}, {}, currentComposer, 0) }
        app.tap("二")
        assertEquals(12_000L, vm.currentPosition)
    }

    @Test
    fun lyricFilterMasksListedWords() {
        vm.lyricLines = listOf(LrcLine(0, "第三行"))
        // With the filter on, the assertion expects 第三行 to show as **行; turning it off restores
        // the plain line after a settle.
        vm.setLyricFilterEnabled(true)
        val app = host { AlbumHeader.PlaylistsScreen(vm, {}, {}, currentComposer, 0) }
        assertTrue(app.has("**行"))
        vm.setLyricFilterEnabled(false)
        app.settle()
        assertTrue(app.has("第三行"))
    }

    @Test
    fun queueSheetJumpsToASong() {
        val app = playTwo()
        vm.playMode = PlayMode.REPEAT_ONE // the silent songs play fast here; neither may end and move on
        app.tap("播放列表")
        // Picks whichever queued song is not current, so the tap must change the song.
        val other = vm.currentPlayingList.first { it.id != vm.currentSong?.id }.title
        app.tap(other)
        assertEquals(other, vm.currentSong?.title)
    }

    @Test
    fun queueSheetClearEmptiesTheQueue() {
        val app = playTwo()
        app.tap("播放列表")
        app.tap("清空") // ScreenSectionLambda 0
        assertTrue(vm.currentPlayingList.isEmpty())
    }

    @Test
    fun sleepTimerIsSetAndCancelled() {
        val app = playTwo()
        app.tap("定时关闭")
        app.tap("30 分钟")
        assertTrue(vm.sleepTimerActive && vm.sleepTimerMinutes == 30)
        // While the timer runs, its control is found by the text that vm.sleepTimerDisplay gives.
        app.tap(vm.sleepTimerDisplay)
        app.tap("取消定时")
        assertFalse(vm.sleepTimerActive)
    }

    @Test
    fun languageSwitchRelabelsSettingsAndAHelpPageOpens() {
        val app = host { SettingsPage(vm) {} }
        // Switching to English must change both currentLanguage and the page's single heading;
        // switching back to 中文 must restore 设置.
        app.tap("English")
        assertEquals("en" to listOf("Settings"), vm.currentLanguage to app.headings())
        assertTrue(app.has("Smart Mix (AutoMix)") && app.has("Lyrics Glow Effect"))
        app.tap("Features")
        assertTrue(app.has("Features") && app.has("Close"))
        app.tap("Close")
        app.tap("中文")
        assertEquals(listOf("设置"), app.headings())
    }

    @Test
    fun settingsLyricStyleDialogPicksAStyle() {
        vm.lyricStyle = "multi"
        val app = host { SettingsPage(vm) {} }
        app.tap("歌词样式")
        app.tap("单行歌词")
        assertEquals("single", vm.lyricStyle)
        // Picking a style closes the dialog, so its 取消 button is gone.
        assertFalse(app.has("取消"))
    }

    @Test
    fun equalizerPresetSetsTheBands() {
        // The player exists before the equalizer is switched on and the screen is composed.
        vm.getOrCreatePlayer()
        vm.setEqualizerEnabled(true)
        val app = host { EqualizerScreen(vm) {} }
        assertEquals(5, vm.equalizerState.levels.size) // the bands show once it is bound, before any preset
        app.tap("流行")
        // Levels are in millibels, matching EqualizerDevice's ±1500 range, so 400 mB is the +4.0
        // dB label checked next.
        assertEquals(listOf<Short>(-100, 200, 400, 200, -100), vm.equalizerState.levels)
        assertTrue(app.texts().any { it.endsWith("+4.0 dB") })
    }

    @Test
    fun helpTextIsRenderedByMarkwon() {
        // The returned view is cast to NestedScrollView, and the binder below fills it.
        val view = androidx.room.x0_2(21)(app) as androidx.core.widget.NestedScrollView
        val text = androidx.compose.runtime.mutableStateOf<Any?>("# Help\n\n1. **Import** a song")
        // The binder is invoked on the view, and the TextView it renders into is read back from
        // the view's tag.
        MarkdownTextBinder(android.graphics.Color.BLACK, android.graphics.Color.BLUE, io.noties.markwon.Markwon.create(app), text)(view)
        val shown = (view.tag as android.widget.TextView).text as android.text.Spanned
        assertTrue(shown.toString().contains("Import a song"))
        // Markwon strips the # and ** markers from the text, and the single bold pair yields
        // exactly one StrongEmphasisSpan.
        assertEquals(1, shown.getSpans(0, shown.length, io.noties.markwon.core.spans.StrongEmphasisSpan::class.java).size)
    }
}
