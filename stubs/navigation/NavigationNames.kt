// Stand-in for an invented name of NavHost (TypefaceHolder.host); builder is the graph lambda.
package navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.compose
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

object TypefaceHolder {
    fun host(
        navController: NavHostController, startDestination: String, modifier: Modifier?, contentAlignment: Any?,
        route: String?, enter: Any?, exit: Any?, popEnter: Any?, popExit: Any?, sizeTransform: Any?,
        builder: (Any?) -> Any?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = composer.compose {
        NavHost(navController, startDestination, modifier ?: Modifier, route = route) { builder(this as NavGraphBuilder) }
    }
}

/** BackDispatcher: navigationevent's NavigationEventHandler (not in activity 1.9), reduced to its enabled flag. */
open class BackDispatcher {
    var enabled = false
}
