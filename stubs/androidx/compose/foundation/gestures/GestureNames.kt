// Stand-in for R8 names in this package: r1_2.y() is the back action of merged back-callback kind 0 (unidentified);
// t1_2 is PressGestureScope; f0_2 merged app lambdas, kind 4 home's recently played section (an item of the home list);
// i_2 an R8-merged app lambda (tag 12: add the picked songs to the playlist being added to, then close).
package androidx.compose.foundation.gestures

import androidx.compose.runtime.Composer
import androidx.compose.runtime.compose
import com.music.purelymusic.ui.RecentSection
import com.music.purelymusic.viewmodel.PlayerViewModel

fun interface r1_2 {
    fun y()
}

@Suppress("UNCHECKED_CAST")
class f0_2(private val kind: Int, private val first: Any?, private val second: Any?) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = (composer as Composer).compose {
        if (kind == 4) RecentSection(first as PlayerViewModel, second as () -> Any?)
    }
}

/** t1_2 is PressGestureScope; f() its tryAwaitRelease. */
typealias t1_2 = PressGestureScope

suspend fun PressGestureScope.f() = tryAwaitRelease()

/** s1_2 is Orientation. */
typealias s1_2 = Orientation

class i_2(val viewModel: com.music.purelymusic.viewmodel.PlayerViewModel, val onDone: () -> Any?, val picked: androidx.compose.runtime.MutableState<*>, val tag: Int) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        viewModel.selectedPlaylistForAdd?.let { viewModel.addSongsToPlaylist(it.id, picked.value as List<Long>) }
        return onDone()
    }
}
