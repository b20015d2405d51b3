/*
 * Runs as a coroutine body that moves a PagerState one page forward: it computes currentPage + 1
 * once and hands it to h0_2.g, returning COROUTINE_SUSPENDED whenever that call suspends.
 */
package com.music.purelymusic.ui

class PagerNextPageCoroutine(
    private val pagerState: androidx.compose.foundation.pager.PagerState,
    completion: kotlin.coroutines.Continuation<Any?>?
) : m8.j_2(2, completion), (Any?, Any?) -> Any? {
    private var label = 0

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<Any?>): kotlin.coroutines.Continuation<Any?> {
        return PagerNextPageCoroutine(pagerState, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // invoke never changes this instance's own label: invokeSuspend runs on the fresh copy
        // from create, starting at label 0.
        return (create(p1, p2 as kotlin.coroutines.Continuation<Any?>) as PagerNextPageCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            android.support.v4.media.session.c_2.W(result)
        } else {
            android.support.v4.media.session.c_2.W(result)
            val nextPage = pagerState.currentPage + 1
            // Setting label before the call means a resume takes the label-1 branch and returns
            // Unit without recomputing, so currentPage 2 still targets page 3.
            label = 1
            val outcome = androidx.compose.foundation.pager.h0_2.g(pagerState, nextPage, this)
            val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
