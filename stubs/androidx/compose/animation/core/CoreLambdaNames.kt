// Stand-in for an R8-merged app lambda class in this package: h0_2 tag 20 is the item-menu
// overlay layer over the whole app (SelectionOverlay); its two-argument invoke is the merged class's.
package androidx.compose.animation.core

import androidx.compose.runtime.Composer
import androidx.compose.runtime.compose
import androidx.compose.ui.Modifier
import com.music.purelymusic.ui.CurrentItemHolder
import com.music.purelymusic.ui.SelectionOverlay

class h0_2(val tag: Int, val holder: CurrentItemHolder) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?) = (composer as Composer).compose { SelectionOverlay(holder, Modifier) }
}

/** p1_2(2): a SnapshotStateObserver's executor that runs each change command at once. */
class p1_2(val tag: Int) : (() -> Unit) -> Unit {
    override fun invoke(command: () -> Unit) = command()
}
