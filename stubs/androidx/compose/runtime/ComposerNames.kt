// Stand-in for R8's renamed Compose runtime names: b_2 the merged runtime statics;
// h2, q_2, x1_2, o2_2 and u_2 internal slot-table pieces (stand-ins with the members the slot-removal lambda calls);
// e2_2 stands in for the Recomposer's private frame-clock fields (b lock, t state, d close
// cause, w() deriveStateLocked).
@file:OptIn(InternalComposeApi::class)

package androidx.compose.runtime

/** Runs a source-form composable on the composer that a compiled-form caller holds. */
@Suppress("UNCHECKED_CAST")
fun <R> Composer.compose(content: @Composable () -> R): R = (content as (Composer, Int) -> R)(this, 1)

private const val lowBits = 0b001_001_001_001_001_001_001_001_001_001_0
private const val highBits = lowBits shl 1

/** b_2: the runtime statics R8 merged (Updater.set, CompositionLocalProvider, updateChangedFlags, LaunchedEffect). */
object b_2 {
    @JvmStatic
    fun <T, V> y(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(value: ProvidedValue<*>, content: Any?, composer: Composer, changed: Int) =
        composer.compose { CompositionLocalProvider(value) { currentComposer.content(content) } }

    @JvmStatic
    fun B(flags: Int): Int {
        val low = flags and lowBits
        val high = flags and highBits
        return (flags and (lowBits or highBits).inv()) or (low or (high shr 1)) or ((low shl 1) and high)
    }

    /** g: LaunchedEffect(key, block); block is a suspend lambda class (scope, continuation). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun g(composer: Composer, key: Any?, block: (Any?, Any?) -> Any?) =
        composer.compose { LaunchedEffect(key, block as suspend kotlinx.coroutines.CoroutineScope.() -> Unit) }
}

/** Calls a compiled-form content lambda (a ComposableLambda or a FunctionN class) on this composer. */
@Suppress("UNCHECKED_CAST")
fun Composer.content(lambda: Any?, vararg args: Any?): Any? = when {
    lambda is androidx.compose.runtime.internal.ComposableLambda -> when (args.size) {
        0 -> lambda(this, 0)
        1 -> lambda(args[0], this, 0)
        else -> lambda(args[0], args[1], this, 0)
    }
    args.isEmpty() -> (lambda as (Any?, Any?) -> Any?)(this, 0)
    args.size == 1 -> (lambda as (Any?, Any?, Any?) -> Any?)(args[0], this, 0)
    else -> (lambda as (Any?, Any?, Any?, Any?) -> Any?)(args[0], args[1], this, 0)
}

/** h2 is RememberObserverHolder (a the observer), q_2 a ReusableRememberObserver. */
class h2(@JvmField val a: Any?)

interface q_2

/** x1_2 is RecomposeScopeImpl (d releases it), o2_2 the SlotWriter, u_2.f removes a slot's value from the writer. */
class x1_2 {
    var released = false
    fun d() { released = true }
}

class o2_2

object u_2 {
    @JvmStatic fun f(slots: o2_2, index: Int, value: Any?) {}
}

abstract class e2_2 {
    @JvmField val b = Any()
    @JvmField val t = kotlinx.coroutines.flow.MutableStateFlow(Recomposer.State.Inactive)
    @JvmField var d: Throwable? = null
    abstract fun w(): kotlinx.coroutines.CancellableContinuation<Unit>?
}
