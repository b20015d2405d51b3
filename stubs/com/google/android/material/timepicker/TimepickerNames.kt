// Stand-in for an R8-merged Material timepicker runnable: e_2.e() is its body.
package com.google.android.material.timepicker

fun interface e_2 {
	fun e()
}
