// Stand-in for the invented names of the Kotlin function types: Action0..Action3 are Function0..3.
package actions

typealias Action0 = () -> Any?
typealias Action1 = (Any?) -> Any?
typealias Action2 = (Any?, Any?) -> Any?
typealias Action3 = (Any?, Any?, Any?) -> Any?
