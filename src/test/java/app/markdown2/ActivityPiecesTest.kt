/*
 * Tests back handling and an activity-result launcher through short-named helpers. Back callbacks
 * are added to a plain OnBackPressedDispatcher, enabled by running g_2 as a disposable effect, and
 * then driven by dispatcher events. The launcher is checked both before and after its holder gets
 * a registered launcher.
 */
package app.markdown2

import androidx.activity.BackEventCompat
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.compose.runtime.DisposableEffectScope
import icons.FavoriteIcons
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActivityPiecesTest {
    @Test
    fun backHandlersRunOnBackThroughTheDispatcher() {
        val dispatcher = OnBackPressedDispatcher()
        var pressed = 0
        val simple = m_2(FavoriteIcons()).apply { c = { pressed++ } }
        dispatcher.addCallback(simple.a)
        // The result is kept so the test can remove the handler later; after dispose, the second
        // back press must not reach it.
        val dispose = g_2(simple, true, 0).invoke(DisposableEffectScope()) as j_2
        dispatcher.onBackPressed()
        dispose.a()
        dispatcher.onBackPressed()
        // One counted press proves that the first call ran and the one after dispose did not.
        assertEquals(1, pressed)

        val progress = mutableListOf<Float>()
        // Unconfined lets the collecting coroutine run inside the dispatcher calls, as soon as
        // each event arrives.
        val predictive = q_2(CoroutineScope(Dispatchers.Unconfined), u_2())
        val onBack: suspend (Flow<BackEventCompat>) -> Unit = { it.collect { event -> progress += event.progress } }
        @Suppress("UNCHECKED_CAST")
        predictive.d = onBack as (Any?, Any?) -> Any?
        dispatcher.addCallback(predictive.a)
        g_2(predictive, true, 1).invoke(DisposableEffectScope())
        dispatcher.dispatchOnBackStarted(BackEventCompat(0f, 0f, 0f, BackEventCompat.EDGE_LEFT))
        dispatcher.dispatchOnBackProgressed(BackEventCompat(0f, 0f, 0.5f, BackEventCompat.EDGE_LEFT))
        dispatcher.onBackPressed()
        // Only the progressed event's 0.5 is recorded, not the 0 of the start event.
        assertEquals(listOf(0.5f), progress)
        assertTrue(predictive.f!!.isCompleted)
    }

    @Test
    fun launcherLaunchesThroughItsRegistry() {
        val launched = mutableListOf<Any?>()
        val registry = object : ActivityResultRegistry() {
            override fun <I, O> onLaunch(requestCode: Int, contract: ActivityResultContract<I, O>, input: I, options: ActivityOptionsCompat?) {
                launched += input
            }
        }
        val holder = a_2()
        // With nothing in holder.a yet, launching throws IllegalStateException.
        assertThrows(IllegalStateException::class.java) { t_2(holder).c0("audio/*") }
        holder.a = registry.register("key", ActivityResultContracts.GetContent()) {}
        t_2(holder).c0("audio/*")
        // The input reaches the registry's onLaunch unchanged.
        assertEquals(listOf("audio/*"), launched)
    }
}
