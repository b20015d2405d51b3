// R8-merged app lambda class: tag 5 is the album menu's delete entry (AlbumMenuContent): it marks
// the album for the delete dialog and closes the menu.
package androidx.compose.foundation.gestures

import androidx.compose.runtime.MutableState

class i_2(val target: Any?, val first: MutableState<Any?>, val second: MutableState<Any?>, val tag: Int) : () -> Any? {
    override fun invoke(): Any? {
        first.value = target
        second.value = false
        return Unit
    }
}
