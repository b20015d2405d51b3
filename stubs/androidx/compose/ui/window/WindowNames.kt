// Stand-in for an R8 name in Compose UI's window package.
package androidx.compose.ui.window

/** h0_2: a window task whose static d runs it. */
fun interface h0_2 {
    fun run()

    companion object {
        @JvmStatic fun d(task: h0_2) = task.run()
    }
}
