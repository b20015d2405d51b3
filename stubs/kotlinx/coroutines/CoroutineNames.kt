// Stand-in for R8's renamed kotlinx.coroutines names: u_2 is CoroutineScope, x_2.u launch.
package kotlinx.coroutines

typealias u_2 = CoroutineScope

object x_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun u(scope: CoroutineScope, context: Any?, start: Any?, block: Any?, mask: Int) =
        scope.launch(block = block as suspend CoroutineScope.() -> Unit)
}
