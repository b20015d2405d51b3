/*
 * Checks ContentLambda by kind. The low kinds act as savers that turn scroll, list, grid or pager
 * state, or a SaveableStateRegistry, into plain values. The higher kinds are composables rendered
 * inside AppTheme, and their visible labels are then looked up through AppDriver.
 */
package androidx.compose.foundation

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.content
import androidx.compose.runtime.saveable.SaveableStateRegistry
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
class ContentLambdaTest {
    private val scope = n0.a_2()

    @Test
    fun saversKeepTheScrollPositions() {
        assertEquals(7, ContentLambda(0)(scope, ScrollState(7)))
        assertEquals(listOf(3, 5), ContentLambda(1)(scope, LazyListState(3, 5)))
        assertEquals(listOf(2, 4), ContentLambda(3)(scope, LazyGridState(2, 4)))
        assertEquals(listOf(1, 0.25f, 4), ContentLambda(5)(scope, PagerState(1, 0.25f) { 4 }))
        // The always-true canBeSaved lambda accepts any value.
        val registry = SaveableStateRegistry(null) { true }
        // With no providers registered, kind 4 yields null; once key k provides 1, it yields a map
        // of k to a one-item list.
        assertNull(ContentLambda(4)(scope, registry))
        registry.registerProvider("k") { 1 }
        assertEquals(mapOf("k" to listOf(1)), ContentLambda(4)(scope, registry))
    }

    @Test
    fun contentCasesShowTheirLabels() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        controller.get().setContent {
            // All six kinds are composed in one tree, so each label only has to appear somewhere
            // on screen.
            AppTheme { listOf(11, 12, 13, 21, 23, 24).forEach { currentComposer.content(ContentLambda(it)) } }
        }
        // settle lets the first composition and layout finish before the semantics tree is
        // searched.
        val app = AppDriver(controller).apply { settle() }
        listOf("返回", "歌单名称", "编辑歌单", "处理中", "翻译失败").forEach { assertTrue(it, app.has(it)) }
    }
}
