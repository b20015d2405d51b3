// Stand-in for R8's renamed navigation names: x0_2 is NavHostController, u0_2 NavGraphBuilder,
// d1_2 NavType, f1_2.d NavType.StringType (route ids are Strings), f_2 a NavArgument of a type,
// e_2 a NamedNavArgument, x_2.l navigate, g_2.e navOptions.
package androidx.navigation

typealias x0_2 = NavHostController
typealias u0_2 = NavGraphBuilder
typealias d1_2 = NavType<*>

object f1_2 {
    @JvmField val d: NavType<*> = NavType.StringType
}

fun f_2(type: NavType<*>): NavArgument = NavArgument.Builder().setType(type).build()

fun e_2(name: String, argument: NavArgument) = navArgument(name) { type = argument.type }

object x_2 {
    @JvmStatic
    fun l(navController: NavController, route: String, options: NavOptions?, mask: Int) = navController.navigate(route, options)
}

object g_2 {
    @JvmStatic fun e(block: NavOptionsBuilder.() -> Unit) = navOptions(block)
}
