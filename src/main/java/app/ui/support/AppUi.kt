/*
 * Holds the top-level Compose screen and a set of shared UI helpers. AppContent reads preferences
 * and package install times once to decide whether onboarding replaces the main UI. Otherwise it
 * provides one remembered HazeState and CurrentItemHolder through composition locals and hands the
 * route, the picker launchers and the release-note state to AppScaffold. Results from the file
 * pickers go to PlayerCallbacks objects built with the view model. rememberWindowSize turns the
 * configuration's dp size into size classes, and adaptiveValue picks among its values from those
 * classes; the scrollbar, interpolation and packed-Long helpers take everything as arguments and
 * keep no state.
 */
package app.ui.support

import adaptive.SizeClass
import adaptive.WindowSize
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.view.View
import android.view.Window
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.layout.i0_2
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.music.purelymusic.ui.CurrentItemHolder
import com.music.purelymusic.ui.GlassHazeSurface
import com.music.purelymusic.ui.LocalAppHaze
import com.music.purelymusic.ui.LocalAppTransparentHaze
import com.music.purelymusic.ui.LocalCurrentItem
import com.music.purelymusic.ui.OnboardingCallback
import com.music.purelymusic.ui.OnboardingScreen
import com.music.purelymusic.ui.PlayerCallbacks
import com.music.purelymusic.viewmodel.PlayerViewModel
import dev.chrisbanes.haze.HazeState
import navigation.NavItem
import recycler.RecyclerLayoutManager
import recycler.RecyclerState
import java.io.Serializable
import kotlin.math.abs

abstract class AppUi {
    abstract fun resolve(name: String, values: List<*>): List<*>

    companion object {
        @Composable
        @JvmStatic
        fun NavigationTabs(
            currentDestination: String,
            language: String,
            onDestinationSelected: (String) -> Unit,
            modifier: Modifier
        ) {
            // Each NavItem pairs a label with a route. The labels switch to the localized strings
            // only when language is exactly "zh", and any other value gives English; the routes
            // stay the same either way.
            val items = listOf(
                NavItem(if (language == "zh") "\u4e3b\u9875" else "Home", "home"),
                NavItem(if (language == "zh") "\u8d44\u6599\u5e93" else "Library", "library"),
                NavItem(if (language == "zh") "\u8bbe\u7f6e" else "Settings", "settings")
            )
            // The caller's modifier is extended rather than replaced, so its own settings come
            // before the full width and the fixed 60 dp height.
            GlassHazeSurface(
                modifier = modifier.fillMaxWidth().height(60.dp),
                shape = RoundedCornerShape(28.dp),
                alpha = 0.6f,
                borderAlpha = 0.2f,
                minAlpha = 0.32f,
                elevation = 0.dp
            ) {
                NavigationTabsRow(items, currentDestination, onDestinationSelected)
            }
        }

        @Composable
        @JvmStatic
        fun AppContent(viewModel: PlayerViewModel, window: Window) {
            val context = LocalContext.current
            val navController = rememberNavController()
            // currentBackStackEntryAsState recomposes this function on each navigation, so the
            // status bar and header flags below follow the current screen. The route is null while
            // there is no back stack entry.
            val navBackStackEntry by navController.currentBackStackEntryAsState()
            val route = navBackStackEntry?.destination?.route
            // This is true in the system dark theme or on the "player" and "equalizer" routes, and
            // in those cases the status bar icons use the light style. For example, a light theme
            // on "home" gives false, which means dark icons.
            val wasNavController = isSystemInDarkTheme() || route == "player" || route == "equalizer"
            // SideEffect runs after each successful recomposition, so the insets controller is
            // updated whenever the route or theme changes, never during composition itself.
            SideEffect {
                WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = !wasNavController
            }
            // Each launcher hands its result to a PlayerCallbacks built with the view model and a
            // distinct number. GetContent delivers null when the picker is cancelled.
            val importSongLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { PlayerCallbacks(viewModel, 15)(it) }
            // Cancelling yields an empty list, which starts no import.
            val importSongsLauncher = rememberLauncherForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) { PlayerCallbacks(viewModel, 16)(it) }
            val coverImageLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { PlayerCallbacks(viewModel, 17)(it) }
            val lyricsLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { PlayerCallbacks(viewModel, 19)(it) }
            val backgroundImageLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { PlayerCallbacks(viewModel, 18)(it) }
            // The album header shows only on the three tab routes, and a null or any other route
            // hides it.
            val showAlbumHeader = route == "home" || route == "library" || route == "settings"
            // remember evaluates the preference once. The state is true when the stored value is
            // missing or differs from "3.0". It is also true when AppPreferences.preferences is
            // null, because the safe call then compares null.
            val showReleaseNotes = remember {
                mutableStateOf(util.AppPreferences.preferences?.getString("last_seen_release_notes", null) != "3.0")
            }
            val shouldShowOnboarding = remember {
                // This falls back to the context's own preferences file when the shared instance
                // is null, so the check always has a SharedPreferences to read and write.
                val prefs: SharedPreferences = util.AppPreferences.preferences
                    ?: context.getSharedPreferences("purelymusic_prefs", 0)
                val shouldShow: Boolean
                // Once the key exists, the stored flag wins over install times and the answer is
                // simply its inverse.
                if (prefs.contains("onboarding_completed")) {
                    shouldShow = !prefs.getBoolean("onboarding_completed", false)
                } else {
                    val packageInfo: PackageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                    // An updated install skips onboarding and remembers that choice.
                    if (packageInfo.lastUpdateTime > packageInfo.firstInstallTime) {
                        prefs.edit().putBoolean("onboarding_completed", true).apply()
                        shouldShow = false
                    } else {
                        // A first install has equal install and update times, so onboarding shows
                        // and no flag is written here.
                        shouldShow = true
                    }
                }
                // The result is wrapped in state so the onboarding callback can flip it and
                // recompose into the main UI.
                mutableStateOf(shouldShow)
            }
            // hazeState and currentItem are remembered, so the same instances survive
            // recomposition and are shared by everything under the provider.
            val hazeState = remember { HazeState() }
            val currentItem = remember { CurrentItemHolder() }
            // The early return skips the composition locals and AppScaffold entirely while
            // onboarding is visible; the launchers above are still registered.
            if (shouldShowOnboarding.value) {
                // Finishing stores onboarding_completed and the seen release notes, and hides both.
                @Suppress("UNCHECKED_CAST")
                OnboardingScreen(viewModel.currentLanguage, OnboardingCallback(shouldShowOnboarding as MutableState<Any?>, showReleaseNotes as MutableState<Any?>, 3)::invoke)
                return
            }
            // The same HazeState is provided to both haze locals, so readers of either one share a
            // single state.
            CompositionLocalProvider(
                LocalAppHaze provides hazeState,
                LocalAppTransparentHaze provides hazeState,
                LocalCurrentItem provides currentItem
            ) {
                AppScaffold(
                    showAlbumHeader,
                    hazeState,
                    navController,
                    viewModel,
                    importSongLauncher,
                    importSongsLauncher,
                    coverImageLauncher,
                    lyricsLauncher,
                    backgroundImageLauncher,
                    route,
                    showReleaseNotes,
                    currentItem
                )
            }
        }

        // Returns 0 unless the layout manager has children, state has items and both edge children
        // are non-null. Without a smooth scrollbar, the result is the inclusive count of adapter
        // positions between the two children; positions 3 and 7 give 5 in either order, because of
        // abs. With a smooth scrollbar, the result is orientation.P0(endChild) minus
        // orientation.Q0(startChild), capped at orientation.W0().
        @JvmStatic
        fun countVisibleItems(
            state: RecyclerState,
            orientation: i0_2,
            startChild: View?,
            endChild: View?,
            layoutManager: RecyclerLayoutManager,
            smoothScrollbarEnabled: Boolean
        ): Int {
            if (layoutManager.childCount() != 0 && state.itemCount() != 0 && startChild != null && endChild != null) {
                if (!smoothScrollbarEnabled) {
                    return abs(RecyclerLayoutManager.position(startChild) - RecyclerLayoutManager.position(endChild)) + 1
                }
                val extent = orientation.P0(endChild) - orientation.Q0(startChild)
                return Math.min(orientation.W0(), extent)
            }
            return 0
        }

        // Uses the same guard as countVisibleItems. itemsBefore counts the items ahead of the
        // visible range. In normal layout it is the smaller position. In reverse layout it is
        // itemCount minus the larger position minus 1, never below 0. For example, with 20 items
        // and positions 5 and 9, it is 5 normally and 10 reversed.
        @JvmStatic
        fun computeItemOffset(
            state: RecyclerState,
            orientation: i0_2,
            startChild: View?,
            endChild: View?,
            layoutManager: RecyclerLayoutManager,
            smoothScrollbarEnabled: Boolean,
            reverseLayout: Boolean
        ): Int {
            if (layoutManager.childCount() != 0 && state.itemCount() != 0 && startChild != null && endChild != null) {
                val minPosition = Math.min(RecyclerLayoutManager.position(startChild), RecyclerLayoutManager.position(endChild))
                val maxPosition = Math.max(RecyclerLayoutManager.position(startChild), RecyclerLayoutManager.position(endChild))
                val itemsBefore: Int
                if (reverseLayout) {
                    itemsBefore = Math.max(0, state.itemCount() - maxPosition - 1)
                } else {
                    itemsBefore = Math.max(0, minPosition)
                }
                if (!smoothScrollbarEnabled) {
                    return itemsBefore
                }
                // The average size spreads the children's span over the inclusive position count,
                // so a span of 200 over positions 5 to 9 gives 40. With itemsBefore at 5, the
                // offset is 200 plus orientation.V0() minus orientation.Q0(startChild), then
                // rounded.
                val averageSize = abs(orientation.P0(endChild) - orientation.Q0(startChild)).toFloat() /
                    (abs(RecyclerLayoutManager.position(startChild) - RecyclerLayoutManager.position(endChild)) + 1)
                return Math.round(itemsBefore * averageSize + (orientation.V0() - orientation.Q0(startChild)))
            }
            return 0
        }

        // With the same guard, the non-smooth range is simply itemCount, in the same position
        // units as the other two methods. The smooth range scales the average visible item size up
        // to all items: 200 over 5 positions with 20 items gives 800, truncated by toInt.
        @JvmStatic
        fun computeScrollDistance(
            state: RecyclerState,
            orientation: i0_2,
            startChild: View?,
            endChild: View?,
            layoutManager: RecyclerLayoutManager,
            smoothScrollbarEnabled: Boolean
        ): Int {
            if (layoutManager.childCount() != 0 && state.itemCount() != 0 && startChild != null && endChild != null) {
                if (!smoothScrollbarEnabled) {
                    return state.itemCount()
                }
                return ((orientation.P0(endChild) - orientation.Q0(startChild)).toFloat() /
                    (abs(RecyclerLayoutManager.position(startChild) - RecyclerLayoutManager.position(endChild)) + 1) *
                    state.itemCount()).toInt()
            }
            return 0
        }

        // An IntArray is widened element by element into a new LongArray. A LongArray is returned
        // as the same instance, and null or any other type gives null.
        @JvmStatic
        fun toLongArray(value: Serializable?): LongArray? {
            if (value is IntArray) {
                val result = LongArray(value.size)
                for (i in value.indices) {
                    result[i] = value[i].toLong()
                }
                return result
            }
            if (value is LongArray) {
                return value
            }
            return null
        }

        // Each step applies Newton's update x - (x - value / x²) / 3 for x³ = value, with
        // 0.33333334f as the float nearest one third. The error shrinks with each step, but the
        // result stays approximate.
        @JvmStatic
        fun fastCbrt(value: Float): Float {
            // Initial guess from the float's bits, refined by two Newton steps.
            val estimate = Float.fromBits(((value.toRawBits().toLong() and 0x1ffffffffL) / 3).toInt() + 709952852)
            val refined = estimate - (estimate - value / (estimate * estimate)) * 0.33333334f
            return refined - (refined - value / (refined * refined)) * 0.33333334f
        }

        // The result is not clamped: fraction 0 gives start, 1 gives stop, and values outside that
        // range extrapolate. For example, lerp(10f, 20f, 0.25f) = 5 + 7.5 = 12.5.
        @JvmStatic
        fun lerp(start: Float, stop: Float, fraction: Float): Float {
            return fraction * stop + (1 - fraction) * start
        }

        // Unlike the float overload, this takes fraction first. The difference is scaled as a
        // double and rounded half up, so lerp(0.5f, 10, 15) rounds 2.5 to 3 and returns 13.
        @JvmStatic
        fun lerp(fraction: Float, start: Int, stop: Int): Int {
            return start + Math.round((stop - start).toDouble() * fraction).toInt()
        }

        // Width and height come from the configuration in dp and key remember, so the WindowSize
        // is rebuilt only when either changes. Both axes use the same bounds: below 600 is
        // COMPACT, below 840 is MEDIUM, otherwise EXPANDED. The narrow flag marks widths under
        // 360. For example, 400 by 900 gives a COMPACT width, an EXPANDED height and not narrow.
        @Composable
        @JvmStatic
        fun rememberWindowSize(): WindowSize {
            val configuration = LocalConfiguration.current
            val width = configuration.screenWidthDp.toFloat()
            val height = configuration.screenHeightDp.toFloat()
            return remember(width, height) {
                val widthSizeClass = if (width < 600f) {
                    SizeClass.COMPACT
                } else if (width < 840f) {
                    SizeClass.MEDIUM
                } else {
                    SizeClass.EXPANDED
                }
                val heightSizeClass = if (height < 600f) {
                    SizeClass.COMPACT
                } else if (height < 840f) {
                    SizeClass.MEDIUM
                } else {
                    SizeClass.EXPANDED
                }
                WindowSize(widthSizeClass, heightSizeClass, width < 360f)
            }
        }

        // The narrow check comes first, so a 320 dp window scales the compact value by 0.85,
        // turning 16 into 13.6. Only the width class picks among the three values; height never
        // does.
        @Composable
        @JvmStatic
        fun adaptiveValue(compact: Float, medium: Float, expanded: Float): Float {
            val windowSize = rememberWindowSize()
            if (windowSize.isNarrow) {
                return compact * 0.85f
            }
            val widthSizeClass = windowSize.widthSizeClass
            if (widthSizeClass == SizeClass.COMPACT) {
                return compact
            }
            if (widthSizeClass == SizeClass.MEDIUM) {
                return medium
            }
            return expanded
        }

        // Rounds both packed float halves to ints, keeping the packed layout.
        @JvmStatic
        fun roundOffset(packed: Long): Long {
            // The upper 32 bits are read as the first float and the lower 32 as the second.
            val x = Math.round(Float.fromBits((packed shr 32).toInt()))
            // The lower int is masked before the OR so that a negative value's sign-extended bits
            // do not overwrite the upper half. For example, 1.6f and -2.4f become 2 and -2.
            return (Math.round(Float.fromBits((packed and 0xffffffffL).toInt())).toLong() and 0xffffffffL) or (x.toLong() shl 32)
        }

        // Truncates both packed float halves to ints, keeping the packed layout.
        @JvmStatic
        fun truncateOffset(packed: Long): Long {
            // toInt truncates toward zero, so -2.7f becomes -2 and NaN becomes 0. The lower result
            // is masked the same way as in roundOffset.
            val x = Float.fromBits((packed shr 32).toInt()).toInt()
            return (Float.fromBits((packed and 0xffffffffL).toInt()).toInt().toLong() and 0xffffffffL) or (x.toLong() shl 32)
        }

        // Converts both packed int halves to floats, keeping the packed layout.
        @JvmStatic
        fun toFloatOffset(packed: Long): Long {
            // Each half is read as a signed int and stored as that int's float bits, so 3 and -1
            // become 3.0f and -1.0f. Ints above 2^24 in magnitude may lose precision as floats.
            val x = (packed shr 32).toInt().toFloat().toRawBits().toLong()
            return ((packed and 0xffffffffL).toInt().toFloat().toRawBits().toLong() and 0xffffffffL) or (x shl 32)
        }
    }
}
