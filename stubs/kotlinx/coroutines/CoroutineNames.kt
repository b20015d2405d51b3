// Stand-in for R8's renamed kotlinx.coroutines names: u_2 is CoroutineScope, x_2.u launch, f_2 and g_2
// CancellableContinuation (g_2 its implementation).
package kotlinx.coroutines

typealias u_2 = CoroutineScope
typealias f_2 = CancellableContinuation<Unit>
typealias g_2 = CancellableContinuation<Unit>

object x_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun u(scope: CoroutineScope, context: Any?, start: Any?, block: Any?, mask: Int) =
        scope.launch(block = block as suspend CoroutineScope.() -> Unit)
}
