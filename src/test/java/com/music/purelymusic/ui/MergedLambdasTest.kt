/*
 * Renders ButtonContentRenderer for four indices in a bare activity and checks the labels on
 * screen. It also checks that MultiActionLambda with index 0 reads the menu in a CurrentItemHolder
 * and calls its dismiss callback. Both parts share the CurrentItemHolder and the dismissed
 * counter.
 */
package com.music.purelymusic.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import com.music.purelymusic.AppDriver
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MergedLambdasTest {
    @Test
    fun buttonSlotsShowTheirLabelsAndTheMenuActionDismisses() {
        var dismissed = 0
        val holder = CurrentItemHolder()
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        controller.get().setContent {
            // Each renderer is invoked by hand with the current composer, inside one Column so the
            // labels appear in render order.
            Column { listOf(0, 1, 5, 7).forEach { ButtonContentRenderer(it).invoke(null, currentComposer, 1) } }
        }
        val app = AppDriver(controller).apply { settle() }
        assertEquals(listOf("保存", "手动导入", "确定"), app.texts())

        // Invoked while the holder has no menu, the action does nothing and counts no dismiss.
        MultiActionLambda(0, holder).invoke()
        // With a MenuData stored, the same action calls its dismiss lambda exactly once.
        holder.state.value = MenuData("song", 0L, 0L, { dismissed++ }, { _, _, _ -> Unit })
        MultiActionLambda(0, holder).invoke()
        assertEquals(1, dismissed)
        app.close()
    }
}
