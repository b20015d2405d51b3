// Stand-in for an R8-merged static holder of cached icons: PlaybackIcons.pause is Pause.
package playback

import androidx.compose.ui.graphics.vector.pathIcon

object PlaybackIcons {
    private val pause by lazy { pathIcon("Filled.Pause", "M6,19h4V5H6v14zM14,5v14h4V5h-4z") }
    @JvmStatic fun pause() = pause
}
