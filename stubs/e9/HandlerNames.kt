// Stand-in for kotlinx-coroutines-android's internal HandlerContext: d_2, with q its Handler.
package e9

class d_2(@JvmField val q: android.os.Handler)
