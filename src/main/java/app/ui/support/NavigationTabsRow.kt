/*
 * Each tab gets weight 1f, so with three items each takes a third of the row minus the 6 dp
 * padding. A tap reports that item's route, and GlassButtonContent is told whether the route
 * equals currentDestination.
 */
package app.ui.support

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.nav.routes.GlassButtonContent
import navigation.NavItem

/** The tabs inside the bottom bar: equal widths, the current one highlighted. */
@Composable
fun NavigationTabsRow(items: List<NavItem>, currentDestination: String, onDestinationSelected: (String) -> Unit) {
    Row(Modifier.fillMaxSize().padding(6.dp)) {
        // Each click has no indication and the Tab role. Tapping the current tab still calls
        // onDestinationSelected, so skipping repeats is left to the callback.
        items.forEach { item ->
            Box(
                Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .clickable(remember { MutableInteractionSource() }, null, role = Role.Tab) { onDestinationSelected(item.route) },
                contentAlignment = Alignment.Center
            ) {
                GlassButtonContent(item.label, item.route == currentDestination)(this, currentComposer, 0)
            }
        }
    }
}
