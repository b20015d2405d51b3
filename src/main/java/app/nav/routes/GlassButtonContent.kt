/*
 * Draws the content of a button inside a Compose box: an optional tinted, rounded background and a
 * text label whose weight and color follow the selected flag. The label and flag are fixed at
 * construction, so showing a different state needs a new instance.
 */
package app.nav.routes

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.d_2
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.compose
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.FontWeight
import u.m_2
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.shape.RoundedCornerShape

class GlassButtonContent(
    private val label: String,
    private val selected: Boolean,
) : Function3<BoxScope, Composer, Int, Unit> {
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) = composer.compose {
        // The first argument is false only when bit 0x10 is set and bit 0x01 is clear, e.g.
        // changed = 16 gives 16 == 16; in every other case the body runs.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (selected) {
                // Both branches open a group and the single endReplaceableGroup below closes it,
                // so the group stack stays balanced whichever branch runs.
                composer.startReplaceableGroup(999108163)
                val selectedBackground = MaterialTheme.colorScheme.primary.copy(alpha = 0.16f)
                // The background uses the primary color at 16% alpha with corners rounded by 22
                // percent of the size.
                m_2.a(d_2.c.background(selectedBackground, RoundedCornerShape(22)), composer, 0)
            } else {
                composer.startReplaceableGroup(983284492)
            }
            composer.endReplaceableGroup()
            val fontSize = 12.sp
            val fontWeight = if (selected) FontWeight.Bold else FontWeight.Medium
            // The same open-in-each-branch, close-once pattern keeps the color lookup's group
            // balanced.
            val color = if (selected) {
                composer.startReplaceableGroup(-521944387)
                MaterialTheme.colorScheme.primary
            } else {
                composer.startReplaceableGroup(-521943130)
                MaterialTheme.colorScheme.onSurfaceVariant
            }
            composer.endReplaceableGroup()
            Text(
                text = label,
                color = color,
                fontSize = fontSize,
                fontWeight = fontWeight,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
