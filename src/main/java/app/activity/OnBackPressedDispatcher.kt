/*
 * Holds an enabled flag that starts false, a shared lock object and an untyped callback list.
 */
package app.activity

import java.util.concurrent.Executor

class OnBackPressedDispatcher(executor: Executor, backCallbackOwner: () -> Unit) {

    @JvmField
    var enabled = false

    @JvmField
    val lock = Any()

    @JvmField
    val callbacks = ArrayList<Any>()

}
