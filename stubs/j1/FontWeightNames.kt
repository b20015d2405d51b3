// Stand-in for R8's renamed FontWeight: k is the type, its companion constants by letter
// (r Medium, s SemiBold, t Bold, u ExtraBold); c its weight.
package j1

import androidx.compose.ui.text.font.FontWeight

typealias k = FontWeight

val FontWeight.Companion.r get() = Medium
val FontWeight.c get() = weight
val FontWeight.Companion.s get() = SemiBold
val FontWeight.Companion.t get() = Bold
val FontWeight.Companion.u get() = ExtraBold
