/*
 * Exercises PlayerViewModel's combined cover, lyric and album fetch, and its lyric translation,
 * against the StubServer that ViewModelFixture starts. JUnit builds a new fixture per test, and
 * tearDown closes it. Fetches run inline through runBlocking. Translation completes later, so
 * those tests poll the main looper with settle.
 */
package com.music.purelymusic.viewmodel

import android.os.Looper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import java.io.File
import java.time.Duration

/** Fetch and translation against the stand-in server on a free loopback port. */
@RunWith(RobolectricTestRunner::class)
class NetworkFetchTest {
    private val fixture = ViewModelFixture()
    private val app = fixture.app
    private val server = fixture.server
    /**
     * A getter, so the lazy view model is only built after the fixture has pointed the API base
     * URL at the server.
     */
    private val vm get() = fixture.vm

    @After
    fun tearDown() = fixture.close()

    /** Runs the main looper, its clock too (the translation retries wait), until [done]. */
    private fun settle(done: () -> Boolean) {
        // Each round moves the main looper 100 ms of time; 500 rounds give about 50 s, and the
        // sleep lets background work progress.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(10)
        }
        fail("timed out")
    }

    /**
     * Returns the local cover path and lyric path, either of which may be null.
     */
    private fun fetch(title: String, artist: String) = runBlocking { vm.fetchAllFromNetwork(title, artist) }

    @Test
    fun theBestMatchBringsItsCoverLyricsAndAlbum() {
        val (cover, lrc) = fetch("Morning Light", "Ann")
        // Bytes 1 to 3 of a PNG file read "PNG", which shows a real image was saved.
        assertEquals("PNG", File(cover!!).readBytes().decodeToString(1, 4))
        assertEquals("[00:00.00]Good morning", File(lrc!!).readLines().first())
        assertEquals("Sunrise" to "Ann", vm.tempAlbumName to vm.tempAlbumArtist)
        assertNull(vm.fetchAllError)
    }

    @Test
    fun aMissFindsNothingAndSaysSo() {
        // With the default source this song isn't found, so both paths are null and an error is
        // set.
        assertEquals(Pair(null, null), fetch("River Song", "Cara"))
        assertNotNull(vm.fetchAllError)
    }

    @Test
    fun mixedFallsBackToTheOtherSources() {
        // With "mixed", the same song is found through other sources, including its album name.
        vm.autoFetchSource = "mixed"
        assertEquals("[00:00.00]River & sea", File(fetch("River Song", "Cara").second!!).readLines().first())
        assertEquals("Water & Stone", vm.tempAlbumName)
        val (cover, lrc) = fetch("Paper Moon", "Dan")
        assertTrue(File(cover!!).exists() && File(lrc!!).readText().startsWith("[00:00.00]Paper moon"))
    }

    @Test
    fun englishLyricsAreTranslatedLineByLine() {
        vm.loadLyrics(fetch("Morning Light", "Ann").second!!)
        // Translation is only requested once canTranslate is true after the lyrics have loaded.
        settle { vm.canTranslate }
        vm.translateLyrics()
        settle { vm.showTranslation }
        assertEquals(listOf("好 早上", "这 太阳 正在 升起", "早上 光"), vm.lyricLines.map { it.translation })
    }

    @Test
    fun aServerErrorIsReported() {
        // With failWith set to 500, fetch throws HttpException and still records fetchAllError.
        server.failWith = 500
        assertThrows(HttpException::class.java) { fetch("Morning Light", "Ann") }
        assertNotNull(vm.fetchAllError)
        // Lyrics are set directly so translation has a line to send while the server fails.
        vm.lyricLines = listOf(com.music.purelymusic.model.LrcLine(0, "Good morning"))
        vm.translateLyrics()
        settle { vm.translateError != null }
        assertTrue(vm.translateError!!.startsWith("网络请求失败: 500"))
        assertFalse(vm.showTranslation)
    }
}
