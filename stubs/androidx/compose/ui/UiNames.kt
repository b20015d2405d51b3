// Stand-in for R8's renamed androidx.compose.ui names: p_2.a is the Modifier companion, s_2 the
// Modifier type, a_2.c materializes a modifier, c_2 holds the Alignment constants by declaration order.
package androidx.compose.ui

import androidx.compose.runtime.Composer

typealias s_2 = Modifier

object p_2 {
    @JvmField val a: Modifier = Modifier
}

object a_2 {
    @JvmStatic fun c(composer: Composer, modifier: Modifier) = composer.materialize(modifier)
}

fun Modifier.c(other: Modifier) = then(other)

object c_2 {
    @JvmField val c = Alignment.TopStart
    @JvmField val q = Alignment.TopEnd
    @JvmField val r = Alignment.CenterStart
    @JvmField val s = Alignment.Center
    @JvmField val v = Alignment.BottomCenter
    @JvmField val x = Alignment.Top
    @JvmField val y = Alignment.CenterVertically
    @JvmField val A = Alignment.Start
    @JvmField val B = Alignment.CenterHorizontally
    @JvmField val C = Alignment.End
}
