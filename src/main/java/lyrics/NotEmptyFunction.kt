/*
 * Predicate object: true for any non-empty string, even whitespace-only.
 */
package lyrics

object NotEmptyFunction : kotlin.jvm.functions.Function1<String, Boolean> {
    override operator fun invoke(p1: String): Boolean {
        return p1.isNotEmpty()
    }
}
