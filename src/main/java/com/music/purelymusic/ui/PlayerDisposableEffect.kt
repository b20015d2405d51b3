/*
 * If enabled, builds a MenuData from key, tint, a color read from colorState, a dismiss callback
 * over callbackState and content over contentState, and stores it in the slot's state. The return
 * value comes from a call on slot and key, which runs even when disabled.
 */
package com.music.purelymusic.ui

import androidx.compose.runtime.MutableState

class PlayerDisposableEffect(
    val enabled: Boolean,
    val slot: CurrentItemHolder,
    val key: Any,
    val tint: Long,
    val colorState: MutableState<Any?>,
    val callbackState: MutableState<Any?>,
    val contentState: MutableState<Any?>
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        if (enabled) {
            val colorValue = (colorState.value as androidx.compose.ui.geometry.Offset).packedValue
            val dismissCallback = FlagSetterCallback(callbackState, 2)
            val contentUpdater = ActionButtonContent(contentState, 1)
            val content = androidx.compose.runtime.internal.composableLambdaInstance(1908662196, true, contentUpdater)
            // The composable lambda is a Function3 to the JVM but not to a Kotlin cast, hence the call through
            val menu = MenuData(key, colorValue, tint, dismissCallback) { scope, composer, changed -> content(scope, composer as androidx.compose.runtime.Composer, changed as Int) }
            // A menu shown for another key is dismissed before it is replaced
            val current = slot.currentItem
            if (current?.key != key) {
                val previous = slot.currentItem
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
