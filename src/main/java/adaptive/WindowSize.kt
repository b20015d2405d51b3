package adaptive

/**
 * Width or height class; the breakpoints are 600 and 840 dp (AppUi.rememberWindowSize).
 */
enum class SizeClass { COMPACT, MEDIUM, EXPANDED }

data class WindowSize(
    val widthSizeClass: SizeClass,
    val heightSizeClass: SizeClass,
    val isNarrow: Boolean,
)
