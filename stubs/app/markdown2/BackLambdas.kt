// Stand-in for activity-compose 1.12 pieces of PredictiveBackHandler that R8 left out: u_2 is
// PredictiveBackHandlerInfo, n_2 the default onBack (collects the progress), p_2 the launch block that hands
// the progress channel to onBack and checks it was collected.
package app.markdown2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.onCompletion

class u_2

class n_2(val kind: Int, unused: Any?) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(progress: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = { (progress as Flow<Any?>).collect() }
        return (body as (Continuation<Unit>) -> Any?)(continuation as Continuation<Unit>)
    }
}

class p_2(val handler: q_2, unused: Any?) : (CoroutineScope, Continuation<Unit>) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = {
            var completed = false
            val onBack = handler.d as (Any?, Continuation<Unit>) -> Any?
            val progress = handler.e!!.consumeAsFlow().onCompletion { completed = true }
            val run: suspend () -> Unit = { kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Unit> { onBack(progress, it) } }
            run()
            check(completed) { "You must collect the progress flow" }
        }
        return (body as (Continuation<Unit>) -> Any?)(continuation)
    }
}
