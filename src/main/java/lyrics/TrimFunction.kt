/*
 * Function object returning its string argument with surrounding whitespace trimmed.
 */
package lyrics

object TrimFunction : kotlin.jvm.functions.Function1<String, String> {
    override operator fun invoke(p1: String): String {
        return p1.trim()
    }
}
