// Stand-in for the library members TaskRunnable reaches on public types (one-line joins), and for
// SphericalGLSurfaceView's surface state (Media3, private), which R8 named VideoSurfaceHolder.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.tasks

import android.graphics.SurfaceTexture
import android.view.Surface
import android.widget.EditText
import androidx.collection.IntObjectMap
import androidx.collection.IntSet
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.semantics.SemanticsOwner
import androidx.customview.widget.ViewDragHelper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.PlayerMessage
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetAccess
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.channels.SendChannel

/** VideoSurfaceHolder: the surface, its texture and the listeners (ExoPlayer's component listeners) told of its release. */
class VideoSurfaceHolder {
	@JvmField var surface: Surface? = null
	@JvmField var surfaceTexture: SurfaceTexture? = null
	@JvmField val players = CopyOnWriteArrayList<androidx.media3.exoplayer.d0>()
}

// Kind 0: w1 is setVideoOutputInternal, on the public setter.
fun ExoPlayer.w1(surface: Surface?) = setVideoSurface(surface)

// Kind 2: a ScatterSet's control bytes and elements, IntObjectMap.containsKey, unmergedRootSemanticsNode, trySend.
val IntSet.a: LongArray get() = metadata
val IntSet.b: IntArray get() = elements
fun IntObjectMap<*>.a(key: Int) = containsKey(key)
fun SemanticsOwner.a() = unmergedRootSemanticsNode
fun <E> SendChannel<E>.g(element: E) = trySend(element)

// Kind 6: the command vector's size, its items and clear.
val <T> MutableVector<T>.q get() = size
val <T> MutableVector<T>.c get() = asMutableList()
fun <T> MutableVector<T>.g() = clear()

// Kind 7: handleLifecycleEvent.
fun LifecycleRegistry.f(event: Lifecycle.Event) = handleLifecycleEvent(event)

// Kind 8: PlayerMessage's target, type, payload and markAsProcessed; the target's handleMessage.
val PlayerMessage.a: PlayerMessage.Target get() = target
val PlayerMessage.d get() = type
val PlayerMessage.e: Any? get() = payload
fun PlayerMessage.b(processed: Boolean) = markAsProcessed(processed)
fun PlayerMessage.Target.b(type: Int, payload: Any?) = handleMessage(type, payload)

// Kind 12: SideSheetBehavior's drag helper, state and setStateInternal; the helper settles on with its deferred flag.
val SideSheetBehavior<*>.i: ViewDragHelper? get() = SideSheetAccess.viewDragHelper(this)
val SideSheetBehavior<*>.h get() = state
fun SideSheetBehavior<*>.r(state: Int) = SideSheetAccess.setStateInternal(this, state)
fun ViewDragHelper.continueSettling() = continueSettling(true)

// Kind 15: the layout's EditText; kind 27: refreshKeylineState, which setting the alignment runs.
val TextInputLayout.r: EditText get() = editText!!
fun CarouselLayoutManager.N() = setCarouselAlignment(carouselAlignment)
