/*
 * Builds the app's Material 3 colour scheme and wraps content in MaterialTheme. The light scheme's
 * primary is rebuilt from the packed accent Long in BrandColors, while the dark scheme uses its
 * own fixed colours. AppTheme picks a wallpaper-based scheme only when asked and when the platform
 * allows it; otherwise it chooses light or dark by the system setting. The AppTheme object lets
 * callers that hold a Composer and an untyped content value enter the same function.
 */
package theme

import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.compose
import androidx.compose.runtime.content
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import palette.BrandColors

/**
 * Color(ULong) reads the packed bits back, so BrandColors.accent must stay a Color.value and not
 * become a plain ARGB int.
 */
private val LightColors = lightColorScheme(
    primary = Color(BrandColors.accent.toULong()),
    secondary = Color(0xFF5B5D72),
    background = Color(0xFFF7F7FA),
    surface = Color(0xFFFFFFFF),
)

private val DarkColors = darkColorScheme(
    primary = Color(0xFFB4A9FF),
    secondary = Color(0xFFC4C5DD),
    background = Color(0xFF0F0F14),
    surface = Color(0xFF18181F),
)

/** Text and icons on glass buttons. */
val ButtonContentColor: Color
    @Composable get() = MaterialTheme.colorScheme.onSurface

/**
 * The app's Material 3 theme; follows the system dark setting. dynamicColor takes the wallpaper
 * colours on Android 12 and later.
 */
@Composable
fun AppTheme(dynamicColor: Boolean = false, content: @Composable () -> Unit) {
    val dark = isSystemInDarkTheme()
    val colors = when {
        // API 31 is Android 12, where the dynamic schemes exist; below it, dynamicColor is ignored
        // and the fixed schemes apply.
        dynamicColor && Build.VERSION.SDK_INT >= 31 ->
            if (dark) dynamicDarkColorScheme(LocalContext.current) else dynamicLightColorScheme(LocalContext.current)
        dark -> DarkColors
        else -> LightColors
    }
    MaterialTheme(colorScheme = colors, content = content)
}

/** Entry for the compiled-form caller (ActivityContent): content is a composable lambda object. */
object AppTheme {
    /**
     * Runs the composable AppTheme on the given composer and renders content through
     * currentComposer.content.
     */
    fun wrap(dynamicColor: Boolean, content: Any?, composer: Composer, changed: Int) = composer.compose {
        AppTheme(dynamicColor) { currentComposer.content(content) }
    }
}
