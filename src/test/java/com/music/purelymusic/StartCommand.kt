package com.music.purelymusic

import android.media.MediaMetadataRetriever.METADATA_KEY_ARTIST
import android.media.MediaMetadataRetriever.METADATA_KEY_TITLE
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.music.purelymusic.data.SongEntity
import com.music.purelymusic.viewmodel.MusicApi
import com.music.purelymusic.viewmodel.PlayerViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import server.StubServer
import java.io.File

/**
 * The README's start command: starts MainActivity with a fresh app state, applies the steps given
 * in -Dsteps ("tap:Label;type:Field=text;song:Title;songs:A,B;tags:/file=Title,Artist;pick:/file;wait:ms;..."; songs puts songs
 * of an album "Day" and an album "Night" in the library), and writes a PNG of the screen after the start and
 * after each step (-Dshots, default target/screens). The stand-in web server runs meanwhile, and the
 * app's base URL points at it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w393dp-h851dp-xhdpi")
class StartCommand {
    @Test
    fun run() {
        val dir = File(System.getProperty("shots") ?: "target/screens").absoluteFile
        dir.deleteRecursively()
        val server = StubServer.start(0)
        AppDriver.prefs().edit().putString(MusicApi.BASE_URL_KEY, server.baseUrl).commit()
        val app = AppDriver.start()
        println("screen: " + app.screenshot(File(dir, "00-start.png")))
        val steps = System.getProperty("steps").orEmpty().split(';').map(String::trim).filter(String::isNotEmpty)
        steps.forEachIndexed { i, step ->
            val (kind, arg) = step.split(':', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            when (kind) {
                "tap" -> app.tap(arg)
                "pick" -> app.pick(arg)
                "tags" -> arg.split('=', ',').let { (path, title, artist) -> Uri.fromFile(File(path)).toString().let {
                    ShadowMediaMetadataRetriever.addMetadata(it, METADATA_KEY_TITLE, title); ShadowMediaMetadataRetriever.addMetadata(it, METADATA_KEY_ARTIST, artist) } }
                "wait" -> app.runFor(arg.toLong())
                "type" -> arg.split('=', limit = 2).let { app.type(it[0], it.getOrElse(1) { "" }) }
                "song" -> playSong(app, arg)
                "songs" -> app.addSongs(arg.split(','))
                else -> error("unknown step \"$step\" (use tap:Label, type:Field=text, song:Title, songs:A,B, tags:/path/to/file=Title,Artist, pick:/path/to/file or wait:millis)")
            }
            println("screen: " + app.screenshot(File(dir, "%02d-%s.png".format(i + 1, kind))))
        }
        server.stop()
    }

    /** Puts a 20 s silent song with four lyric lines in the library and plays it. */
    private fun playSong(app: AppDriver, title: String) {
        val dir = app.activity.filesDir
        val pcm = 8000 * 20
        val wav = File(dir, "$title.wav").apply {
            writeBytes(java.nio.ByteBuffer.allocate(44 + pcm).order(java.nio.ByteOrder.LITTLE_ENDIAN).apply {
                put("RIFF".toByteArray()); putInt(36 + pcm); put("WAVEfmt ".toByteArray()); putInt(16); putShort(1); putShort(1)
                putInt(8000); putInt(8000); putShort(1); putShort(8); put("data".toByteArray()); putInt(pcm)
            }.array())
        }
        val lrc = File(dir, "$title.lrc").apply { writeText("[00:00.00]第一行\n[00:05.00]第二行\n[00:10.00]第三行\n[00:15.00]第四行") }
        val vm = ViewModelProvider(app.activity as ComponentActivity)[PlayerViewModel::class.java]
        runBlocking { vm.songDao.insertSong(SongEntity(title = title, artist = "Ann", coverUri = null, musicUri = wav.path, lrcPath = lrc.path)) }
        vm.refreshData()
        repeat(50) { if (vm.libraryList.none { it.title == title }) { Thread.sleep(50); app.settle(100) } }
        vm.playSong(vm.libraryList.first { it.title == title })
        app.settle()
    }
}
