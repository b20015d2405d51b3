/*
 * Passes an ImageVector and then a text label, both in the same color, to two composer calls
 * aligned CenterStart in the given BoxScope, after the usual changed-flags skip check.
 */
package com.music.purelymusic.ui

import androidx.compose.runtime.*
import androidx.compose.ui.text.font.FontWeight

class IconLabelRow(
    val icon: androidx.compose.ui.graphics.vector.ImageVector,
    val color: Long,
    val label: String
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val scope = p1 as androidx.compose.foundation.layout.BoxScope
        val composer = p2 as androidx.compose.runtime.Composer
        var bitmask = p3 as Int
        // When neither bit of mask 0x6 is set, it is filled with 0x4 or 0x2 depending on
        // composer.changed(scope).
        if ((bitmask and 0x6) == 0) {
            bitmask = bitmask or if (composer.changed(scope)) 0x4 else 0x2
        }
        // Example: p3 = 0 with scope unchanged gives bitmask 2, and 2 and 0x13 is 2, not 0x12, so
        // the body runs; p3 = 0x12 skips the fill (0x12 and 6 is 2) and gives false as the first
        // argument.
        if (!composer.shouldExecute((bitmask and 0x13) != 0x12, bitmask and 0x1)) {
            composer.skipToGroupEnd()
            return Unit
        }
        androidx.compose.material3.h1_2.a(
            icon,
            null,
            androidx.compose.foundation.layout.a_2.o(
                with(scope) { androidx.compose.ui.Modifier.align(androidx.compose.ui.Alignment.CenterStart) },
                16,
                0f,
                0f,
                0f,
                14
            ),
            color,
            composer,
            0x30,
            0x0
        )
        // The label uses the same alignment as the icon, but passes 52 where the icon passes 16,
        // along with q1.u_2.k(16) and FontWeight.Medium.
        androidx.compose.material3.l4_2.b(
            label,
            androidx.compose.foundation.layout.a_2.o(
                with(scope) { androidx.compose.ui.Modifier.align(androidx.compose.ui.Alignment.CenterStart) },
                52,
                0f,
                0f,
                0f,
                14
            ),
            color,
            q1.u_2.k(16),
            FontWeight.Medium,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            composer,
            0x186000,
            0x0,
            0x3FFA8
        )
        return Unit
    }
}
