/*
 * Overrides configureWindow to pass the window's layout attributes to a helper call.
 */
package app.activity

import android.view.Window

open class LegacyEdgeToEdge : EdgeToEdgeBase() {

    override fun configureWindow(window: Window) {
        androidx.compose.foundation.text.contextmenu.internal.u_2.C(window.attributes)
    }
}
