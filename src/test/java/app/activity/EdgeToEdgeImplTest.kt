/*
 * Covers the back-callback bridge and system bar styling. The first test builds
 * FragmentBackCallback over g_2 sources of kind 3 and kind 2. It checks that each invocation
 * reaches its own target and that enabledState follows the source rather than setEnabled. The
 * second test applies an auto SystemBarStyle to a real activity window.
 */
package app.activity

import android.app.Activity
import android.graphics.Color
import android.view.ViewGroup
import androidx.core.view.WindowCompat
import edges.EdgeView
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import androidx.activity.SystemBarStyle

@RunWith(RobolectricTestRunner::class)
class EdgeToEdgeImplTest {
    @Test
    fun backCallbackRoutesByKindAndFollowsItsSource() {
        var completed = 0
        // Counts calls to f, so the test can see the kind-3 route reach it.
        val compat = object : androidx.compose.ui.platform.c_2(null) { override fun f() { completed++ } }
        val source = androidx.fragment.app.g_2(true, 3, compat)
        val callback = FragmentBackCallback(source, OnBackPressedCallbackInfo(source, null))
        callback.onBackInvoked()
        assertEquals(1, completed)
        var dialogBack = false
        val dialog: (androidx.activity.OnBackPressedCallback) -> Unit = { dialogBack = true }
        FragmentBackCallback(androidx.fragment.app.g_2(true, 2, dialog), OnBackPressedCallbackInfo(source, null)).onBackInvoked()
        assertTrue(dialogBack)
        // With the source disabled, setEnabled(true) still leaves enabledState false.
        source.isEnabled = false
        callback.setEnabled(true)
        assertFalse(callback.enabledState)
    }

    @Test
    fun fullScreenWindowGetsTransparentBarsAnEdgeViewAndLightFlags() {
        val window = Robolectric.buildActivity(Activity::class.java).setup().get().window
        val decor = window.decorView as ViewGroup
        val style = SystemBarStyle.auto(Color.WHITE, Color.BLACK)
        // Passes a dark status bar and a light navigation bar, so the controller should report
        // light appearance only for the navigation bar.
        EdgeToEdgeImpl().applySystemBarStyles(style, style, window, decor, isDarkStatusBar = true, isDarkNavigationBar = false)

        assertEquals(Color.TRANSPARENT, window.statusBarColor)
        // Exactly one EdgeView is added to the decor, and it carries four protections.
        assertEquals(4, (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<EdgeView>().single().protections.size)
        val controller = WindowCompat.getInsetsController(window, decor)
        assertFalse(controller.isAppearanceLightStatusBars)
        assertTrue(controller.isAppearanceLightNavigationBars)
    }
}
