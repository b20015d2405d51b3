// Stand-in for R8's renamed navigation names: f_2 a NavArgument of a type, e_2 a NamedNavArgument.
package androidx.navigation

fun f_2(type: NavType<*>): NavArgument = NavArgument.Builder().setType(type).build()

fun e_2(name: String, argument: NavArgument) = navArgument(name) { type = argument.type }
