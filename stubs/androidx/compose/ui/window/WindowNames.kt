// Stand-in for an R8 name in Compose UI's window package: g0_2 is a dialog's onBackPressedDispatcher.addCallback { } lambda.
package androidx.compose.ui.window

typealias g0_2 = (androidx.activity.OnBackPressedCallback) -> Unit
