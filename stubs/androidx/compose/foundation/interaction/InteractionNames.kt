// Stand-in for R8's renamed interaction names: j_2 Interaction, l_2 MutableInteractionSource (a is emit),
// o_2/p_2/n_2 press, release and cancel (o_2 takes the press point packed in a Long), i_2 hover exit.
package androidx.compose.foundation.interaction

import androidx.compose.ui.geometry.Offset

typealias j_2 = Interaction
typealias l_2 = MutableInteractionSource
typealias p_2 = PressInteraction.Release
typealias n_2 = PressInteraction.Cancel
typealias i_2 = HoverInteraction.Exit

suspend fun MutableInteractionSource.a(interaction: Interaction) = emit(interaction)

fun o_2(packed: Long) = PressInteraction.Press(Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt())))
