// Stand-in for androidx.activity names in app/activity: EdgeToEdgeBase (package-private in activity) and
// WindowSetup (EdgeToEdgeApi29's contrast step) are small stand-ins.
package app.activity

import android.os.Build
import android.view.View
import android.view.Window
import androidx.activity.SystemBarStyle

open class EdgeToEdgeBase {
    open fun applySystemBarStyles(
        statusBarStyle: SystemBarStyle, navigationBarStyle: SystemBarStyle, window: Window, view: View,
        isDarkStatusBar: Boolean, isDarkNavigationBar: Boolean,
    ) {}

    open fun configureWindow(window: Window) {}
}

object WindowSetup {
    fun configure(window: Window) {
        if (Build.VERSION.SDK_INT >= 29) {
            window.isStatusBarContrastEnforced = false
            window.isNavigationBarContrastEnforced = false
        }
    }
}
