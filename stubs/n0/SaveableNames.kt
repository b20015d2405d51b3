// Stand-in for R8's renamed androidx.compose.runtime.saveable names: a_2 is SaverScope.
package n0

typealias a_2 = androidx.compose.runtime.saveable.SaverScope
