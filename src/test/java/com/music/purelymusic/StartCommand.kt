package com.music.purelymusic

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command: starts MainActivity with a fresh app state, applies the steps given
 * in -Dsteps ("tap:Label;type:Field=text;songs:A,B;..."; songs puts songs of album "Day" and an album
 * "Night" in the library), and writes a PNG of the screen after the start and
 * after each step (-Dshots, default target/screens).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w393dp-h851dp-xhdpi")
class StartCommand {
    @Test
    fun run() {
        val dir = File(System.getProperty("shots") ?: "target/screens").absoluteFile
        dir.deleteRecursively()
        val app = AppDriver.start()
        println("screen: " + app.screenshot(File(dir, "00-start.png")))
        val steps = System.getProperty("steps").orEmpty().split(';').map(String::trim).filter(String::isNotEmpty)
        steps.forEachIndexed { i, step ->
            val (kind, arg) = step.split(':', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            when (kind) {
                "tap" -> app.tap(arg)
                "type" -> arg.split('=', limit = 2).let { app.type(it[0], it.getOrElse(1) { "" }) }
                "songs" -> app.addSongs(arg.split(','))
                else -> error("unknown step \"$step\" (use tap:Label, type:Field=text or songs:A,B)")
            }
            println("screen: " + app.screenshot(File(dir, "%02d-%s.png".format(i + 1, kind))))
        }
    }
}
