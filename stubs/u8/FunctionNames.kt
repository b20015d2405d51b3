// Stand-in for R8's renamed Kotlin function types: a_2, c_2, e_2, f_2, g_2 are Function0..4
// (Function3's invoke was b, Function4's i, Function0's a).
package u8

typealias a_2 = () -> Any?
typealias c_2 = (Any?) -> Any?
typealias e_2 = (Any?, Any?) -> Any?
typealias f_2 = (Any?, Any?, Any?) -> Any?
typealias g_2 = (Any?, Any?, Any?, Any?) -> Any?

fun <R> (() -> R).a(): R = invoke()
