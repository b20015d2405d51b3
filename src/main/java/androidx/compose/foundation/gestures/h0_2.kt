// R8-merged app lambda class: tag 12 is the bottom tab bar
// (AppUi.NavigationTabs); choosing another tab navigates to its route (DispatchLambda's route branch).
package androidx.compose.foundation.gestures

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.compose
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.ui.support.AppUi
import com.music.purelymusic.data.DispatchLambda
import com.music.purelymusic.viewmodel.PlayerViewModel

/**
 * Captures the current route, which may be null, together with the view model and nav controller
 * that the bottom-bar content needs.
 */
class h0_2(val route: String?, val viewModel: PlayerViewModel, val navController: NavHostController, val tag: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.compose {
        // The box fills the screen and aligns its content to the bottom center, which puts the
        // tabs at the bottom edge.
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
            // A null route is passed on as an empty string. navigationBarsPadding keeps the tabs
            // clear of the system bar, with 16 dp side and 8 dp vertical inset added.
            AppUi.NavigationTabs(
                route ?: "",
                viewModel.currentLanguage,
                DispatchLambda(11, route, navController)::invoke,
                Modifier.navigationBarsPadding().padding(horizontal = 16.dp, vertical = 8.dp)
            )
        }
    }
}
