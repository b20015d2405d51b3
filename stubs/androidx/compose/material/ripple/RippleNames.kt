// Stand-in for material-ripple's RippleHostView (internal): e_2.a is its reset runnable, which puts the ripple back to rest.
package androidx.compose.material.ripple

import android.content.Context
import android.graphics.drawable.RippleDrawable
import android.view.View

class e_2(context: Context) : View(context) {
	@JvmField var ripple: RippleDrawable? = null

	companion object {
		@JvmStatic fun a(view: e_2) {
			view.ripple?.state = IntArray(0)
		}
	}
}
