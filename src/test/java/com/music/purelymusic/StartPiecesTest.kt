/*
 * Composes start-up pieces one at a time in a bare activity: onboarding, the what's-new dialog,
 * the navigation tab row and the library grid section. Before each test, AppPreferences is pointed
 * at the same SharedPreferences that the assertions read, so flags the pieces save can be checked
 * directly. State the pieces change is passed in as mutableStateOf holders and read back after the
 * taps.
 */
package com.music.purelymusic

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import app.ui.support.NavigationTabsRow
import com.music.purelymusic.model.Song
import com.music.purelymusic.ui.FlagSetterCallback
import com.music.purelymusic.ui.HomeNavigationBuilder
import com.music.purelymusic.ui.OnboardingCallback
import com.music.purelymusic.ui.OnboardingScreen
import com.music.purelymusic.ui.PlayerScreens
import com.music.purelymusic.viewmodel.PlayerViewModel
import navigation.NavItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import theme.AppTheme
import util.AppPreferences

/** The start pieces on their own, each in a plain activity. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartPiecesTest {
    private val prefs get() = AppDriver.prefs()

    /**
     * This must happen before composing, since the pieces write through AppPreferences and the
     * checks read AppDriver.prefs().
     */
    @Before
    fun prefs() { AppPreferences.preferences = prefs }

    private fun host(content: @Composable () -> Unit): AppDriver {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        controller.get().setContent { AppTheme { WithPopupHost(content) } }
        return AppDriver(controller).apply { settle() }
    }

    @Test
    fun onboardingPagesThenStartStoresBothFlags() {
        val show = mutableStateOf<Any?>(true)
        val notes = mutableStateOf<Any?>(true)
        // Going through the pages must set both holders to false and store the completion flag and
        // "3.0" as the last release notes seen.
        val app = host { OnboardingScreen("en", OnboardingCallback(show, notes, 3)::invoke) }
        assertTrue(app.has("WELCOME"))
        app.tap("Continue")
        assertTrue(app.has("LYRICS"))
        // After Skip, the Start listening button is tapped, which completes onboarding.
        app.tap("Skip")
        app.tap("Start listening")
        assertEquals(listOf(false, false), listOf(show.value, notes.value))
        assertTrue(prefs.getBoolean("onboarding_completed", false))
        assertEquals("3.0", prefs.getString("last_seen_release_notes", null))
    }

    @Test
    fun whatsNewClosesAndIsRemembered() {
        val shown = mutableStateOf<Any?>(true)
        // The dialog is drawn only while shown holds true. Get started sets it to false and
        // records "3.0" as the last release notes seen.
        val app = host { if (shown.value == true) PlayerScreens.LanguageDialog("en", FlagSetterCallback(shown, 18), currentComposer, 0) }
        assertTrue(app.has("Purely Music 3.0"))
        app.tap("Get started")
        assertFalse(app.has("Purely Music 3.0"))
        assertEquals("3.0", prefs.getString("last_seen_release_notes", null))
    }

    @Test
    fun tabRowReportsTheChosenRoute() {
        var chosen = ""
        val tabs = listOf(NavItem("Home", "home"), NavItem("Library", "library"), NavItem("Settings", "settings"))
        // The callback receives the route, not the label: tapping Library reports "library".
        val app = host { NavigationTabsRow(tabs, "home") { chosen = it } }
        app.tap("Library")
        assertEquals("library", chosen)
        app.tap("Settings")
        assertEquals("settings", chosen)
    }

    @Test
    fun libraryGridHeaderAndSongsInTitleOrder() {
        val vm = PlayerViewModel(RuntimeEnvironment.getApplication())
        // The sort key is held in state and set to "title".
        val sortKey = mutableStateOf<Any?>("title")
        val app = host {
            LazyVerticalGrid(GridCells.Fixed(1)) {
                // HomeNavigationBuilder returns a function that is run on the grid's scope to add
                // its header and song items.
                HomeNavigationBuilder(vm, { _: Any? -> }, { _: Any? -> }, mutableStateOf<Any?>(false), sortKey, mutableStateOf<Any?>(false), {}, 0)(this)
            }
        }
        // The list is set after composition with Rain before Blue Sky; the title sort must show
        // Blue Sky first.
        vm.libraryList = listOf(Song(1, "Rain", "Bob", null), Song(2, "Blue Sky", "Ann", null))
        app.settle()
        assertEquals(listOf("Blue Sky", "Rain"), app.texts().filter { it == "Blue Sky" || it == "Rain" })
        // The section header 歌曲 is drawn above the songs.
        assertTrue(app.has("歌曲"))
    }
}
