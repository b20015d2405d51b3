// Stand-in for R8's renamed f1 (androidx.compose.ui.text) names: g_2 is AnnotatedString.
package f1

typealias g_2 = androidx.compose.ui.text.AnnotatedString
