/*
 * Builds the activity's composable content as a two-argument function object whose behavior
 * depends on kind. Kind 0 passes a remembered kind-1 instance for the same activity to
 * AppTheme.wrap. Kind 1 resolves a PlayerViewModel from the current ViewModelStoreOwner and passes
 * it, with the activity window, to AppContent. Both kinds read a Composer and a flags Int from
 * their arguments, and both call skipToGroupEnd when shouldExecute declines.
 */
package app.nav.routes

import android.view.Window
import androidx.compose.runtime.*
import androidx.lifecycle.viewmodel.CreationExtras
import app.ui.support.AppContent
import com.music.purelymusic.MainActivity
import com.music.purelymusic.viewmodel.PlayerViewModel
import composition.ComposableLambdas
import owners.LocalOwners
import theme.AppTheme
import viewmodels.ViewModelLookup

class ActivityContent(
    @JvmField val activity: MainActivity,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {
    /**
     * kind 0 wraps the content of kind 1 in the app theme. kind 1 looks up the PlayerViewModel and
     * shows AppContent. p0 must be a Composer and p1 an Int, or the casts throw.
     */
    override fun invoke(
        p0: Any?,
        p1: Any?,
    ): Any {
        val context = activity
        val mainViewModel = p0 as Composer
        val value = p1 as Int
        return when (kind) {
            0 -> {
                // When shouldExecute returns false, only skipToGroupEnd is called and nothing is drawn.
                if (mainViewModel.shouldExecute(value and 3 != 2, value and 1)) {
                    // The nested instance keeps the same activity, so the AppContent it shows gets
                    // this activity's window.
                    AppTheme.wrap(
                        false,
                        ComposableLambdas.rememberLambda(2087782430, ActivityContent(context, 1), mainViewModel),
                        mainViewModel,
                        48,
                    )
                } else {
                    mainViewModel.skipToGroupEnd()
                }
                Unit
            }
        else -> {
            // value and 3 != 2 is false only when the low two bits equal 2. For example, value 2
            // gives false, while 0, 1 or 3 gives true. Bit 0 goes in as the second argument.
            val composer = mainViewModel.shouldExecute(value and 3 != 2, value and 1)
            if (composer) {
                // A missing owner throws instead of composing without a view model.
                val owner = LocalOwners.current(mainViewModel)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // Only owners that implement HasDefaultViewModelProviderFactory supply their
                // default extras. Every other owner falls back to CreationExtras.Empty.
                val extras =
                    if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                        owner.defaultViewModelCreationExtras
                    } else {
                        CreationExtras.Empty
                    }
                val model =
                    ViewModelLookup.obtain(
                        PlayerViewModel::class,
                        owner,
                        extras,
                        mainViewModel,
                    )
                val playerViewModel = model as PlayerViewModel
                val window: Window = context.window
                AppContent(playerViewModel, window, mainViewModel, 0)
            } else {
                mainViewModel.skipToGroupEnd()
            }
            Unit
        }
        }
    }
}
