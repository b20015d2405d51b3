/*
 * A one-shot coroutine body takes the pending interaction Q from node, wraps it in HoverInteraction.Exit and passes
 * it with E through c_2 to x_2.u only when E exists, and always clears Q.
 */
package androidx.compose.foundation

/** Cancels a pending press interaction of [node] and clears it. */
class ReleaseInteractionEffect(
    internal val node: q_2,
    completion: kotlin.coroutines.Continuation<Any?>?
) : m8.j_2(2, completion), (Any?, Any?) -> Any? {
    internal var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(o: Any?, completion: kotlin.coroutines.Continuation<Any?>): kotlin.coroutines.Continuation<Any?> {
        return ReleaseInteractionEffect(node, completion)
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        // Each invoke builds a fresh instance, so label is 0 and the guard passes. The body never
        // suspends.
        val effect = create(o as kotlinx.coroutines.CoroutineScope, o1 as kotlin.coroutines.Continuation<Any?>) as ReleaseInteractionEffect
        effect.invokeSuspend(Unit)
        return Unit
    }

    override fun invokeSuspend(o: Any?): Any? {
        if (label != 0) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        android.support.v4.media.session.c_2.W(o)
        val owner = node
        val interaction = owner.Q
        if (interaction != null) {
            val cancelInteraction = androidx.compose.foundation.interaction.HoverInteraction.Exit(interaction)
            val tracker = owner.E
            if (tracker != null) {
                kotlinx.coroutines.x_2.u(owner.B0(), null, null, c_2(tracker, cancelInteraction, null), 3)
            }
            // Q is cleared even when E is null; the HoverInteraction.Exit created then is never handed on.
            owner.Q = null
        }
        return Unit
    }
}
