// Stand-in for WindowInsetsControllerCompat.Impl (package-private), on the public WindowInsetsControllerCompat.
package insetscontrol

import android.view.Window
import androidx.core.view.WindowInsetsControllerCompat

open class InsetsControllerImpl(window: Window) {
    private val controller = WindowInsetsControllerCompat(window, window.decorView)

    fun setLightStatusBars(light: Boolean) { controller.isAppearanceLightStatusBars = light }

    fun setLightNavigationBars(light: Boolean) { controller.isAppearanceLightNavigationBars = light }
}
