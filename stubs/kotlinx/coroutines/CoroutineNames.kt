// Stand-in for R8's renamed kotlinx.coroutines names: x_2.u is launch.
package kotlinx.coroutines

object x_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun u(scope: CoroutineScope, context: Any?, start: Any?, block: Any?, mask: Int) =
        scope.launch(block = block as suspend CoroutineScope.() -> Unit)
}
