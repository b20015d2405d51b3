// Stand-in for a private foundation value R8 made reachable: u1_2.b is DefaultTextSelectionColors; i_2 a merged app lambda;
// l0_2.d SelectionContainer; j1_2, x_2, v0_2 and z_2 the internal selection state, manager, cached classification and
// a class-init read, with only the members the context-menu lambda uses.
package androidx.compose.foundation.text.selection

import androidx.compose.runtime.compose
import androidx.compose.runtime.content
import androidx.compose.ui.graphics.Color

object u1_2 {
    @JvmField
    val b = Color(0xFF4286F4).let { TextSelectionColors(handleColor = it, backgroundColor = it.copy(alpha = 0.4f)) }
}

/** i_2(selected, label, 2): an R8-merged app lambda, the label of an equalizer preset button (primary while selected). */
class i_2(private val selected: Boolean, private val label: String, private val tag: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = (composer as androidx.compose.runtime.Composer).compose {
        androidx.compose.material3.Text(label, color = if (selected) androidx.compose.material3.MaterialTheme.colorScheme.primary else Color.Unspecified)
    }
}

object l0_2 {
    @JvmStatic
    fun d(m: androidx.compose.ui.Modifier, content: Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
        composer.compose { SelectionContainer(m) { androidx.compose.runtime.currentComposer.content(content) } }
}

/** j1_2: l the enabled state and l() the text, v the selection, b the offset mapping, i the manager. */
class j1_2(
    @JvmField val l: androidx.compose.runtime.State<Boolean>,
    private val text: androidx.compose.ui.text.AnnotatedString?,
    val v: androidx.compose.ui.text.TextRange?,
    @JvmField val b: Mapping,
    @JvmField val i: Any?,
) {
    fun l() = text

    class Mapping(private val mapping: androidx.compose.ui.text.input.OffsetMapping) {
        fun b(offset: Int) = mapping.originalToTransformed(offset)
    }
}

/** x_2: h the text classifier host, e the lock over g, the cached classification. */
class x_2(@JvmField val h: Any?, @JvmField val e: Lock, @JvmField val g: androidx.compose.runtime.State<Any?>) {
    class Lock {
        private var held = false
        fun g() = !held.also { held = true }
        fun b(owner: Any?) { held = false }
    }
}

/** v0_2: a classification (c) of text a over the packed range b. */
class v0_2(@JvmField val a: String, @JvmField val b: Long, @JvmField val c: android.view.textclassifier.TextClassification)

object z_2 {
    @JvmField val a = Unit
}
