// Stand-in for an R8-merged lambda class: tag 28 is the identity offset of the mini player's
// slide ({ it }).
package callbacks

class IndexedLambda(val tag: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = value
}

/** CallbackInfoBase: navigationevent's NavigationEventInfo (not in activity 1.9), the base of callback infos. */
abstract class CallbackInfoBase
