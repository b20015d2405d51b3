/*
 * If enabled, builds a MenuData from key, tint, a color read from colorState, a dismiss callback
 * over callbackState and content over contentState, and stores it in the slot's state. The return
 * value comes from a call on slot and key, which runs even when disabled.
 */
package com.music.purelymusic.ui

import androidx.compose.runtime.d1_2

class PlayerDisposableEffect(
    val enabled: Boolean,
    val slot: LayerStateHolder,
    val key: Any?,
    val tint: Long,
    val colorState: d1_2<*>,
    val callbackState: d1_2<*>,
    val contentState: d1_2<*>
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        if (enabled) {
            val colorValue = (colorState.value as p0.b_2).a
            val dismissCallback = FlagSetterCallback(callbackState, 2)
            val contentUpdater = StateUpdaterLambda(contentState, 1)
            val content = m0.c_2(contentUpdater, true, 1908662196)
            val menu = MenuData(key, colorValue, tint, dismissCallback, content)
            // A menu shown for another key is dismissed before it is replaced
            val current = slot.currentMenu
            if (current?.key != key) {
                val previous = slot.currentMenu
                if (previous != null) {
                    previous.onDismissRequest.invoke()
                }
            }
            // The assignment comes after any dismissal, so the old menu's callback runs before the
            // new menu is stored.
            slot.state.value = menu
        }
        return androidx.activity.compose.k(13, slot, key)
    }
}
