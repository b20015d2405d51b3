// Stand-in for R8 outlines that landed in this package: a_2.v sets the compound key hash on a new
// layout node (Updater.set for an Int).
package android.support.v4.media.session

import androidx.compose.runtime.Composer

object a_2 {
    @JvmStatic
    fun <T> v(hash: Int, composer: Composer, value: Int, setter: T.(Int) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter)
    }
}

/** c_2: more R8 outlines (W is ResultKt.throwOnFailure). */
object c_2 {
    @JvmStatic fun W(result: Any?) {
        if (result is Result<*>) result.getOrThrow()
    }
}
