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

@RunWith(RobolectricTestRunner::class)
class EdgeToEdgeImplTest {
    @Test
    fun fullScreenWindowGetsTransparentBarsAnEdgeViewAndLightFlags() {
        val window = Robolectric.buildActivity(Activity::class.java).setup().get().window
        val decor = window.decorView as ViewGroup
        val style = SystemBarStyle.auto(Color.WHITE, Color.BLACK)
        EdgeToEdgeImpl().applySystemBarStyles(style, style, window, decor, isDarkStatusBar = true, isDarkNavigationBar = false)

        assertEquals(Color.TRANSPARENT, window.statusBarColor)
        assertEquals(4, (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<EdgeView>().single().protections.size)
        val controller = WindowCompat.getInsetsController(window, decor)
        assertFalse(controller.isAppearanceLightStatusBars)
        assertTrue(controller.isAppearanceLightNavigationBars)
    }
}
