// Stand-in for R8's renamed kotlin.ranges class: a_2(start, end) is the Float range start..end.
package z8

fun a_2(start: Float, end: Float): ClosedFloatingPointRange<Float> = start..end
