// Stand-in for R8-merged Compose UI platform classes: q1_2 is a merged ThreadLocal (kind 3: a
// java.util.Random per thread, kotlin's FallbackThreadLocalRandom storage).
package androidx.compose.ui.platform

class q1_2(val kind: Int) : ThreadLocal<Any>() {
    override fun initialValue(): Any = java.util.Random()
}
