package com.music.purelymusic.ui

import androidx.compose.runtime.*
import androidx.compose.ui.text.font.FontWeight

/**
 * index decides what valueState must hold: a Boolean for 0, a Function3 for 1, and a List for any
 * other value. A value of the wrong type fails its cast.
 */
class ActionButtonContent(
    @JvmField val valueState: androidx.compose.runtime.MutableState<Any?>,
    @JvmField val index: Int
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(obj1: Any?, obj2: Any?, obj3: Any?): Any {
        return when (index) {
            0 -> {
                val scope = obj1 as androidx.compose.foundation.layout.RowScope
                val composer = obj2 as androidx.compose.runtime.Composer
                val changed = obj3 as Int
                // Skips when the parameters are unchanged
                if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
                    androidx.compose.material3.l4_2.b(
                        if (valueState.value as Boolean) "完成" else "下一步",
                        null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 262142
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                val scope = obj1 as androidx.compose.foundation.layout.ColumnScope
                val composer = obj2 as androidx.compose.runtime.Composer
                var changed = obj3 as Int
                // When bits 1 and 2 of changed are both clear, they are set to 4 or 2 depending on
                // changed(scope). Only bits 1 to 3 (changed and 14) are passed on to the nested content.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                if (composer.shouldExecute((changed and 19) != 18, changed and 1)) {
                    // content(): a composable lambda in the state is a Function3 the Kotlin cast refuses
                    composer.content(valueState.value, scope)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                val scope = obj1 as androidx.compose.foundation.layout.RowScope
                val composer = obj2 as androidx.compose.runtime.Composer
                val changed = obj3 as Int
                if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
                    // An empty list gives a count of 0, and the label is still drawn.
                    val selectedCount = (valueState.value as List<*>).size
                    androidx.compose.material3.l4_2.b(
                        android.support.v4.media.session.a_2.l(selectedCount, "添加 ", " 首歌曲"),
                        null, 0L, q1.u_2.k(15), FontWeight.Medium, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 1597440, 0, 262062
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
