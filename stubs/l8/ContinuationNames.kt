// Stand-in for R8's renamed kotlin.coroutines names: d_2 Continuation, i_2 CoroutineContext, g_2 its Element.
package l8

typealias d_2 = kotlin.coroutines.Continuation<Any?>
typealias i_2 = kotlin.coroutines.CoroutineContext
typealias g_2 = kotlin.coroutines.CoroutineContext.Element
