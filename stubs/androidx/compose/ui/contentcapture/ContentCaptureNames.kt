// Stand-in for Compose UI's content capture (internal): e_2 is AndroidContentCaptureManager, f_2 its
// ContentCaptureEvent, g_2 ContentCaptureEventType.
package androidx.compose.ui.contentcapture

import androidx.collection.IntObjectMap
import androidx.collection.MutableIntSet
import androidx.compose.ui.platform.f0_2
import androidx.compose.ui.semantics.SemanticsNode
import kotlinx.coroutines.channels.Channel

enum class g_2 { VIEW_APPEAR, VIEW_DISAPPEAR }

class f_2(@JvmField val id: Int, @JvmField val timestamp: Long, @JvmField val type: g_2, @JvmField val structure: Any?)

/**
 * e_2: c the view, z the ids seen last time, y the event time, r the buffered events, v the bounds-update channel,
 * A the previous root, B whether a check is pending; g() enabled, e() the current nodes, i sends appear events,
 * c(nodes) keeps a copy of them, n() flushes.
 */
abstract class e_2(@JvmField val c: f0_2) {
	@JvmField val z = MutableIntSet()
	@JvmField var y = 0L
	@JvmField val r = ArrayList<f_2>()
	@JvmField val v = Channel<Unit>(1)
	@JvmField var A: Any? = null
	@JvmField var B = false

	abstract fun g(): Boolean
	abstract fun e(): IntObjectMap<*>
	abstract fun i(node: SemanticsNode, previous: Any?)
	abstract fun c(nodes: IntObjectMap<*>)
	abstract fun n()
}
