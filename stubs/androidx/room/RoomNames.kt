// Stand-in for R8's renamed Room class: q0_2 is RoomOpenDelegate.ValidationResult (arguments reversed).
package androidx.room

typealias q0_2 = RoomOpenDelegate.ValidationResult

fun q0_2(expectedFoundMsg: String?, isValid: Boolean) = RoomOpenDelegate.ValidationResult(isValid, expectedFoundMsg)
