/*
 * Drives the whole app through AppDriver under Robolectric to check what a start shows: onboarding
 * on the very first start, the release-notes screen once per version, tab navigation and the mini
 * player opening the full player. The tests steer each start through the preferences
 * AppDriver.prefs() exposes. They seed "onboarding_completed" and "last_seen_release_notes" before
 * start() to skip the screens a test doesn't cover.
 */
package com.music.purelymusic

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.music.purelymusic.model.Song
import com.music.purelymusic.viewmodel.PlayerViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    @Test
    fun firstStartShowsOnboardingThenHomeAndASecondStartSkipsIt() {
        val first = AppDriver.start()
        assertTrue(first.has("欢迎"))
        first.tap("继续")
        first.tap("跳过")
        first.tap("开始使用")
        // After the three onboarding taps the home route is the only heading.
        assertEquals(listOf("主页"), first.headings())
        assertTrue(AppDriver.prefs().getBoolean("onboarding_completed", false))
        // Finishing onboarding doesn't lead into the release notes on the same start.
        assertFalse(first.has("Purely Music 3.0"))
        first.close()

        // The second start in the same test reads the flag written above, so onboarding is
        // skipped.
        val second = AppDriver.start()
        assertFalse(second.has("欢迎"))
        assertEquals(listOf("主页"), second.headings())
    }

    @Test
    fun whatsNewShowsOnceAfterAnUpdate() {
        // Only the onboarding flag is seeded, so the release-notes screen appears; dismissing it
        // stores "3.0" and a later start stays quiet.
        AppDriver.prefs().edit().putBoolean("onboarding_completed", true).commit()
        val first = AppDriver.start()
        assertTrue(first.has("Purely Music 3.0"))
        first.tap("开始体验")
        assertFalse(first.has("Purely Music 3.0"))
        assertEquals("3.0", AppDriver.prefs().getString("last_seen_release_notes", null))
        first.close()
        assertFalse(AppDriver.start().has("Purely Music 3.0"))
    }

    /**
     * Seeds both flags so a test begins at home; commit() writes synchronously, so start() already
     * sees them.
     */
    private fun startSeen(): AppDriver {
        AppDriver.prefs().edit().putBoolean("onboarding_completed", true).putString("last_seen_release_notes", "3.0").commit()
        return AppDriver.start()
    }

    @Test
    fun eachTabChangesTheRoute() {
        val app = startSeen()
        app.tap("资料库")
        assertTrue(app.has("你的音乐，井然有序。"))
        for (tab in listOf("设置", "主页")) {
            app.tap(tab)
            assertEquals(listOf(tab), app.headings())
        }
    }

    @Test
    fun miniPlayerShowsTheSongAndOpensThePlayer() {
        val app = startSeen()
        // The view model is taken from the activity's own ViewModelProvider, so it is the one the
        // UI reads; settle() lets the mini player recompose before the tap.
        ViewModelProvider(app.activity as ComponentActivity)[PlayerViewModel::class.java].currentSong =
            Song(1, "Blue Sky", "Ann", null)
        app.settle()
        app.tap("Blue Sky")
        assertTrue(app.has("顺序播放")) // the play-mode button
        // Both labels only appear once the full player has opened.
        assertTrue(app.has("播放"))
    }
}
