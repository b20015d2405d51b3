// Stand-in for R8's renamed kotlin exception: c_2 is NoWhenBranchMatchedException.
package c6

typealias c_2 = NoWhenBranchMatchedException
