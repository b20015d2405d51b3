// Stand-in for foundation's internal text-input service holders: s_2.b and a0_2.a_3 are the view the IME serves.
package androidx.compose.foundation.text.input.internal

import android.view.View

class s_2(@JvmField val b: View)

class a0_2(@JvmField val a_3: View)
