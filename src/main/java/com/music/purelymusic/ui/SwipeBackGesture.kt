/*
 * Builds a pointer-input handler that calls onBack once when a press starting in the upper half of
 * the area moves down by more than 150 pixels. It then keeps reading events until every pointer is
 * lifted.
 */
package com.music.purelymusic.ui

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

internal fun swipeBackGesture(
    onBack: () -> Unit,
): suspend AwaitPointerEventScope.() -> Unit = {
    val down = awaitFirstDown()
    val startX = down.position.y
    // Only gestures that start in the upper half of the area count
    val height = size.height
    if (startX < height / 2) {
        var triggered = false
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Main)
            val moveX = event.changes.firstOrNull()?.position?.y ?: startX
            val delta = moveX - startX
            // triggered limits onBack to one call per gesture: a drag reaching 160 and then 300
            // pixels fires only at 160. The change is consumed so other handlers skip that move.
            if (delta > 150f && !triggered) {
                event.changes.forEach { it.consume() }
                onBack()
                triggered = true
            }
            // When no pointer is pressed, the gesture has ended and the loop stops.
            if (!event.changes.any { it.pressed }) break
        }
    }
}
