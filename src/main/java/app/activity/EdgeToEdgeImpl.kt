/*
 * Makes a window draw behind its system bars, then sets how the bar icons look. The window is
 * first set not to fit system windows. If the window is laid out in screen, or is not wrap-content
 * in both dimensions, both bars turn transparent and an EdgeView is added to the given view.
 * WindowSetup.configure then runs, and an insets controller chosen by API level receives the
 * light-bar flags.
 */
package app.activity

import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.view.v1_2
import androidx.core.view.w1_2
import androidx.core.view.x1_2
import androidx.core.view.WindowCompat
import edges.EdgeSpec
import edges.EdgeView
import insetscontrol.InsetsControllerImpl
import androidx.activity.SystemBarStyle

internal class EdgeToEdgeImpl : LegacyEdgeToEdge() {

    override fun applySystemBarStyles(
        statusBarStyle: SystemBarStyle,
        navigationBarStyle: SystemBarStyle,
        window: Window,
        view: View,
        isDarkStatusBar: Boolean,
        isDarkNavigationBar: Boolean,
    ) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val attributes = window.attributes
        // Any one of the three conditions is enough. For example, a wrap-content window without
        // FLAG_LAYOUT_IN_SCREEN skips this block and keeps its bar colours.
        if ((attributes.flags and WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN) != 0 ||
            attributes.width != WindowManager.LayoutParams.WRAP_CONTENT ||
            attributes.height != WindowManager.LayoutParams.WRAP_CONTENT
        ) {
            // Transparent bars, with an edge view added to the decor view
            window.statusBarColor = Color.TRANSPARENT
            window.navigationBarColor = Color.TRANSPARENT
            // The cast throws ClassCastException if the view is not a ViewGroup.
            val container = view as ViewGroup
            container.addView(
                EdgeView(
                    container.context,
                    listOf(
                        EdgeSpec(2, 0),
                        EdgeSpec(1, 0),
                        EdgeSpec(4, 0),
                        EdgeSpec(8, 0)
                    )
                )
            )
        }
        WindowSetup.configure(window)
        val compatView = androidx.core.view.w_2(view)
        val sdk = Build.VERSION.SDK_INT
        val controller: InsetsControllerImpl = if (sdk >= 35) {
            x1_2(window, compatView)
        } else if (sdk >= 30) {
            w1_2(window, compatView)
        } else {
            v1_2(window, compatView)
        }
        // A dark flag of true turns the light-bar appearance off, and false turns it on.
        controller.setLightStatusBars(!isDarkStatusBar)
        controller.setLightNavigationBars(!isDarkNavigationBar)
    }

}
