package com.music.purelymusic

import com.music.purelymusic.viewmodel.MusicApi
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.StubServer
import java.io.File

/**
 * The README's start command: starts MainActivity with a fresh app state, applies the steps given
 * in -Dsteps ("tap:Label;type:Field=text;pick:/file;wait:ms;..."), and writes a PNG of the screen after the start and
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
                "wait" -> app.runFor(arg.toLong())
                "type" -> arg.split('=', limit = 2).let { app.type(it[0], it.getOrElse(1) { "" }) }
                else -> error("unknown step \"$step\" (use tap:Label, type:Field=text, pick:/path/to/file or wait:millis)")
            }
            println("screen: " + app.screenshot(File(dir, "%02d-%s.png".format(i + 1, kind))))
        }
        server.stop()
    }
}
