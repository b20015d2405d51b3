// Stand-in for R8 names in this package: r1_2 tag 2 is LazyGridSlots (a the cell sizes, b their positions);
// h_2 an R8-merged lambda (tag 9: a text selection's default context-menu items); f1_2 a drag event, q2_2 an
// unidentified holder (B);
// f0_2 merged app lambdas, kind 4 home's recently played section (an item of the home list),
// kind 5 the player's cover pane (ComposeSectionsLambda 1); i_2 an R8-merged app lambda (tag 12: add the picked songs to
// the playlist being added to, then close; tag 5: the album menu's delete entry; 7 the batch-import confirm; 13 copy the
// translation log; 9 a sort menu entry); s2_2 sets a text field's state; x_2 kind 5 an icon centred in its box (the
// what's-new card's feature icons).
package androidx.compose.foundation.gestures

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.compose
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.music.purelymusic.model.Song
import com.music.purelymusic.ui.AsyncCover
import com.music.purelymusic.ui.RecentSection
import com.music.purelymusic.viewmodel.PlayerViewModel

class r1_2(@JvmField val tag: Int, @JvmField val a: IntArray, @JvmField val b: IntArray)

/** h_2(state, scope, context, 9): adds the selection's default menu items (cut, copy, paste...) to a builder; not modelled. */
class h_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val tag: Int) : (Any?) -> Any? {
    override fun invoke(builder: Any?): Any? = Unit
}

/** f1_2: a drag event (foundation's internal DragEvent). */
open class f1_2

class q2_2(@JvmField val B: Any?)

@Suppress("UNCHECKED_CAST")
class f0_2(private val kind: Int, private val first: Any?, private val second: Any?) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = (composer as Composer).compose {
        if (kind == 4) RecentSection(first as PlayerViewModel, second as () -> Any?)
        // The cover; a tap shows the lyrics pane (first is its visibility).
        if (kind == 5) AsyncCover(
            (second as Song).coverUri,
            Modifier.fillMaxWidth().aspectRatio(1f).clip(RoundedCornerShape(20.dp)).clickable { (first as MutableState<Any?>).value = true }
        )
    }
}

/** i_2: an R8-merged app lambda. Tag 7 (batch import) hands the title (b) and artist (c) states' values to onConfirm (a);
 *  tag 13 copies the log text (b) to the clipboard (a) and sets the copied flag (c). Tag 9 (sort menu) puts the key (a) in
 *  the sort state (c) and closes the menu (b). Tag 5 (album menu) puts the album (a) in the delete dialog's state (b) and closes the menu (c);
 *  tag 12 adds the picked songs (c) to the playlist being added to, then runs onDone (b). */
class i_2(val a: Any?, val b: Any?, val c: Any?, val tag: Int) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        if (tag == 9) {
            (c as androidx.compose.runtime.MutableState<Any?>).value = a
            (b as androidx.compose.runtime.MutableState<Any?>).value = false
            return Unit
        }
        if (tag == 7) return (a as (Any?, Any?) -> Any?)((b as androidx.compose.runtime.State<*>).value, (c as androidx.compose.runtime.State<*>).value)
        if (tag == 13) {
            @Suppress("DEPRECATION") (a as androidx.compose.ui.platform.ClipboardManager).setText(b as androidx.compose.ui.text.AnnotatedString)
            (c as androidx.compose.runtime.MutableState<Any?>).value = true
            return Unit
        }
        if (tag == 5) {
            (b as androidx.compose.runtime.MutableState<Any?>).value = a
            (c as androidx.compose.runtime.MutableState<Any?>).value = false
            return Unit
        }
        val viewModel = a as com.music.purelymusic.viewmodel.PlayerViewModel
        viewModel.selectedPlaylistForAdd?.let { viewModel.addSongsToPlaylist(it.id, (c as androidx.compose.runtime.MutableState<*>).value as List<Long>) }
        return (b as () -> Any?)()
    }
}

/** s2_2: a text field's onValueChange (tags 11, 12: the batch-import title and artist) that puts the text in its state. */
class s2_2(private val state: androidx.compose.runtime.MutableState<Any?>?, val tag: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        state!!.value = value
        return Unit
    }
}

/** x_2 kind 5: the icon, centred in the glass box around it. */
class x_2(private val kind: Int, private val icon: ImageVector) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = (composer as Composer).compose {
        with(scope as BoxScope) { Icon(icon, null, Modifier.align(Alignment.Center).size(20.dp)) }
    }
}
