/*
 * Composes TabsContent at index 0 inside AppTheme, with an external expanded state, a
 * PlayerViewModel set to English and three recording callbacks. It checks that the controls stay
 * hidden until "More" is tapped, which sets expanded to true. It also checks that Shuffle, Repeat
 * and Close each call their own callback, in tap order.
 */
package com.music.purelymusic.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.content
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import com.music.purelymusic.AppDriver
import com.music.purelymusic.viewmodel.PlayerViewModel
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import theme.AppTheme

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TabsContentTest {
    @Test
    fun toggleRevealsTheControlsAndTheyCallBack() {
        val vm = PlayerViewModel(RuntimeEnvironment.getApplication())
        // The language is set before composition, so the labels the test taps are the English
        // ones.
        vm.currentLanguage = "en"
        // The flag is an Any? state starting at false; TabsContent writes true to it when
        // expanding.
        val expanded = mutableStateOf<Any?>(false)
        val calls = mutableListOf<String>()
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        controller.get().setContent {
            AppTheme { currentComposer.content(TabsContent(0, expanded, vm, { calls += "shuffle" }, { calls += "repeat" }, { calls += "close" })) }
        }
        val app = AppDriver(controller).apply { settle() }
        // While collapsed, none of the three controls is on screen.
        assertFalse(app.has("Shuffle"))
        app.tap("More")
        assertEquals(true, expanded.value)
        // The taps run in list order, and the recorded calls must match that order.
        listOf("Shuffle", "Repeat", "Close").forEach(app::tap)
        assertEquals(listOf("shuffle", "repeat", "close"), calls)
    }
}
