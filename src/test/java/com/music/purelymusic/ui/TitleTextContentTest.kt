/*
 * Composes four TitleTextContent variants in one AppTheme and checks their visible texts. The
 * first argument selects English or Chinese titles for indices 0, 3 and 4, while at index 5 it
 * carries the message text itself.
 */
package com.music.purelymusic.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.content
import androidx.compose.runtime.currentComposer
import com.music.purelymusic.AppDriver
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import theme.AppTheme

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TitleTextContentTest {
    @Test
    fun titlesFollowTheLanguageAndMessagesGetTheHints() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        controller.get().setContent {
            AppTheme {
                // At index 5 the first slot holds "Timeout", which must appear on screen as
                // written.
                listOf(TitleTextContent("en", 0), TitleTextContent("zh", 3), TitleTextContent("en", 4), TitleTextContent("Timeout", 5))
                    .forEach { currentComposer.content(it) }
            }
        }
        val app = AppDriver(controller).apply { settle() }
        // Each expected text is passed as the assertion message, so a failure names the missing
        // one.
        listOf("Batch Importing", "补充歌曲信息", "Artist", "Timeout").forEach { assertTrue(it, app.has(it)) }
        // One of the variants adds a line beginning with "提示：".
        assertTrue(app.texts().any { it.startsWith("提示：") })
    }
}
