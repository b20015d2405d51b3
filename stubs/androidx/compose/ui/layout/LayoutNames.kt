// Stand-in for R8's renamed androidx.compose.ui.layout types: s0_2 is MeasurePolicy.
package androidx.compose.ui.layout

typealias s0_2 = MeasurePolicy
