package navigation

/** One bottom tab: its label and the route it opens. */
data class NavItem(val label: String, val route: String)
