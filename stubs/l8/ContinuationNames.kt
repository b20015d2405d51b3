// Stand-in for R8's renamed kotlin.coroutines.Continuation: d_2.
package l8

typealias d_2 = kotlin.coroutines.Continuation<Any?>
