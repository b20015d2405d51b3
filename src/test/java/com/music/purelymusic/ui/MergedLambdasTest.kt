package com.music.purelymusic.ui

import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MergedLambdasTest {
    @Test
    fun menuActionDismissesTheCurrentMenu() {
        var dismissed = 0
        val holder = CurrentItemHolder()
        MultiActionLambda(0, holder).invoke()
        holder.state.value = MenuData("song", 0L, 0L, { dismissed++ }, { _, _, _ -> Unit })
        MultiActionLambda(0, holder).invoke()
        assertEquals(1, dismissed)
    }
}
