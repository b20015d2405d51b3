// Stand-in for the internal and package-private library members TaskRunnable reaches, and for
// SphericalGLSurfaceView's surface state (Media3, private), which R8 named VideoSurfaceHolder.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.tasks

import android.graphics.SurfaceTexture
import android.view.Surface
import androidx.collection.IntSet
import androidx.customview.widget.ViewDragHelper
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetAccess
import com.google.android.material.sidesheet.SideSheetBehavior
import java.util.concurrent.CopyOnWriteArrayList

/** VideoSurfaceHolder: the surface, its texture and the listeners (ExoPlayer's component listeners) told of its release. */
class VideoSurfaceHolder {
	@JvmField var surface: Surface? = null
	@JvmField var surfaceTexture: SurfaceTexture? = null
	@JvmField val players = CopyOnWriteArrayList<androidx.media3.exoplayer.d0>()
}

// Kind 2: a ScatterSet's control bytes and elements (internal).
val IntSet.a: LongArray get() = metadata
val IntSet.b: IntArray get() = elements

// Kind 12: SideSheetBehavior's drag helper and setStateInternal (package-private).
val SideSheetBehavior<*>.i: ViewDragHelper? get() = SideSheetAccess.viewDragHelper(this)
fun SideSheetBehavior<*>.r(state: Int) = SideSheetAccess.setStateInternal(this, state)

// Kind 27: refreshKeylineState (private), which setting the alignment runs.
fun CarouselLayoutManager.N() = setCarouselAlignment(carouselAlignment)
